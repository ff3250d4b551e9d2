/*
 * Renders a category header row in a multi-type RecyclerView list. isForViewType claims every
 * SkillCertificationType item, and convert maps its relation type 0 to 3 to one of four fixed
 * labels, hiding the divider on the first row.
 */
package com.elsavan.examination.mvp.ui.activity.skills_certification.delegate;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.app.SkillCertificationType;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 技能认证分类项
 */
public class SkillCategoryDelegate implements ItemViewDelegate<Object> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_skill_category_item;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        if (item instanceof SkillCertificationType) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        SkillCertificationType skillCertificationType = (SkillCertificationType) o;
        int relationType = skillCertificationType.getRelationType();
        // A relation type outside 0 to 3 matches no case and keeps this initial label, the same
        // one used for type 0.
        String skillTypeName = "在线学习";
        switch (relationType) {
            case 0:
                skillTypeName = "在线学习";
                break;
            case 1:
                skillTypeName = "线上培训";
                break;
            case 2:
                skillTypeName = "在线考试";
                break;
            case 3:
                skillTypeName = "线下考评";
                break;
        }
        holder.setText(R.id.tvName, skillTypeName);
        // The divider is hidden only at position 0, so the first header in the list has no
        // separator above it.
        holder.setVisible(R.id.categoryDivider, position == 0 ? false : true);
    }
}
