/*
 * Shows a two-level list of course chapters, where each chapter row holds a nested list of
 * locations that can be expanded and selected. Two copies of the data are kept. sourceList is a
 * deep copy holding every chapter's full location list. tempList is the list actually displayed;
 * its location lists are emptied when a chapter collapses and refilled from sourceList when it
 * expands. Selection is written to both copies so it survives collapsing, and lastPosition
 * remembers the chapter of the latest selection for later progress syncs.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseLocationBean;
import com.elsavan.examination.mvp.model.entity.responsebody.LocationData;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CourseLocationAdapter extends CommonAdapter<CourseLocationBean> {

    /**
     * A deep copy, so emptying a displayed chapter's location list leaves this full list intact.
     */
    private List<CourseLocationBean> sourceList = new ArrayList<>();
    /**
     * Replaced in the constructor by mDatas, making it the same list object the base adapter
     * renders. Edits to it appear after notifyDataSetChanged.
     */
    private List<CourseLocationBean> tempList = new ArrayList<>();

    private OnLocationClickedListener locationClickedListener;

    /**
     * Chapter index of the latest selection. It starts at 0, so a progressChangeLocation call
     * before any selection works in the first chapter.
     */
    private int lastPosition;

    public CourseLocationAdapter(Context context, int layoutId, List<CourseLocationBean> datas) {
        super(context, layoutId, datas);
        sourceList.clear();
        sourceList.addAll(CommonUtils.deepCopy(datas));
        tempList = mDatas;
    }

    public List<CourseLocationBean> getSourceList() {
        return sourceList;
    }

    @Override
    protected void convert(ViewHolder holder, CourseLocationBean courseLocationBean, int position) {

        holder.setText(R.id.tvChapterName, courseLocationBean.getCoursewareName());
        boolean isSpread = courseLocationBean.isSpread();
        RecyclerView recyclerView = holder.getView(R.id.rvUnit);
        // A new layout manager and a new inner adapter are made on every bind, so the nested list
        // reflects the chapter's current location list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        List<LocationData> positionList = courseLocationBean.getPositionList();
        CommonAdapter<LocationData> adapter = new CommonAdapter<LocationData>(mContext, R.layout.layout_course_location_item, positionList) {
            @Override
            protected void convert(ViewHolder holder, LocationData data, int unitPosition) {

                boolean isSelected = data.isSelected();
                int type = data.getCourseWareType();

                int typeImgRes = R.mipmap.icon_sp_nor;
                // Type 1 changes only its selected icon and keeps the default otherwise. Types 2
                // and 3 each pick their own selected and normal pair. Any other type shows the
                // default icon.
                if (type == 1) {
                    typeImgRes = isSelected ? R.mipmap.icon_sp_sel : typeImgRes;
                } else if (type == 2) {
                    typeImgRes = isSelected ? R.mipmap.icon_yp_sel : R.mipmap.icon_yp_nor;
                } else if (type == 3) {
                    typeImgRes = isSelected ? R.mipmap.icon_wb_sel : R.mipmap.icon_wb_nor;
                }
                holder.setImageResource(R.id.ivLocationType, typeImgRes);

                int startPoint = data.getStartPoint();
                int endPoint = data.getEndPoint();
                int duration = endPoint - startPoint;
                int page = data.getPage();

                // Type 3 is labeled by page; other types by a 1-based fragment number and a
                // duration. For example, unitPosition 0 with points 30 and 90 gives fragment 1
                // with a duration of 60. A non-empty knowledge point name replaces the fragment
                // text but keeps the page or duration in brackets.
                String timePosition = type == 3 ? "第" + page + "页" : "片段" + (unitPosition + 1) + " " + "(" + DateUtils.formatCnSec(duration) + ")";
                String locationName = (data.getKnowledgePointName() == null || data.getKnowledgePointName().isEmpty()) ?
                        timePosition :
                        (type == 3 ? data.getKnowledgePointName() + " " + "(第" + page + "页)" : data.getKnowledgePointName() + " " + "(" + DateUtils.formatCnSec(duration) + ")");

                holder.setText(R.id.tvLocationName, locationName);

                holder.setTextColorRes(R.id.tvLocationName, isSelected ? R.color.main_green_color : R.color.text_gray_color);

                holder.getConvertView().setOnClickListener(v -> {
                    // Disables the tapped view for 1000 ms so one press cannot fire two
                    // selections.
                    ViewUtils.disableViewForAWhile(v, 1000);

                    //重置状态
                    resetSelectStatus(sourceList);
                    resetSelectStatus(tempList);

                    //设置选中状态
                    sourceList.get(position).getPositionList().get(unitPosition).setSelected(true);
                    tempList.get(position).getPositionList().get(unitPosition).setSelected(true);

                    //notify
                    CourseLocationAdapter.this.notifyDataSetChanged();

                    if (locationClickedListener != null) {
                        // The fourth argument is true when the tapped chapter differs from the
                        // previous one. lastPosition is updated only after the listener runs, so
                        // the comparison is against the old chapter.
                        locationClickedListener.onLocationClicked(position, unitPosition, type, position == lastPosition ? false : true);
                    }

                    lastPosition = position;
                });
            }
        };
        recyclerView.setAdapter(adapter);

        holder.getConvertView().setOnClickListener(v -> {
            ViewUtils.disableViewForAWhile(v, 1000);

            // isSpread was read at bind time, and the redraw below rebinds with the new flag.
            if (isSpread) {
                holder.setImageResource(R.id.ivSpread, R.mipmap.icon_zk);
                // Collapsing gives the displayed chapter a new empty list, leaving sourceList's
                // full list available for the next expand.
                tempList.get(position).setPositionList(new ArrayList<LocationData>());
                tempList.get(position).setSpread(false);
            } else {
                holder.setImageResource(R.id.ivSpread, R.mipmap.icon_zd);
                tempList.get(position).getPositionList().clear();
                // Expanding refills the displayed chapter with the LocationData objects held by
                // sourceList, so after an expand both lists share those entries.
                tempList.get(position).getPositionList().addAll(sourceList.get(position).getPositionList());
                tempList.get(position).setSpread(true);
            }

            // Rebinding all rows rebuilds the nested adapters from the changed lists and flags.
            notifyDataSetChanged();

        });

    }

    public void setLocationClickedListener(OnLocationClickedListener listener) {
        this.locationClickedListener = listener;
    }

    /**
     * 根据进度条同步选中位置
     * @param position 单元位置，-1 表示不选中
     */
    public void progressChangeLocation(int position){

        //重置状态
        resetSelectStatus(tempList);
        resetSelectStatus(sourceList);

        // A value of -1 clears every selection and redraws without choosing a new one.
        if (position == -1){
            notifyDataSetChanged();
            return;
        }

        // The index is applied inside chapter lastPosition. Nothing is selected or redrawn when
        // sourceList or that chapter's locations are empty. tempList is checked separately because
        // a collapsed chapter has an empty displayed list.
        if (CommonUtils.hasData(sourceList) && CommonUtils.hasData(sourceList.get(lastPosition).getPositionList())){

            //设置选中状态
            sourceList.get(lastPosition).getPositionList().get(position).setSelected(true);

            if (CommonUtils.hasData(tempList.get(lastPosition).getPositionList())){
                tempList.get(lastPosition).getPositionList().get(position).setSelected(true);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Clears the selected flag on every location of every chapter. Chapters that
     * CommonUtils.hasData rejects are skipped.
     */
    private void resetSelectStatus(List<CourseLocationBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (CommonUtils.hasData(list.get(i).getPositionList())){
                for (int j = 0; j < list.get(i).getPositionList().size(); j++) {
                    list.get(i).getPositionList().get(j).setSelected(false);
                }
            }
        }
    }

    public void setLastPosition(int last){
        lastPosition = last;
    }

    /**
     * Here type is a chapter index: it becomes lastPosition and picks the chapter, and location
     * picks the entry within it. Both indices must exist in sourceList.
     */
    public void setLocation(int type, int location) {

        lastPosition = type;

        resetSelectStatus(tempList);
        resetSelectStatus(sourceList);

        //设置选中状态
        sourceList.get(type).getPositionList().get(location).setSelected(true);

        if (CommonUtils.hasData(tempList.get(type).getPositionList())){
            tempList.get(type).getPositionList().get(location).setSelected(true);
        }

        notifyDataSetChanged();
    }

    /**
     * Replaces the full list with a fresh deep copy. tempList and the display are left as they
     * were, and nothing is redrawn.
     */
    public void setSourceList(List<CourseLocationBean> list){
        sourceList.clear();
        sourceList.addAll(CommonUtils.deepCopy(list));
    }

    public interface OnLocationClickedListener {
        /**
         *
         * @param chapterNum 章节
         * @param unitPosition 单元
         * @param type 类型
         * @param isFirst 是否刚进入
         */
        void onLocationClicked(int chapterNum, int unitPosition, int type,  boolean isFirst);
    }
}
