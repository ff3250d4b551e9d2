/*
 * Opens a screen that sets up EasyHttp and at once uploads up to two fixed files from the external
 * storage root through FileUploadsUtils, reporting each stage only to the log. onCreate runs
 * initHttp before upload, so the HTTP client has its base URL set before the upload is launched.
 */
package com.elsavan.examination.filesys;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.elsavan.examination.R;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.utils.FileUploadsUtils;
import com.zhouyou.http.EasyHttp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadDemoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_demo);
        initHttp();
        upload();
    }
    private void initHttp(){
        EasyHttp.init(getApplication());
        EasyHttp.getInstance()
                .setBaseUrl(ServerApi.PLATFORM_SERVER);
        // Enables EasyHttp debug output with this string as its tag.
        EasyHttp.getInstance().debug("test1111");
    }

    private void upload() {

        String logPath = Environment.getExternalStorageDirectory().toString() + File.separator
                + "test1111.png";

        String logPath1 = Environment.getExternalStorageDirectory().toString() + File.separator
                + "mp3.mp3";
        // Each file is added only if it exists, so the list may hold zero, one or two files.
        List<File> fileList = new ArrayList<>();
        File log = new File(logPath);
        if (log.exists()) {
            fileList.add(log);
        }
        File log1 = new File(logPath1);
        if (log1.exists()) {
            fileList.add(log1);
        }

        // launch() is the last call in the chain and comes after the file list and listener are
        // set.
        FileUploadsUtils
                .with(this)
                .loadUploadFileList(fileList)
                .setUpLoadListener(new FileUploadsUtils.OnUpLoadListener() {
                    @Override
                    public void start() {
                        Log.e("test111", "start upload");
                    }

                    @Override
                    public void onUpload(int size, int totalSize) {
                        // The percentage uses integer math, e.g. size 3 of totalSize 8 gives 300 /
                        // 8 = 37.
                        Log.e("test111", "onUpload:" + String.format("%s%d%s", "上传", (size * 100 / totalSize), "%"));
                    }

                    @Override
                    public void onProgress(int size, long delayTime) {

                    }

                    @Override
                    public void onComplete(List<Map<String, String>> successList) {
                        // The list of result maps is serialized to JSON with Gson and logged.
                        Log.e("test111", "onComplete:" + new Gson().toJson(successList));
                    }


                    @Override
                    public void onUploadFailed(List<Map<String, String>> successList, int errCode, String msg) {
                        Log.e("test111", "onUploadFailed:" + msg);

                    }
                })
                .launch();
    }
}
