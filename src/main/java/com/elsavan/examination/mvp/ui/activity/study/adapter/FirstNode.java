package com.elsavan.examination.mvp.ui.activity.study.adapter;

import java.util.List;

/**
 * Chapter level of a two-level course tree: a named node that can be spread open to show its
 * children.
 */
public interface FirstNode {
    String getNodeName();

    String getNodeId();

    boolean isSpread();

    List<? extends SecondNode> getChildList();
}
