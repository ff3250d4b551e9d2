/*
 * Wraps a list of resource items, the same element type as QABean.resourceList.
 */
package com.elsavan.examination.demo.ise.result.entity;

import java.util.List;

public class QAResourceResultBean {
    public List<QAResourceAnswerBean> resources;
   }
