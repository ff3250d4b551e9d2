package com.elsavan.examination.mvp.ui.activity.study.adapter;

/**
 * Leaf level of a two-level course tree (a courseware or a section).
 */
public interface SecondNode {
    String getNodeName();

    String getNodeId();
}
