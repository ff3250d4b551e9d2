/*
 * Shows a RecyclerView list of WorkFileBean attachments, choosing an icon from each file name and
 * offering a preview button plus, in edit mode, a delete button. Previewing branches on fileId. A
 * file without one is read from localPath by startLocalPreview. A file with one is looked up
 * through RequestHelper.getFileInfo, and previewFile routes the result to a course or media
 * preview screen. Deleting changes the shared mDatas list, refreshes every row and then notifies
 * the optional OnItemRemoveListener.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.PreviewFileBean;
import com.elsavan.examination.mvp.model.entity.responsebody.WorkFileBean;
import com.elsavan.examination.mvp.ui.activity.offline_edu.CoursePreviewActivity;
import com.elsavan.examination.mvp.ui.activity.offline_edu.IZFFileType;
import com.elsavan.examination.mvp.ui.activity.offline_edu.MediaPreviewActivity;
import com.elsavan.examination.mvp.ui.activity.user.UserImageActivity;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import retrofit2.Response;

public class FileListAdapter extends CommonAdapter<WorkFileBean> {
    private boolean isEditable = false;//是否可编辑
    private OnItemRemoveListener onItemRemoveListener;

    public FileListAdapter(Context context, int layoutId, List<WorkFileBean> datas) {
        super(context, layoutId, datas);

    }

    /**
     * Rebinds all rows so every delete button picks up the new flag at once.
     */
    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, WorkFileBean item, int position) {
        //文件名称
        String fileName = item.fileName;
        // The name is always shown as given; the icon and preview button below are set only when
        // the name is non-empty.
        holder.setText(R.id.tvFileName, fileName);
        //根据后缀判断展示图标
        if (!TextUtils.isEmpty(fileName)) {
            // The extension keeps its dot and is lowercased, so Report.PDF gives .pdf and a name
            // with no dot gives an empty string.
            int dotIndex = fileName.lastIndexOf(".");
            String extension = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
            extension = extension.toLowerCase();
            // The pdf icon is also the default when no check matches.
            int imageId = R.mipmap.icon_pdf_mini;
            // The first match wins. The first three checks and the pdf test use the extension,
            // while the last three pass the whole file name.
            if (IZFFileType.isDoc(extension)) {
                imageId = R.mipmap.icon_doc_mini;
            } else if (IZFFileType.isPPT(extension)) {
                imageId = R.mipmap.icon_ppt_mini;
            } else if (IZFFileType.isXLS(extension)) {
                imageId = R.mipmap.icon_xls_mini;
            } else if (".pdf".equals(extension)) {
                imageId = R.mipmap.icon_pdf_mini;
            } else if (IZFFileType.isVideo(fileName)) {
                imageId = R.mipmap.icon_video_mini;
            } else if (IZFFileType.isAudio(fileName)) {
                imageId = R.mipmap.icon_audio_mini;
            } else if (IZFFileType.isImages(fileName)) {
                imageId = R.mipmap.icon_picture_mini;
            }
            holder.setImageResource(R.id.ivFile, imageId);
            //预览按钮
            if (TextUtils.isEmpty(item.fileId) && IZFFileType.isDocument(fileName)) {
                holder.setVisible(R.id.tvPreview, false);
            } else {
                holder.setVisible(R.id.tvPreview, true);
            }
        }
        holder.setVisible(R.id.tvDelete, isEditable);
        //预览
        holder.setOnClickListener(R.id.tvPreview, (v) -> {
            // A null or empty fileId sends the click to the local path; otherwise the file's
            // details are requested from the server.
            if (TextUtils.isEmpty(item.fileId)) {
                //本地文件
                startLocalPreview(item);
            } else {
                //请求
                getFileInfo(item.fileId);
            }
        });

        holder.setOnClickListener(R.id.tvDelete, (v) -> {
            // Removes the item at the position captured at bind time. notifyDataSetChanged then
            // rebinds every row, so each listener captures its new position.
            mDatas.remove(position);
            notifyDataSetChanged();
            // Called after the list has shrunk, so the listener sees the new contents.
            if (onItemRemoveListener != null)
                onItemRemoveListener.onItemRemoved();
        });
    }

    /**
     * Images open in UserImageActivity, and media open in MediaPreviewActivity with the local path
     * as fileUrl; any other local file does nothing.
     */
    private void startLocalPreview(WorkFileBean item) {
        String localPath = item.localPath;
        boolean isImage = IZFFileType.isImages(localPath);
        if (isImage) {
            //图片
            UserImageActivity.startLocalPicPreview(mContext, localPath);
            return;
        }

        boolean isMedia = IZFFileType.isMedia(localPath);
        if (isMedia) {
            Intent mediaPreview = new Intent();
            mediaPreview.putExtra("fileUrl", localPath);
            mediaPreview.putExtra("fileName", item.fileName);
            mediaPreview.setClass(mContext, MediaPreviewActivity.class);
            ArmsUtils.startActivity(mediaPreview);
        }
    }

    private void getFileInfo(String fileId) {
        // The request is asynchronous. On success with null data, a not-found toast appears; on
        // error, the callback's message is shown. Only found data reaches previewFile.
        RequestHelper.getInstance().getFileInfo(fileId, new ServerCallback<BaseResponse<PreviewFileBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<PreviewFileBean>> response) {
                BaseResponse<PreviewFileBean> body = response.body();
                PreviewFileBean previewFileBean = body.getData();
                if (previewFileBean == null) {
                    CommonUtils.toast("找不到文件");
                    return;
                }
                previewFile(previewFileBean);
            }

            @Override
            public void onError(int code, String msg) {
                CommonUtils.toast(msg);
            }
        });
    }

    /**
     * Needs both a preview URL and a recognized file name. Documents and images open in the course
     * preview and everything else in the media player. That choice, like recognition, uses the
     * name.
     */
    private void previewFile(PreviewFileBean file) {
        String fileName = file.fileName;
        String fileUrl = file.previewUrl;
        if (TextUtils.isEmpty(fileUrl)) {
            CommonUtils.toast("找不到该文件");
            return;
        }
        if (TextUtils.isEmpty(fileName) || !IZFFileType.isRecognizedFile(fileName)) {
            CommonUtils.toast("无法识别的文件类型");
            return;
        }
        // These extras are used only by the media branch; documents and images pass the name and
        // URL straight to startCoursePreview.
        Intent intent = new Intent();
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("fileName", fileName);
        boolean isDocument = IZFFileType.isDocument(fileName);
        boolean isImage = IZFFileType.isImages(fileName);
        if (isDocument || isImage) {
            CoursePreviewActivity.startCoursePreview(mContext, fileName, fileUrl);
            return;
        }
        intent.setClass(mContext, MediaPreviewActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Optional; when no listener is set, deletes happen without notice.
     */
    public void setOnItemRemoveListener(OnItemRemoveListener onItemRemoveListener) {
        this.onItemRemoveListener = onItemRemoveListener;
    }

    //删除接口
    public interface OnItemRemoveListener {
        /**
         * Invoked once per delete, after the item is removed and the list is refreshed.
         */
        void onItemRemoved();
    }
}
