/*
 * Handles a tap on a push notification: it reads the launching intent, logs what the MobPush SDK
 * parses out of it, and opens the page named by a url. onCreate passes the intent to
 * dealPushResponse, which tries the main-plugin url first and falls back to the scheme-plugin url.
 * parsePushIntent turns either url into an Intent before it is started. The activity finishes
 * itself only after a target has been started.
 */
package com.iflytek.drippush;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.mob.pushsdk.MobPushUtils;

import java.net.URISyntaxException;
import java.util.Set;

import org.json.JSONArray;

public class DetailActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        dealPushResponse(getIntent());
    }

    private void dealPushResponse(Intent intentparams) {

        //获取bundle
        Bundle bundle       = null;
        Log.e("PushResponse", "bundle空值===========================点击信息" + bundle);
        Log.e("PushResponse", "bundle空值===========================点击信息" + intentparams);

        // Both arrays are parsed from getIntent() rather than from the parameter; any failure
        // reading them below, such as an empty array, is caught as an exception and leads to the
        // next fallback.
        JSONArray mainData    = MobPushUtils.parseMainPluginPushIntent(getIntent());
        JSONArray pushData    = MobPushUtils.parseSchemePluginPushIntent(getIntent());
        Log.e("PushResponse", "main跳转=============点击信息 " + mainData);
        Log.e("PushResponse", "schme跳转=============点击信息 " + pushData);
        if (intentparams != null) {
            bundle = intentparams.getExtras();
            // With no extras there is nothing to route, so the activity stays open without
            // starting anything.
            if (bundle == null) {
                Log.e("PushResponse", "bundle的值为空" + bundle);
                return;
            }
            Set<String> keys = bundle.keySet();
            if (keys != null && !keys.isEmpty()) {
                for (String key : keys) {
                    Log.e("PushResponse", "bundlekey===========================点击信息" + bundle );
                }
                Log.e("PushResponse", "bundle===========================点击信息" + bundle.toString());
                Log.e("PushResponse", "pushData===========================点击信息" + bundle.get("pushData"));
                Log.e("PushResponse", "schemeData===========================点击信息" + bundle.get("schemaData"));

                try {
                    // The first choice is the url of the first main-plugin entry; any exception,
                    // whether from parsing, a missing entry or an unresolvable target, drops into
                    // the scheme-plugin attempt.
                    startActivity(parsePushIntent(mainData.getJSONObject(0).getString("url")));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        startActivity(parsePushIntent(pushData.getJSONObject(0).getString("url")));
                        finish();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Parses an intent: URI, removes its selector and every URI-permission grant flag, then
     * requires it to resolve to an exported activity; otherwise it throws
     * ActivityNotFoundException, which dealPushResponse catches.
     */
    private Intent parsePushIntent(String uri) throws URISyntaxException {
        Intent intent = Intent.parseUri(uri, 0);
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        ActivityInfo info = intent.resolveActivityInfo(getPackageManager(), 0);
        if (info == null || !info.exported) {
            throw new ActivityNotFoundException(uri);
        }
        return intent;
    }
}
