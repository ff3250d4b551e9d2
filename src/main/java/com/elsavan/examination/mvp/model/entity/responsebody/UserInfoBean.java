/*
 * Holds a user's profile: identity and contact fields, department and organization with their ids,
 * position, administrative level and its name, face-capture and head-portrait review states, two
 * ExtendInfoBean lists for custom attributes and attachments, a tenant list, and a public
 * managerName. Every accessor returns or stores its field unchanged, and the lists are kept by
 * reference and stay null until set. Numeric ids and states are ints, so a missing value reads 0;
 * for faceState and headPortraitAuditStatus, 0 is also the not-collected code. toString leaves out
 * attachments, managerName, administrativeLevelName, the two portrait fields and tenantList.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.ArrayList;
import java.util.List;

public class UserInfoBean {

    /**
     * administrativeLevel : 6
     * avatar : http://www.baidu.com/userinfo/avatar
     * belongDepartment : 院领导
     * belongDepartmentId : 55
     * email :
     * employeeId : ce001
     * fullName : 测试1
     * inOrganizationId : 63
     * inOrganization : 高性能制造中心
     * inPositionName : 测试1
     * phoneNum :
     * sequences : EM
     * userInstitution : 0
     */

    private String avatar;

    private String email;
    private String employeeId;
    private String fullName;
    private String belongDepartment; //所属部门
    private int belongDepartmentId; //所属部门id
    private String inOrganization; //所在机构
    private int inOrganizationId; //机构id
    private String inPositionName; //岗位名称
    private String phoneNum;
    private String sequences;
    private int userInstitution;
    /**
     * 0 is both the default for an unset int and the not-collected code, so a missing value reads
     * as not collected.
     */
    private int faceState;//人脸识别状态：0-未采集；1-已采集；2-审核中
    /**
     * This is kept separately from avatar; nothing here copies one into the other.
     */
    private String historicalHeadPortrait; //历史头像
    /**
     * The two status fields use different code sets. Both use 2 for under review, but only this
     * one has 3 for rejected, so a value from one cannot be read with the other's meanings.
     */
    private int headPortraitAuditStatus; //人脸识别状态：0-未采集；1-已采集；2-待审核；3-不通过
    private List<ExtendInfoBean> customAttributes;

    /**
     * Uses the same ExtendInfoBean type as customAttributes and, like it, is stored by reference.
     */
    private List<ExtendInfoBean> attachments ;

    /**
     * Public with no accessor, so it is read and written only through the field itself.
     */
    public String managerName;

    public List<ExtendInfoBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<ExtendInfoBean> attachments) {
        this.attachments = attachments;
    }

    public List<ExtendInfoBean> getCustomAttributes() {
        return customAttributes;
    }

    public void setCustomAttributes(List<ExtendInfoBean> customAttributes) {
        this.customAttributes = customAttributes;
    }

    public String getAdministrativeLevelName() {
        return administrativeLevelName;
    }

    public void setAdministrativeLevelName(String administrativeLevelName) {
        this.administrativeLevelName = administrativeLevelName;
    }

    /**
     * administrativeLevel : 6
     */

    private String administrativeLevelName;
    /**
     * The numeric level (6 in the sample) and administrativeLevelName are separate fields, and
     * nothing here keeps them consistent.
     */
    private int administrativeLevel;

    public int getAdministrativeLevel() {
        return administrativeLevel;
    }

    public void setAdministrativeLevel(int administrativeLevel) {
        this.administrativeLevel = administrativeLevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public String getHistoricalHeadPortrait() {
        return historicalHeadPortrait;
    }

    public void setHistoricalHeadPortrait(String historicalHeadPortrait) {
        this.historicalHeadPortrait = historicalHeadPortrait;
    }

    public int getHeadPortraitAuditStatus() {
        return headPortraitAuditStatus;
    }

    public void setHeadPortraitAuditStatus(int headPortraitAuditStatus) {
        this.headPortraitAuditStatus = headPortraitAuditStatus;
    }
    public int getBelongDepartmentId() {
        return belongDepartmentId;
    }

    public void setBelongDepartmentId(int belongDepartmentId) {
        this.belongDepartmentId = belongDepartmentId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getInOrganizationId() {
        return inOrganizationId;
    }

    public void setInOrganizationId(int inOrganizationId) {
        this.inOrganizationId = inOrganizationId;
    }

    public String getInPositionName() {
        return inPositionName;
    }

    public void setInPositionName(String inPositionName) {
        this.inPositionName = inPositionName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getSequences() {
        return sequences;
    }

    public void setSequences(String sequences) {
        this.sequences = sequences;
    }

    public int getUserInstitution() {
        return userInstitution;
    }

    public void setUserInstitution(int userInstitution) {
        this.userInstitution = userInstitution;
    }

    public String getBelongDepartment() {
        return belongDepartment;
    }

    public void setBelongDepartment(String belongDepartment) {
        this.belongDepartment = belongDepartment;
    }

    public String getInOrganization() {
        return inOrganization;
    }

    public void setInOrganization(String inOrganization) {
        this.inOrganization = inOrganization;
    }

    public int getFaceState() {
        return faceState;
    }

    public void setFaceState(int faceState) {
        this.faceState = faceState;
    }

    /**
     * Typed as ArrayList rather than List, so the setter accepts only ArrayList instances, and the
     * getter returns the stored list itself.
     */
    private ArrayList<TenantBean> tenantList;

    public ArrayList<TenantBean> getTenantList() {
        return tenantList;
    }

    public void setTenantList(ArrayList<TenantBean> tenantList) {
        this.tenantList = tenantList;
    }

    @Override
    public String toString() {
        return "UserInfoBean{" +
                "administrativeLevel=" + administrativeLevel +
                ", avatar='" + avatar + '\'' +
                ", belongDepartment='" + belongDepartment + '\'' +
                ", belongDepartmentId=" + belongDepartmentId +
                ", email='" + email + '\'' +
                ", employeeId='" + employeeId + '\'' +
                ", fullName='" + fullName + '\'' +
                ", inOrganizationId=" + inOrganizationId +
                ", inOrganization='" + inOrganization + '\'' +
                ", inPositionName='" + inPositionName + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", sequences='" + sequences + '\'' +
                ", userInstitution=" + userInstitution +
                ", faceState=" + faceState +
                ", customAttributes=" + customAttributes +
                '}';
    }
}
