/*
 * Hosts an upload screen: a title bar supplied by subclasses sits above an inflated content layout
 * that holds a task list, a summary line, and buttons for start, pause, cancel, select-all and
 * file picking. Each path passed to addUploadTask becomes a task in the shared UploadManager,
 * keyed by the file's MD5. Each task's callback feeds UploadEntity snapshots into mUploadEntities,
 * which the list adapter renders. Selection lives in two places that every handler keeps in step:
 * the selected flag on each entity, and the mSelectedTasks map that the bulk buttons act on.
 */
package com.iflytek.plugin.upload.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.iflytek.hydra.framework.http.RequestManager;
import com.iflytek.mobilex.utils.MD5Util;
import com.iflytek.plugin.upload.R;
import com.iflytek.plugin.upload.config.UploadConfig;
import com.iflytek.plugin.upload.dispatcher.UploadManager;
import com.iflytek.plugin.upload.model.UploadEntity;
import com.iflytek.plugin.upload.storgage.UploadPreference;
import com.iflytek.plugin.upload.task.BreakPointUploadTask;
import com.iflytek.plugin.upload.task.SimpleUploadTask;
import com.iflytek.plugin.upload.task.UploadTask;
import com.iflytek.plugin.upload.task.UploadTaskCallback;
import com.iflytek.plugin.upload.utils.UploadUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subclasses must implement chooseFile, which the pick-file button invokes, and may replace the
 * title bar by overriding getTitleLayout.
 */
