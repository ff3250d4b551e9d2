/*
 * Lists the files of an excellent homework entry as rows, each with a type icon and a name, and
 * optionally a preview action. Tapping preview fetches the file's details from the server by id.
 * The code then checks that a preview URL and a recognized file name exist, and opens a course
 * preview for documents and images or a media preview for other types. Rows reuse recycled views
 * through a holder stored in the view tag.
 */
package com.elsavan.examination.mvp.ui.activity.homework;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.PreviewFileBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExcellentHomeworkBean;
import com.elsavan.examination.mvp.ui.activity.offline_edu.CoursePreviewActivity;
import com.elsavan.examination.mvp.ui.activity.offline_edu.IZFFileType;
import com.elsavan.examination.mvp.ui.activity.offline_edu.MediaPreviewActivity;
import com.elsavan.examination.mvp.ui.adapter.BaseAbstractAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;

import retrofit2.Response;

public class LinkItemAdapter extends BaseAbstractAdapter<ExcellentHomeworkBean.Files> {
    /**
     * When false, every row hides the preview action. Only the two-argument constructor sets it.
     */
    boolean isShowPreview = false;
    public LinkItemAdapter(Context context) {
        super(context);
    }

    public LinkItemAdapter(Context context, boolean isShowPreview) {
        super(context);
        this.isShowPreview = isShowPreview;
    }

    @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final ExcellentHomeworkBean.Files file;
        // A new row inflates the layout and stores its holder in the tag, while a recycled row
        // reads the holder back.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.view_homework_list_item_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        file = mListData.get(position);

        // The listener is reset on every bind, so a recycled row previews the file at its current
        // position rather than an earlier one.
        if(isShowPreview){
            holder.tvPreview.setVisibility(View.VISIBLE);
            holder.tvPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disables the view for half a second so that quick repeat taps do not send
                    // duplicate requests.
                    ViewUtils.disableViewForAWhile(v, 500);
                    getFileInfo(file.fileId);
                }
            });
        }else {
            holder.tvPreview.setVisibility(View.GONE);
        }
        holder.tvName.setText(file.fileName);
        // The icon resource is chosen from the file name.
        int fileResId = IZFFileType.getFileResId(file.fileName);
        holder.ivIcon.setImageResource(fileResId);

        return convertView;
    }

    private void getFileInfo(String fileId) {
        RequestHelper.getInstance().getFileInfo(fileId, new ServerCallback<BaseResponse<PreviewFileBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<PreviewFileBean>> response) {
                PreviewFileBean fileInfo = response.body().getData();
                // A null payload shows a not-found message instead of opening a preview.
                if (fileInfo == null) {
                    CommonUtils.toast("找不到文件");
                    return;
                }
                previewFile(fileInfo);
            }

            @Override
            public void onError(int code, String msg) {
                CommonUtils.toast(msg);
            }
        });
    }

    /**
     * Stops with a message when the preview URL is empty or the name is empty or unrecognized.
     * Only after both checks pass is a screen chosen.
     */
    private void previewFile(PreviewFileBean fileInfo) {
        String fileName = fileInfo.fileName;
        String fileUrl = fileInfo.previewUrl;

        if (TextUtils.isEmpty(fileUrl)) {
            CommonUtils.toast("找不到该文件");
            return;
        }

        if (TextUtils.isEmpty(fileName) || !IZFFileType.isRecognizedFile(fileName)) {
            CommonUtils.toast("无法识别的文件类型");
            return;
        }

        // These extras are used only by the media branch. The course preview receives the name and
        // URL as arguments instead.
        Intent intent = new Intent();
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("fileName", fileName);

        // 文档和图片走课件预览，其余走媒体预览
        if (IZFFileType.isDocument(fileName) || IZFFileType.isImages(fileName)) {
            CoursePreviewActivity.startCoursePreview(mContext, fileName, fileUrl);
        } else {
            intent.setClass(mContext, MediaPreviewActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * Holds one row's views, and the holder is reused across recycled rows.
     */
    static class ViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPreview)
        TextView tvPreview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
