/*
 * Bridges JavaScript audio requests to the RecordManager and PlayerManager singletons. Each public
 * method stores its JsMessage, then asks a manager to act, passing this plugin as the
 * AudioCallback. The managers answer asynchronously through callback, whose type argument picks
 * the stored message that gets the reply, and sendCallback turns code 10000 into a result and any
 * other code into an error. Recording and playback exclude each other, because each start checks
 * that the other manager is in state 0. Recording may first wait for the RECORD_AUDIO permission
 * and resume in onRequestPermissionsResult; a page change stops any listened playback or
 * recording.
 */
package com.iflytek.hydra.framework.plugin.additional.audio;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.iflytek.hydra.framework.HydraEngine;
import com.iflytek.hydra.framework.HydraLog;
import com.iflytek.hydra.framework.HydraPlugin;
import com.iflytek.hydra.framework.bridge.JsMessage;
import com.iflytek.hydra.framework.bridge.JsResult;
import com.iflytek.hydra.framework.plugin.additional.audio.handler.PlayerManager;
import com.iflytek.hydra.framework.plugin.additional.audio.handler.RecordManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioPlugin extends HydraPlugin implements AudioCallback {
    private static final String PARAM_FILE_PATH = "filePath";
    private static final int RECORD_PERMS_REQUEST_CODE = 201;

    static {
        // Runs once when the class loads, so it has finished before any instance handles a
        // request.
        SysCode.bindErrorMessage();
    }

    /**
     * There is one stored message per request kind, and callback routes replies to it by type. A
     * repeated call of the same kind replaces the earlier message, so a late reply goes to the
     * newest caller.
     */
    private JsMessage mRecordJsMessage;
    private JsMessage mRecordListenJsMessage;
    private JsMessage mRecordStopJsMessage;

    private JsMessage mPlayJsMessage;
    private JsMessage mPlayListenJsMessage;
    private JsMessage mPlayStopJsMessage;

    public AudioPlugin(HydraEngine hydraEngine) {
        super(hydraEngine);
    }

    public void startRecord(JsMessage jsMessage) {
        mRecordJsMessage = jsMessage;
        int state = PlayerManager.getInstance().getState();
        // A recording start is refused while the player is in any state other than idle (0).
        if (state != 0) {
            sendError(jsMessage, 70032);
        } else {
            // When permission must be requested, the start is deferred to
            // onRequestPermissionsResult, which replies through the mRecordJsMessage stored above.
            if (requestRecordPermissionIfNeed()) {
                HydraLog.d("Need to request record permission");
            } else {
                RecordManager.getInstance().startRecord(this);
            }
        }
    }

    /**
     * Returns true only when RECORD_AUDIO is not yet granted, after asking for it under request
     * code 201.
     */
    private boolean requestRecordPermissionIfNeed() {
        boolean needRequest = false;
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(RECORD_PERMS_REQUEST_CODE, new String[] {Manifest.permission.RECORD_AUDIO});
            needRequest = true;
        }
        return needRequest;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        HydraLog.d("onRequestPermissionResult: " + requestCode + " " + RECORD_PERMS_REQUEST_CODE);
        if (requestCode == RECORD_PERMS_REQUEST_CODE) {
            // Only the first grant result is checked because exactly one permission is requested.
            // An empty array counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                RecordManager.getInstance().startRecord(this);
            } else {
                sendError(mRecordJsMessage, 60001);
            }
        }
    }

    public void recordListener(JsMessage jsMessage) {
        mRecordListenJsMessage = jsMessage;
        RecordManager.getInstance().listenRecording(this);
    }

    public void stopRecord(JsMessage jsMessage) {
        mRecordStopJsMessage = jsMessage;
        RecordManager.getInstance().stopRecord(this);
    }

    public void startPlay(JsMessage jsMessage) {
        mPlayJsMessage = jsMessage;
        JSONObject params = jsMessage.parameters;
        int state = RecordManager.getInstance().getState();
        if (state != 0) {
            sendError(jsMessage, 70010);
        } else {
            // isNull is true for a missing key and for an explicit JSON null. Either case, an
            // empty string or a swallowed JSONException (which leaves filePath null) all report
            // the same missing filePath error.
            if (!params.isNull(PARAM_FILE_PATH)) {
                String filePath = null;
                try {
                    filePath = params.getString(PARAM_FILE_PATH);
                } catch (JSONException ignore){}

                if (TextUtils.isEmpty(filePath)) {
                    sendError(jsMessage, 20004, PARAM_FILE_PATH);
                } else {
                    PlayerManager.getInstance().startPlay(this, filePath);
                }
            } else {
                sendError(jsMessage, 20004, PARAM_FILE_PATH);
            }
        }
    }

    public void playListener(JsMessage jsMessage) {
        mPlayListenJsMessage = jsMessage;
        PlayerManager.getInstance().listenPlaying(this);
    }

    public void stopPlay(JsMessage jsMessage) {
        mPlayStopJsMessage = jsMessage;
        PlayerManager.getInstance().stopPlay(this);
    }

    private void destroyAudio() {
        // Only the listening states are stopped here; playback in state 2 or recording in state 1
        // with no listener is left alone. The passiveStop methods store no reply callback, so no
        // JavaScript message is answered.
        int playerState = PlayerManager.getInstance().getState();
        int recordState = RecordManager.getInstance().getState();
        if (playerState == PlayerManager.LISTEN_PLAYING) {
            PlayerManager.getInstance().passiveStopPlay();
        }

        if (recordState == RecordManager.LISTEN_RECORDING) {
            RecordManager.getInstance().passiveStopRecord();
        }
    }

    @Override
    public void onPageChanged(String url) {
        super.onPageChanged(url);
        destroyAudio();
    }

    @Override
    public void callback(int type, int modifyCode, String originalVolume, int currentVolume) {
        // Types map to requests as 0 start play, 1 play listen, 2 stop play, 3 start record, 4
        // record listen, 5 stop record. Any other type is dropped.
        switch (type) {
            case 3:
                sendCallback(mRecordJsMessage, modifyCode, originalVolume, currentVolume);
                break;
            case 5:
                sendCallback(mRecordStopJsMessage, modifyCode, originalVolume, currentVolume);
                break;
            case 0:
                sendCallback(mPlayJsMessage, modifyCode, originalVolume, currentVolume);
                break;
            case 2:
                sendCallback(mPlayStopJsMessage, modifyCode, originalVolume, currentVolume);
                break;
            case 4:
                sendCallback(mRecordListenJsMessage, modifyCode, originalVolume, currentVolume);
                break;
            case 1:
                sendCallback(mPlayListenJsMessage, modifyCode, originalVolume, currentVolume);
                break;
        }
    }

    /**
     * err carries either a manager's JSON payload text, for example {"duration":N}, or an error
     * message. volume is passed on only when the code is 10000.
     */
    private void sendCallback(JsMessage jsMessage, int errCode, String err, int volume) {
        if (errCode == 10000) {
            sendResult(jsMessage, new JsResult(errCode, err, volume));
        } else {
            sendError(jsMessage, errCode, err);
        }
    }

}