public abstract class AbstractUploadTaskActivity extends Activity
        implements View.OnClickListener, AdapterView.OnItemClickListener, OnButtonClickListener {
    private ListView mListView;
    private ImageView mAllSelectView;
    private TextView mFileInfoView;
    private UploadTaskListAdapter mAdapter;
    /**
     * Task map taken from the UploadManager in initData; select-all copies every entry of it into
     * mSelectedTasks.
     */
    private Map<String, UploadTask> mAllTasks;
    /**
     * Tasks that the bulk start, pause and cancel buttons act on, keyed by file MD5.
     */
    private Map<String, UploadTask> mSelectedTasks;
    /**
     * Latest entity per file MD5 as reported by task callbacks; insertion order fixes row order,
     * because the adapter resolves rows by iteration position.
     */
    private Map<String, UploadEntity> mUploadEntities;
    private UploadTaskCallback callback;
    private UploadManager mUploadManager = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the views must exist before initView looks them up, and initData must
        // create the maps before initView hands mUploadEntities to the adapter and reads its size.
        setContentView();
        initData();
        initView();
    }

    private void setContentView() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        View titleBar = getTitleLayout();
        // The title bar is forced to full width and to the title_bar_height dimension, whatever
        // layout parameters its inflated view carried.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.title_bar_height));
        titleBar.setLayoutParams(layoutParams);
        linearLayout.addView(titleBar);
        View contentView = getLayoutInflater().inflate(R.layout.activity_upload, null);
        linearLayout.addView(contentView);
        setContentView(linearLayout);
    }

    private void initView() {
        mListView = findViewById(R.id.listview);
        mListView.setOnItemClickListener(this);
        mAdapter = new UploadTaskListAdapter(mUploadEntities);
        mAdapter.setOnButtonClickListener(this);
        mListView.setAdapter(mAdapter);
        findViewById(R.id.btn_select_file).setOnClickListener(this);
        findViewById(R.id.btn_all_select).setOnClickListener(this);
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_pause).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        mFileInfoView = findViewById(R.id.tv_fileinfo);
        mAllSelectView = findViewById(R.id.btn_all_select);

        // With no task reported yet, the summary shows a count of zero and the formatted size of
        // zero bytes.
        updateFileInfo(mUploadEntities);
    }

    private void initData() {
        mUploadManager = UploadManager.getInstance();
        // Preference storage and the HTTP request manager are initialised with the application
        // context before any task can be added.
        UploadPreference.getInstance().init(getApplicationContext());
        RequestManager.getInstance().init(getApplicationContext());
        mAllTasks = mUploadManager.getTasks();
        mUploadEntities = new LinkedHashMap<>();
        mSelectedTasks = new LinkedHashMap<>();
    }

    protected View getTitleLayout() {
        return getLayoutInflater().inflate(R.layout.top_bar, null);
    }

    /**
     * 添加上传任务
     *
     * @param path 文件路径
     */
    protected void addUploadTask(String path) {
        // Paths that do not exist are skipped without feedback; the MD5 of the file's contents
        // then keys the task, its entity and its selection entry.
        File file = new File(path);
        if (file.exists()) {
            String md5 = MD5Util.getFileMD5(file);
            UploadTaskCallback callback = new UploadTaskCallback() {
                @Override
                public void callback(UploadEntity uploadEntity) {
                    // The first report for a file adds a row and refreshes the summary; later
                    // reports replace the entity but carry over the old selected flag, so progress
                    // updates keep the user's selection.
                    UploadEntity old = mUploadEntities.put(md5, uploadEntity);
                    if (old == null) {
                        updateFileInfo(mUploadEntities);
                    } else {
                        uploadEntity.setSelected(old.isSelected());
                    }
                    mAdapter.updateDatas(mUploadEntities);
                    // Recomputed on every report, since a newly added, unselected row must switch
                    // the select-all toggle off.
                    if (getAllSelected(mUploadEntities)) {
                        mAllSelectView.setSelected(true);
                    } else {
                        mAllSelectView.setSelected(false);
                    }
                }
            };
            // Both task classes receive the same callback, so the list updates the same way
            // whichever one the config picks.
            if (UploadConfig.isSupportBreakPoint()) {//断点续传
                mUploadManager.addUploadTask(md5, new BreakPointUploadTask(file, null, callback));
            } else {
                mUploadManager.addUploadTask(md5, new SimpleUploadTask(file, null, callback));
            }
        }
    }

    private void updateFileInfo(Map<String, UploadEntity> datas) {
        // The summary is formatted from the file count and the summed size; the colour spans below
        // use fixed character offsets, so they rely on the layout of the upload_file_info string
        // in the active locale.
        String info = getString(R.string.upload_file_info, datas.size(), getTotalSize(datas));
        SpannableString spannableString = new SpannableString(info);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title_bar_backgroud)), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title_bar_backgroud)), 8, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mFileInfoView.setText(spannableString);
    }

    /**
     * Sums getFileSize over every entity and formats the byte total with UploadUtils; an empty map
     * yields the description of 0.
     */
    private String getTotalSize(Map<String, UploadEntity> datas) {
        long total = 0;
        for (UploadEntity entity : datas.values()) {
            total += entity.getFileSize();
        }
        return UploadUtils.getNetFileSizeDescription(total);
    }

    /**
     * Called when the pick-file button is pressed; addUploadTask is the entry point for turning a
     * chosen path into a task.
     */
    public abstract void chooseFile();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_all_select) {
            // Turning select-all off empties mSelectedTasks, and turning it on copies the
            // manager's tasks into it; both paths then push the flag onto every entity and refresh
            // the list.
            if (mAllSelectView.isSelected()) {
                mAllSelectView.setSelected(false);
                mSelectedTasks.clear();
                setAllSelected(mUploadEntities, false);
            } else {
                mAllSelectView.setSelected(true);
                mSelectedTasks.putAll(mAllTasks);
                setAllSelected(mUploadEntities, true);
            }
        } else if (id == R.id.btn_start) {
            // Start, pause and cancel act only on mSelectedTasks and show a toast instead when
            // nothing is selected.
            if (mSelectedTasks.isEmpty()) {
                Toast.makeText(this, getString(R.string.tip_select_task), Toast.LENGTH_SHORT).show();
            } else {
                mUploadManager.resumeUploadTasks(mSelectedTasks);
            }
        } else if (id == R.id.btn_pause) {
            if (mSelectedTasks.isEmpty()) {
                Toast.makeText(this, getString(R.string.tip_select_task), Toast.LENGTH_SHORT).show();
            } else {
                mUploadManager.pauseUploadTasks(mSelectedTasks);
            }
        } else if (id == R.id.btn_cancel) {
            if (mSelectedTasks.isEmpty()) {
                Toast.makeText(this, getString(R.string.tip_select_task), Toast.LENGTH_SHORT).show();
            } else {
                mUploadManager.cancelUploadTasks(mSelectedTasks, false);
                // The cancelled keys are removed from the entity map before the selection is
                // cleared, because this loop reads them from the selection.
                for (String md5 : mSelectedTasks.keySet()) {
                    mUploadEntities.remove(md5);
                }
                mSelectedTasks.clear();
                mAdapter.updateDatas(mUploadEntities);
                updateFileInfo(mUploadEntities);
                // The select-all toggle is switched off only when no rows remain; otherwise it
                // keeps its state.
                if (mUploadEntities.isEmpty()) {
                    mAllSelectView.setSelected(false);
                }
            }
        } else if (id == R.id.btn_select_file) {
            chooseFile();
        } else if (id == R.id.btn_back) {
            finish();
        }
    }

    /**
     * Sets the flag on every entity, then hands the map back to the adapter so the check marks
     * redraw.
     */
    private void setAllSelected(Map<String, UploadEntity> entities, boolean isSelect) {
        for (String key : entities.keySet()) {
            entities.get(key).setSelected(isSelect);
        }
        mAdapter.updateDatas(entities);
    }

    /**
     * True when no entity is unselected, which includes an empty map.
     */
    private boolean getAllSelected(Map<String, UploadEntity> entities) {
        for (UploadEntity entity : entities.values()) {
            if (!entity.isSelected()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggles selection for the tapped row; the entity's MD5 keys both the selection map and
        // the manager's task map.
        UploadEntity uploadEntity = (UploadEntity) parent.getItemAtPosition(position);
        String key = uploadEntity.getMd5();
        if (mSelectedTasks.containsKey(key)) {
            mSelectedTasks.remove(key);
            uploadEntity.setSelected(false);
            mAdapter.updateDatas(mUploadEntities);
            // Deselecting any single row clears the select-all toggle.
            mAllSelectView.setSelected(false);
        } else {
            UploadTask task = mAllTasks.get(key);
            mSelectedTasks.put(key, task);
            uploadEntity.setSelected(true);
            mAdapter.updateDatas(mUploadEntities);
            // Select-all is switched on only once every entity carries the selected flag.
            if (getAllSelected(mUploadEntities)) {
                mAllSelectView.setSelected(true);
            }
        }
    }

    @Override
    public void onItemStartClick(int position) {
        // The row buttons act on one task, found through the MD5 of the entity at that adapter
        // position.
        String key = mAdapter.getItem(position).getMd5();
        mUploadManager.resumeUploadTask(key);
    }

    @Override
    public void onItemPauseClick(int position) {
        String key = mAdapter.getItem(position).getMd5();
        mUploadManager.pauseUploadTask(key);
    }

    @Override
    public void onItemCancelClick(int position) {
        // Cancelling a row also removes it from the selection and the entity map, then refreshes
        // the list and summary, the same way the bulk cancel does.
        String key = mAdapter.getItem(position).getMd5();
        mUploadManager.cancelUploadTask(key);
        mSelectedTasks.remove(key);
        mUploadEntities.remove(key);
        mAdapter.updateDatas(mUploadEntities);
        updateFileInfo(mUploadEntities);
        if (mUploadEntities.isEmpty()) {
            mAllSelectView.setSelected(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the manager, then empties the three maps held by this screen.
        mUploadManager.destory();
        mAllTasks.clear();
        mSelectedTasks.clear();
        mUploadEntities.clear();
    }

}
