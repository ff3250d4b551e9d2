/*
 * Lets the user type text, posts it inside a fixed JSON request to a remote service, decodes the
 * Base64 string returned in the response's "data" field into a video file in the external cache
 * directory, and plays that file in the embedded player. initData configures the player with an
 * initially empty source. A tap on the start view shows a progress indicator and calls start,
 * whose HTTP callback hides the indicator and passes the payload to saveAndplay. saveAndplay
 * writes the file and then posts the player setup to the UI thread, sharing the path through
 * playPath. onDestroy releases playback and nulls myPlayer, so a reply arriving later skips setUp.
 */
package com.elsavan.examination.mvp.ui.activity.ai_test;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.player.IFlyVideo;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.FileUtils;
import com.elsavan.examination.utils.OkhttpClientHelper;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class AiAnchorActivity extends CustomNormalBaseActivity {


    @BindView(R.id.et_text)
    EditText et_text;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.player)
    IFlyVideo myPlayer;
    /**
     * Every request from start is posted to this single endpoint.
     */
    String questionUrl = "http://172.31.97.139:2136/tuling/mvsb/v2/func";

    /**
     * Empty until the first successful reply, so the source built by getSources during initData
     * points at an empty path.
     */
    String playPath = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ai__anchor;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();

        myPlayer.clearSaveInfo();
        IFlyVideo.releaseAllVideos();
        myPlayer.isAudio(false);
        myPlayer.setErrorHint("链接无效");
        myPlayer.setLiveReviewUi();
        myPlayer.setDragSpeedEnable(true);
        // Runs after the option calls above, so the player receives the initial source with those
        // settings already applied.
        myPlayer.setUp(getSources(),0);
        myPlayer.setOnPlayingListener(new IFlyVideo.OnPlayingListener() {
            @Override
            public void onStartPlaying() {
            }

            @Override
            public void onPlayComplete() {
            }

            @Override
            public void onPlayPaused() {
            }

            @Override
            public void onProgressingTime(long millis) {
            }
        });
    }

    /**
     * Gson.toJson turns the text into a quoted, escaped literal, so typed quotes or newlines keep
     * the body valid; for example He said "hi" becomes "He said \"hi\"".
     */
    private void start(String question) {
        // the question is written as an escaped JSON string literal
        String json = "{\n" +
                "    \"common\": {},\n" +
                "    \"business\": {\n" +
                "        \"params\": {\n" +
                "            \"anchor_id\": \"104\",\n" +
                "            \"background_id\": \"5\",\n" +
                "            \"anchor_translation\": \"0\",\n" +
                "            \"anchor_scale\": \"1.0\",\n" +
                "            \"video_width\": \"1280\",\n" +
                "            \"video_height\": \"720\",\n" +
                "            \"video_quality\": \"5\"\n" +
                "        },\n" +
                "        \"ttsSessionParam\": {\n" +
                "            \"native_voice_name\": \"xiaopei\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"data\": {\n" +
                "        \"dataType\": \"text\",\n" +
                "        \"dataField\": " + new Gson().toJson(question) + "\n" +
                "    }\n" +
                "}";
        // Both the failure and response branches call showProgress(false), so the indicator
        // started in onClick is hidden whatever the outcome.
        OkhttpClientHelper.doPostJson(questionUrl, json, new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                showProgress(false);
                e.printStackTrace();
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                showProgress(false);
                if (response.body() != null) {
                    String value = response.body().string();
                    JsonObject jsonObject = new Gson().fromJson(value, JsonObject.class);
                    // Playback happens only when "data" is a primitive; an empty body, which Gson
                    // parses to null, or a missing, array or object "data" leaves the player
                    // unchanged.
                    if (jsonObject != null && jsonObject.has("data") && jsonObject.get("data").isJsonPrimitive()) {
                        String data = jsonObject.get("data").getAsString();
                        saveAndplay(data);
                    }
                }
            }
        });

    }

    private void saveAndplay(String data) {
        // A random UUID file name gives every reply its own file, so a new result never overwrites
        // a file the player may still be reading.
        playPath = getExternalCacheDir().getPath() + File.separator + UUID.randomUUID().toString() + ".mp4";
        Log.e("test111", "path:" + playPath);
        byte[] decode = Base64.decode(data, Base64.DEFAULT);
        FileUtils.saveMp3(decode, playPath);
        Log.e("test111", "saveSuccess:" + playPath);
        // The player is set up on the UI thread; the null check skips setUp once onDestroy has
        // cleared myPlayer.
        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (myPlayer != null) {
                    myPlayer.setUp(playPath, "ai主播");
                }
            }
        });


    }

    @OnClick({R.id.tv_start})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_start) {
            // The progress indicator stays visible until one of the HTTP callbacks in start hides
            // it.
            showProgress(true);
            start(et_text.getText().toString());
        }
    }


    /**
     * Builds a source from a one-entry map, keyed by an empty string, that holds playPath, and
     * also uses playPath as the current URL; initData calls it while playPath is still empty.
     */
    private JZDataSource getSources() {
        LinkedHashMap map = new LinkedHashMap();
        Object[] os = new Object[3];
        map.put("", playPath);
        os[0] = map;
        os[1] = false;
        os[2] = new HashMap<>();
        ((HashMap) os[2]).put("key", "value");
        return new JZDataSource(map, playPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases playback when the activity goes away; nulling myPlayer afterwards stops a
        // pending UI runnable from touching the destroyed view.
        IFlyVideo.releaseAllVideos();
        myPlayer = null;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
