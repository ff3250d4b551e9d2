package com.iflytek.im_lib.db;

import com.iflytek.im_lib.db.bean.IMPermissionVo;

import java.util.List;

/**
 * Access to the permission table. It holds at most one row per target, so lookups by target return
 * at most one result.
 */
public interface IMBanUserDBInterface {

    /**
     * 根据谁拉黑获取拉黑的人
     *
     * @param target
     * @return
     */
    List<com.iflytek.im_lib.db.bean.IMPermissionVo> getBanListByTarget(String target);

    /**
     * 据谁拉黑和type查用户是否被此用户拉黑
     *
     * @param target
     * @param type
     * @return
     */
    com.iflytek.im_lib.db.bean.IMPermissionVo getPermissionByTargetId(String target, int type);

    /**
     * 添加拉黑用户
     *
     * @param userInfo
     * @return
     */
    boolean addBanUser(com.iflytek.im_lib.db.bean.IMPermissionVo userInfo);

    /**
     * 判断是否存在此权限
     */
    boolean isExist(com.iflytek.im_lib.db.bean.IMPermissionVo userInfo);

    /**
     * 根据更新拉黑状态
     *
     * @param currentState
     * @return
     */
    boolean updateBanUserByTarget(com.iflytek.im_lib.db.bean.IMPermissionVo currentState);


    /**
     * 根据target删除拉黑用户
     *
     * @return
     */
    boolean deleteBanUserByTarget(String target);

    /**
     * 关闭数据库
     */
    void closeDB();


}
