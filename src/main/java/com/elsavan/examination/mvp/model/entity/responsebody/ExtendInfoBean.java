/*
 * One entry of the user's extended information, Serializable so it can be passed as a whole
 * object. Name, value and row type can be changed; id, field type, required flag and option list
 * are read-only.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.io.Serializable;
import java.util.List;

/**
 * 用户扩展信息 / 附件信息。type: 1 文本, 2 单选, 5 数字, 6 附件(PDF), 7 附件(图片)；xmlType 为列表行类型(0 分组标题)
 */
public class ExtendInfoBean implements Serializable {
    private int id;
    private String name;
    private int type;
    private String value;
    /**
     * The required flag is an int, not a boolean.
     */
    private int required;
    private List<String> optionList;
    private int xmlType;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getRequired() {
        return required;
    }

    public List<String> getOptionList() {
        return optionList;
    }

    public int getXmlType() {
        return xmlType;
    }

    /**
     * Lets callers set the row type locally, for example 0 to turn an entry into a group title
     * row.
     */
    public void setXmlType(int xmlType) {
        this.xmlType = xmlType;
    }
}
