package com.iflytek.im_lib.db;

import com.iflytek.im_lib.db.bean.IMGroupBanVo;

import java.util.List;

/**
 * Access to the bangroup table. addBanGroup returns true also when the group is already stored,
 * and deleteBanGroup returns true even when nothing was removed.
 */
public interface IMBanGroupDBInterface {
    /**
     * 获取禁言群列表
     *
     * @return
     */
    List<IMGroupBanVo> getBanGroupList();


    /**
     * 根据群id查询是否被禁言
     *
     * @param groupId
     * @return
     */
    boolean isBanInGroup(String groupId);

    /**
     * 添加禁言群
     *
     * @param userInfo
     * @return
     */
    boolean addBanGroup(IMGroupBanVo userInfo);

    /**
     * 根据群id删除禁言群
     *
     * @return
     */
    boolean deleteBanGroup(String groupId);

    /**
     * 删除所有禁言群数据
     * @return
     */
    boolean deleteAllBanGroup();

    /**
     * 关闭数据库
     */
    void closeDB();

}
