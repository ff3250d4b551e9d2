/*
 * Adapts a map of UploadEntity values, keyed by file MD5, to a ListView of upload rows. Rows are
 * addressed by iteration position, so the map's ordering defines row order, and getItem walks the
 * values to reach an index. getView binds the name, byte counts, percent progress, a type icon, a
 * status label and the selected mark. It then attaches a position-bound ClickListener that
 * forwards the row's start, pause and cancel buttons to the OnButtonClickListener registered by
 * the host.
 */
package com.iflytek.plugin.upload.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.iflytek.plugin.upload.R;
import com.iflytek.plugin.upload.model.UploadEntity;
import com.iflytek.plugin.upload.utils.UploadUtils;

import java.util.Map;

public class UploadTaskListAdapter extends BaseAdapter {
    /**
     * Holds the caller's map by reference; the host mutates that map and then calls updateDatas.
     */
    private Map<String, UploadEntity> mDatas;
    private OnButtonClickListener mListener;
    private boolean mAllSelected;

    public UploadTaskListAdapter(Map<String, UploadEntity> datas) {
        mDatas = datas;
    }

    /**
     * Callers often pass the same instance they already handed over, so notifyDataSetChanged, not
     * the reassignment, is what makes the list redraw.
     */
    public void updateDatas(Map<String, UploadEntity> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        // A null map shows as an empty list.
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    @Override
    public UploadEntity getItem(int position) {
        // Linear walk over the values: position 2 returns the third entity in iteration order, so
        // each lookup costs O(n); a position past the end or a null map gives null.
        int index = -1;
        if (mDatas != null) {
            for (UploadEntity entity : mDatas.values()) {
                index++;
                if (index == position) {
                    return entity;
                }
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, since entities carry no numeric id used here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder holder;
        // Holder pattern: child views are looked up once when a row is inflated and are reused
        // through the tag when the ListView recycles the row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_task_layout, null);
            holder = new ViewHolder();
            holder.checkView = convertView.findViewById(R.id.check_view);
            holder.typeView = convertView.findViewById(R.id.file_type);
            holder.nameTv = convertView.findViewById(R.id.file_name);
            holder.infoTv = convertView.findViewById(R.id.size_info);
            holder.stateTv = convertView.findViewById(R.id.state);
            holder.progressBar = convertView.findViewById(R.id.progress_bar);
            holder.progressTv = convertView.findViewById(R.id.progress);
            holder.startView = convertView.findViewById(R.id.start_view);
            holder.pauseView = convertView.findViewById(R.id.pause_view);
            holder.cancelView = convertView.findViewById(R.id.cancel_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UploadEntity entity = getItem(position);
        holder.nameTv.setText(entity.getFileName());
        holder.infoTv.setText(context.getString(R.string.upload_info,
                UploadUtils.getNetFileSizeDescription(entity.getSendBytes()),
                UploadUtils.getNetFileSizeDescription(entity.getFileSize())));
        // Progress is a fraction scaled to percent and truncated, so 0.456 becomes 45 and is shown
        // as "45%".
        int progress = (int) (entity.getProgress() * 100.0F);
        holder.progressBar.setProgress(progress);
        holder.progressTv.setText(String.format("%s%s", progress, "%"));

        // 1 image, 2 video, 3 audio, 4 word, 5 excel, 6 ppt, 7 pdf, 8 txt
        int fileType = entity.getFileType();
        // Codes outside 1 to 8 fall back to the generic icon.
        if (fileType == 1) {
            holder.typeView.setImageResource(R.mipmap.image);
        } else if (fileType == 2) {
            holder.typeView.setImageResource(R.mipmap.video);
        } else if (fileType == 3) {
            holder.typeView.setImageResource(R.mipmap.audio);
        } else if (fileType == 5) {
            holder.typeView.setImageResource(R.mipmap.excel);
        } else if (fileType == 4) {
            holder.typeView.setImageResource(R.mipmap.word);
        } else if (fileType == 6) {
            holder.typeView.setImageResource(R.mipmap.ppt);
        } else if (fileType == 8) {
            holder.typeView.setImageResource(R.mipmap.txt);
        } else if (fileType == 7) {
            holder.typeView.setImageResource(R.mipmap.pdf);
        } else {
            holder.typeView.setImageResource(R.mipmap.other);
        }

        // 0 pending, 1 uploading, 3 error, 4 cancelled, 5 paused, otherwise complete
        int status = entity.getUploadStatus();
        // Only status 1 makes start_view visible; any status not listed, such as 2, is labelled
        // complete.
        if (status == 0) {
            holder.stateTv.setText(context.getString(R.string.upload_pending));
            holder.startView.setVisibility(View.GONE);
            holder.pauseView.setVisibility(View.VISIBLE);
        } else if (status == 5) {
            holder.stateTv.setText(context.getString(R.string.upload_pause));
            holder.startView.setVisibility(View.GONE);
            holder.pauseView.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            holder.stateTv.setText(context.getString(R.string.upload_error));
            holder.startView.setVisibility(View.GONE);
            holder.pauseView.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            holder.stateTv.setText(context.getString(R.string.uploading));
            holder.startView.setVisibility(View.VISIBLE);
            holder.pauseView.setVisibility(View.GONE);
        } else if (status == 4) {
            holder.stateTv.setText(context.getString(R.string.upload_cancel));
            holder.startView.setVisibility(View.GONE);
            holder.pauseView.setVisibility(View.VISIBLE);
        } else {
            holder.stateTv.setText(context.getString(R.string.upload_complete));
            holder.startView.setVisibility(View.GONE);
            holder.pauseView.setVisibility(View.VISIBLE);
        }
        if (entity.isSelected()) {
            holder.checkView.setSelected(true);
        } else {
            holder.checkView.setSelected(false);
        }

        // A new listener is built on every bind and set on all three buttons, so a recycled row's
        // buttons report the position it now shows.
        ClickListener listener = new ClickListener(position);
        holder.startView.setOnClickListener(listener);
        holder.pauseView.setOnClickListener(listener);
        holder.cancelView.setOnClickListener(listener);
        return convertView;
    }

    /**
     * An inner, non-static class, so clicks can reach the adapter's mListener; position is the
     * adapter position captured at bind time.
     */
    class ClickListener implements View.OnClickListener {
        private int position;

        public ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // start_view is shown while uploading and pauses; pause_view is shown otherwise and resumes
            int id = v.getId();
            if (id == R.id.start_view) {
                mListener.onItemPauseClick(position);
            } else if (id == R.id.cancel_view) {
                mListener.onItemCancelClick(position);
            } else if (id == R.id.pause_view) {
                mListener.onItemStartClick(position);
            }
        }
    }

    /**
     * Caches one row's child views, stored as the row's tag.
     */
    static class ViewHolder {
        ImageView checkView;
        ImageView typeView;
        TextView nameTv;
        TextView infoTv;
        TextView stateTv;
        ProgressBar progressBar;
        TextView progressTv;
        ImageView startView;
        ImageView pauseView;
        ImageView cancelView;
    }
}
