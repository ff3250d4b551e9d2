/*
 * Lists the files in a crash-log folder, lets the user open one through a system app chooser, and
 * can delete them all. onCreate builds the list and its adapter over the shared fileList, picks
 * the folder path based on the storage permission, then scans the folder. scanLocal refills
 * fileList from the folder's entry names. An item click joins filePath with the clicked name and
 * hands the result to showOpenFile.
 */
package com.elsavan.examination.mvp.ui.activity.log;

import android.Manifest;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.FileUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.zhuliang.appchooser.AppChooser;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocalLogReaderActivity extends AppCompatActivity {
    private RecyclerView rvLog;
    /**
     * The adapter is given this same list instance, so changes here appear on screen only after
     * notifyDataSetChanged is called.
     */
    private List<String> fileList = new ArrayList<>();
    private CommonAdapter<String> adapter;
    /**
     * Set once in onCreate before the first scan; every scan, open and delete reads it.
     */
    private String filePath;
    private static final int REQUEST_CODE_OPEN_FILE = 10;
    /**
     * Components removed from the chooser's list of target apps when a log is opened.
     */
    ComponentName[] excluded = {
            new ComponentName("nutstore.android", "nutstore.android.SendToNutstoreIndex"),
            new ComponentName("nutstore.android.debug", "nutstore.android.SendToNutstoreIndex")
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_log_reader);
        rvLog = findViewById(R.id.rvLog);
        rvLog.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<String>(this, R.layout.classify_item, fileList) {
            @Override
            protected void convert(ViewHolder viewHolder, String s, int position) {
                // Reads the name by position from fileList, which is the same element the adapter
                // passes in as s.
                viewHolder.setText(R.id.tvCourseClassify, fileList.get(position));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                String fileName = fileList.get(position);
                // The list holds bare names, so the full path is rebuilt here; a name "a.log"
                // under folder F gives "F/a.log" with the platform separator.
                showOpenFile(filePath + File.separator + fileName);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvLog.setAdapter(adapter);
        findViewById(R.id.tvReScan).setOnClickListener(view -> {
            scanLocal();
        });
        findViewById(R.id.tvClearAllLog).setOnClickListener(view -> {
            clearAll();
        });
        // With write permission the folder sits under the external storage root. Otherwise the
        // same relative path is used under the app's private files directory, so both cases share
        // one subfolder layout.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PermissionChecker.PERMISSION_GRANTED) {
            filePath = Environment.getExternalStorageDirectory().getPath()
                    + File.separator + "ifly"
                    + File.separator + "log"
                    + File.separator + "crashLog";
        } else {
            filePath = getFilesDir().getPath()
                    + File.separator + "ifly"
                    + File.separator + "log"
                    + File.separator + "crashLog";
        }

        // Must run after filePath is set, since scanLocal builds its File from it.
        scanLocal();
    }

    private void scanLocal() {
        File folder = new File(filePath);
        // A missing or empty folder shows a toast and returns without touching fileList, so rows
        // from an earlier scan stay on screen.
        if (!folder.exists()) {
            CommonUtils.toast("文件夹不存在");
            return;
        }
        // File.list gives bare names in no guaranteed order, and returns null if the folder can't
        // be read.
        String[] list = folder.list();
        if (list == null || list.length == 0) {
            CommonUtils.toast("未找到日志");
            return;
        }
        fileList.clear();
        fileList.addAll(Arrays.asList(list));
        adapter.notifyDataSetChanged();
    }

    private void showOpenFile(String path) {
        File file = new File(path);
        try {
            // Sharing the file needs a FileProvider registered under this authority. Any exception
            // while building or loading the chooser is caught, logged and reported by toast.
            AppChooser.from(this)
                    .file(new File(file.getAbsolutePath()))
                    .excluded(excluded)
                    .requestCode(REQUEST_CODE_OPEN_FILE)
                    .authority("com.iflytek.examination.izf.fileProvider")
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.toast("附件打开失败");
        }
    }

    private void clearAll() {
        // The rows are cleared before the folder checks, so the list empties even when there is
        // nothing to delete.
        fileList.clear();
        adapter.notifyDataSetChanged();
        File folder = new File(filePath);
        if (!folder.exists()) {
            CommonUtils.toast("文件夹不存在");
            return;
        }
        String[] list = folder.list();
        if (list == null || list.length == 0) {
            CommonUtils.toast("已无任何日志");
            return;
        }
        // Only reached when the folder exists and lists at least one entry.
        FileUtils.deleteAllFiles(folder);
    }
}
