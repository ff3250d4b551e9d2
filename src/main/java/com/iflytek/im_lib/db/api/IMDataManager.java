/*
 * Wraps four per-user database helpers (conversations, messages, per-user permissions and banned
 * groups) behind one shared object, and turns each request into a guarded call on the matching
 * helper. Callers get the object from getInstance and must call init with a context and user id
 * before any data method. Before init and after releaseConnect the helper handles are null, so the
 * methods return false, null, 0, an empty list or do nothing. Message inserts may first create the
 * owning conversation, so those paths go from the message helper into the conversation helper.
 * Methods marked synchronized share this instance's monitor; the rest do not take it.
 */
package com.iflytek.im_lib.db.api;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.im_lib.db.ChatDBHelper;
import com.iflytek.im_lib.db.IMBanGroupDBImpl;
import com.iflytek.im_lib.db.IMBanUserDBImpl;
import com.iflytek.im_lib.db.IMConversationDBImpl;
import com.iflytek.im_lib.db.IMMessageDBImpl;
import com.iflytek.im_lib.db.bean.IMConversationVo;
import com.iflytek.im_lib.db.bean.IMGroupBanVo;
import com.iflytek.im_lib.db.bean.IMMessageVo;
import com.iflytek.im_lib.db.bean.IMPermissionVo;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.utils.IMUtils;
import com.iflytek.im_lib.utils.MsgUtil;

import java.util.ArrayList;
import java.util.List;

public class IMDataManager {

    /**
     * The four handles are created together in init and set to null together in releaseConnect,
     * and all are bound to the same context and userId.
     */
    private IMMessageDBImpl imMessageDB;
    private IMConversationDBImpl imConversationDB;
    private IMBanUserDBImpl imBanUserDB;
    private IMBanGroupDBImpl imBanGroupDB;

    /**
     * Kept so releaseConnect can reach the ChatDBHelper for this user after the helpers are
     * closed.
     */
    private Context context;
    private String userId;

    /**
     * Created when the class loads, so the check in getInstance only builds a new object after
     * releaseConnect has set this field to null.
     */
    private static IMDataManager instance = new IMDataManager();

    private IMDataManager() {}

    /**
     * A new object built here has no helpers, so init must run again before its data methods do
     * any work.
     */
    public static IMDataManager getInstance() {
        if (IMUtils.isEmpty(instance)) {
            synchronized (IMDataManager.class) {
                if (IMUtils.isEmpty(instance)) {
                    instance = new IMDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * A second call replaces all four handles. Only releaseConnect closes them.
     */
    public void init(Context context, String userId) {
        this.context = context;
        this.userId = userId;
        imConversationDB = new IMConversationDBImpl(context, userId);
        imMessageDB = new IMMessageDBImpl(context, userId);
        imBanUserDB = new IMBanUserDBImpl(context, userId);
        imBanGroupDB = new IMBanGroupDBImpl(context, userId);
    }

    //  --------------------会话--------------------

    /**
     * 增加会话
     */
    public synchronized boolean addConversation(IMConversationVo conversationVo) {
        // Input is checked before the helper, so a bad argument returns false even when init has
        // not run.
        if (conversationVo == null) {
            return false;
        }
        if (TextUtils.isEmpty(conversationVo.getConversationId())) {
            return false;
        }
        if (IMUtils.isEmpty(imConversationDB)) {
            return false;
        }
        return imConversationDB.addConversation(conversationVo);
    }

    public synchronized boolean addConversations(List<IMConversationVo> conversationVoList) {
        // A null or empty list gives false. addMessages returns true for the same input.
        if (conversationVoList == null || conversationVoList.size() <= 0) {
            return false;
        }
        if (IMUtils.isEmpty(imConversationDB)) {
            return false;
        }
        return imConversationDB.addConversations(conversationVoList);
    }

    /**
     * 会话是否存在
     */
    public synchronized boolean isConversationExist(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (IMUtils.isEmpty(imConversationDB)) {
            return false;
        }
        return imConversationDB.isConversationExist(conversationId);
    }

    /**
     * 获取会话列表
     */
    public List<IMConversationVo> getConversationList() {
        if (IMUtils.isEmpty(imConversationDB)) {
            return new ArrayList<>();
        }
        // Passes a fixed limit of 200 to the helper.
        return imConversationDB.getConversationList(200);
    }

    /**
     * 获取有置顶会话列表
     */
    public List<IMConversationVo> getConversationListHasTop() {
        if (IMUtils.isEmpty(imConversationDB)) {
            return new ArrayList<>();
        }
        // Makes the same helper call with the same limit as getConversationList, so both methods
        // return the same thing.
        return imConversationDB.getConversationList(200);
    }

    /**
     * 是否置顶
     */
    public boolean isSetTop(String conversationId) {
        // A read that is not synchronized, unlike the set and cancel methods below.
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (IMUtils.isEmpty(imConversationDB)) {
            return false;
        }
        return imConversationDB.isSetTop(conversationId);
    }

    /**
     * 置顶
     */
    public synchronized boolean setConversationTop(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (IMUtils.isEmpty(imConversationDB)) {
            return false;
        }
        return imConversationDB.setConversationTop(conversationId);
    }

    /**
     * 取消置顶
     */
    public synchronized boolean cancelConversationTop(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (IMUtils.isEmpty(imConversationDB)) {
            return false;
        }
        return imConversationDB.cancelConversationTop(conversationId);
    }

    /**
     * 根据id获取会话
     */
    public IMConversationVo getConversationById(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        }
        if (IMUtils.isEmpty(imConversationDB)) {
            return null;
        }
        return imConversationDB.getConversationByConversationId(conversationId);
    }

    /**
     * 根据id删除对话
     */
    public synchronized boolean deleteConversationById(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (IMUtils.isEmpty(imConversationDB)) {
            return false;
        }
        return imConversationDB.deleteConversationWithId(conversationId);
    }

    /**
     * 更新会话名字
     */
    public boolean updateConversationName(String conversationId, String conversationName) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        // An empty new name is rejected rather than used to clear the stored name.
        if (TextUtils.isEmpty(conversationName)) {
            return false;
        }
        if (IMUtils.isEmpty(imConversationDB)) {
            return false;
        }
        return imConversationDB.updateConversationName(conversationId, conversationName);
    }

    /**
     * 清空会话
     */
    public boolean deleteConversationAll() {
        if (IMUtils.isEmpty(imConversationDB)) {
            return false;
        }
        return imConversationDB.deleteConversationAll();
    }

    /**
     * 删除会话和相关消息
     */
    public synchronized boolean deleteConversationWithMessage(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (IMUtils.isEmpty(imConversationDB)) {
            return false;
        }
        // One call on the conversation helper removes the conversation and its messages.
        // deleteMsgByConversationId goes through the message helper and leaves the conversation
        // row alone.
        return imConversationDB.deleteConversationAndMsg(conversationId);
    }

    //  --------------------消息--------------------

    /**
     * 消息是否存在
     */
    public synchronized boolean isMessageExist(String msgId) {
        // msgId is not checked for emptiness here. It goes straight to the helper.
        if (IMUtils.isEmpty(imMessageDB)) {
            return false;
        }
        return imMessageDB.isMessageExist(msgId);
    }

    /**
     * 增加消息，会话不存在时先创建会话
     */
    public synchronized boolean addMessageWithConversation(IMMessageVo message) {
        // Path: validate the ids, create the conversation if it is absent, reject a msgId that is
        // already stored, then insert through the message helper.
        if (message == null) {
            return false;
        }
        if (TextUtils.isEmpty(message.getConversationId())) {
            return false;
        }
        if (TextUtils.isEmpty(message.getMsgId())) {
            return false;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return false;
        }
        // isConversationExist and addConversation are synchronized on the same monitor this method
        // already holds, so the calls re-enter without blocking.
        if (!isConversationExist(message.getConversationId())) {
            IMConversationVo addConversation = createConversation(message);
            // If the conversation cannot be stored, the message is not inserted either.
            if (!addConversation(addConversation)) {
                return false;
            }
        }
        // Runs after any conversation insert above. A duplicate msgId therefore returns false, but
        // the conversation that was just created stays.
        if (imMessageDB.isMessageExist(message.getMsgId())) {
            return false;
        }
        return imMessageDB.addIMMessageAndUpdateConversation(message);
    }

    /**
     * The boolean true is passed through to the helper as-is. Nothing is reported back, and the
     * call does nothing when the helper is absent.
     */
    public synchronized void singleUpdateConversation(IMMessageVo message) {
        if (IMUtils.isEmpty(imMessageDB)) {
            return;
        }
        imMessageDB.singleUpdateConversation(message, true);
    }

    public synchronized void updateConversation(IMMessageVo message) {
        if (IMUtils.isEmpty(imMessageDB)) {
            return;
        }
        imMessageDB.updateConversation(message);
    }

    /**
     * 增加消息，会话不存在时先创建会话
     */
    public synchronized boolean addMessageWithConversation(IMMessageVo message, IMMessage imMessage) {
        // This overload builds the missing conversation with MsgUtil from both objects. It goes to
        // the insert without the msgId existence check that the one-argument form makes.
        if (message == null) {
            return false;
        }
        if (TextUtils.isEmpty(message.getConversationId())) {
            return false;
        }
        if (TextUtils.isEmpty(message.getMsgId())) {
            return false;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return false;
        }
        if (!isConversationExist(message.getConversationId())) {
            IMConversationVo addConversation = MsgUtil.createConversation(message, imMessage);
            if (!addConversation(addConversation)) {
                return false;
            }
        }
        return imMessageDB.addIMMessageAndUpdateConversation(message);
    }

    /**
     * 创建会话
     */
    private IMConversationVo createConversation(IMMessageVo imMessageVo) {
        // Fills a conversation from a single message: its id, its friend name as the title, and
        // its content and send time as the last message. The head portrait is blank and the unread
        // count is 0.
        IMConversationVo conversationVo = new IMConversationVo();
        conversationVo.setConversationId(imMessageVo.getConversationId());
        conversationVo.setConversationName(imMessageVo.getFriendName());
        // The type is the first character of msgType read as an int. A msgType starting with '2'
        // gives type 2. An empty msgType or a non-digit first character throws instead of
        // returning false.
        conversationVo.setConversationType(Integer.parseInt(imMessageVo.getMsgType().substring(0, 1)));
        conversationVo.setHeadPortrait("");
        conversationVo.setLastMsg(imMessageVo.getContent());
        conversationVo.setUnReadCount(0);
        conversationVo.setLastTime(imMessageVo.getSendTime());
        return conversationVo;
    }

    /**
     * 增加消息
     */
    public boolean addMessage(IMMessageVo imMessageVo) {
        // Plain insert. It does not create the conversation first, and it does not look for an
        // existing msgId.
        if (imMessageVo == null) {
            return false;
        }
        if (TextUtils.isEmpty(imMessageVo.getConversationId())) {
            return false;
        }
        if (TextUtils.isEmpty(imMessageVo.getMsgId())) {
            return false;
        }
        // A send time of 0 or less is rejected here. The other insert paths do not check it.
        if (imMessageVo.getSendTime() <= 0) {
            return false;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return false;
        }
        return imMessageDB.addIMMessageAndUpdateConversation(imMessageVo);
    }

    /**
     * 批量增加消息
     */
    public boolean addMessages(List<IMMessageVo> imMessageVoList) {
        // A null or empty list counts as success and returns before the helper is checked.
        if (imMessageVoList == null || imMessageVoList.size() <= 0) {
            return true;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return false;
        }
        return imMessageDB.addIMMessages(imMessageVoList);
    }

    /**
     * 获取某个会话下最新消息记录
     */
    public IMMessageVo getNewestMessages(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return null;
        }
        return imMessageDB.getNewestMessage(conversationId);
    }

    /**
     * Calls a separate helper query (getLatestMessage) from getNewestMessages. The two results are
     * not interchangeable.
     */
    public IMMessageVo getLatestMessages(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return null;
        }
        return imMessageDB.getLatestMessage(conversationId);
    }

    /**
     * 获取会话下的消息列表,暂定所有消息
     */
    public List<IMMessageVo> getMessages(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return new ArrayList<>();
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return new ArrayList<>();
        }
        return imMessageDB.getMessages(conversationId);
    }

    /**
     * 获取会话下的消息列表
     */
    public List<IMMessageVo> getMessages(String conversationId, int limit) {
        if (TextUtils.isEmpty(conversationId)) {
            return new ArrayList<>();
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return new ArrayList<>();
        }
        // limit is passed unchecked, so 0 or a negative value goes to the helper as given.
        return imMessageDB.getMessages(conversationId, limit);
    }

    /**
     * 获取会话下的消息列表
     */
    public List<IMMessageVo> getMessagesByPage(int pageSize, int pageNum, String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return new ArrayList<>();
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return new ArrayList<>();
        }
        // The caller gives pageSize before pageNum, but the helper receives pageNum first. Keep
        // this order when changing either signature.
        return imMessageDB.getMessagesByPage(pageNum, pageSize, conversationId);
    }

    /**
     * 根据时间分页获取消息列表
     */
    public List<IMMessageVo> getMessagesByEndTime(long endTime, int pageSize, String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return new ArrayList<>();
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return new ArrayList<>();
        }
        // endTime and pageSize are passed through unchecked. Only the conversation id is
        // validated.
        return imMessageDB.getMessagesByEndTime(endTime, pageSize, conversationId);
    }

    /**
     * 根据消息id获取消息
     */
    public IMMessageVo getMessageByMsgId(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return null;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return null;
        }
        return imMessageDB.getMessageByMsgId(msgId);
    }

    /**
     * 根据消息id更新消息
     */
    @Deprecated
    public synchronized boolean updateMessage(IMMessageVo imMessageVo) {
        if (imMessageVo == null) {
            return false;
        }
        if (TextUtils.isEmpty(imMessageVo.getMsgId())) {
            return false;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return false;
        }
        // Updates the whole stored record matched by msgId. updateMessageType changes only the
        // type.
        return imMessageDB.updateByMsgId(imMessageVo);
    }

    /**
     * 根据消息id更新消息类型
     */
    public synchronized boolean updateMessageType(String msgId, String messageType) {
        if (TextUtils.isEmpty(msgId)) {
            return false;
        }
        if (TextUtils.isEmpty(messageType)) {
            return false;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return false;
        }
        return imMessageDB.updateMsgType(msgId, messageType);
    }

    /**
     * 删除消息记录
     */
    public synchronized boolean deleteMessageWithMsgId(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return false;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return false;
        }
        return imMessageDB.deleteMessageWithMessageId(msgId);
    }

    public synchronized boolean deleteMsgByConversationId(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return false;
        }
        return imMessageDB.deleteMessageWithConversationId(conversationId);
    }

    public synchronized boolean readALLMessageInConversation(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return false;
        }
        // Writes read status 1 for the whole conversation through the message helper. setMsgUnRead
        // treats this same value as final.
        return imMessageDB.setConversationReadStatus(conversationId, 1);
    }

    public synchronized boolean setConversationRead(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (IMUtils.isEmpty(imConversationDB)) {
            return false;
        }
        // Goes through the conversation helper, apart from the message-level read flags set by
        // readALLMessageInConversation.
        return imConversationDB.setConversationRead(conversationId);
    }

    public synchronized boolean setMsgUnRead(String conversationId, String msgId, int unRead) {
        // A negative status or an empty id is rejected before any database read.
        if (TextUtils.isEmpty(msgId) || unRead < 0 || TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return false;
        }
        // 已读消息不再修改状态
        if (imMessageDB.getReadStatus(msgId) == 1) {
            return false;
        }
        return imMessageDB.setMsgReadStatus(conversationId, msgId, unRead);
    }

    /**
     * Not synchronized, and it does not check conversationId for emptiness, unlike the
     * three-argument form. Otherwise it applies the same stored-status rule.
     */
    public boolean setMsgUnRead(IMMessageVo imMessageVo) {
        if (imMessageVo == null) {
            return false;
        }
        if (TextUtils.isEmpty(imMessageVo.getMsgId()) || imMessageVo.getReadStatus() < 0) {
            return false;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return false;
        }
        if (imMessageDB.getReadStatus(imMessageVo.getMsgId()) == 1) {
            return false;
        }
        return imMessageDB.setMsgReadStatus(imMessageVo.getConversationId(), imMessageVo.getMsgId(),
                imMessageVo.getReadStatus());
    }

    /**
     * An empty id or an absent helper gives 0, which looks the same to the caller as a
     * conversation with no unread messages.
     */
    public int getConversationUnReadCount(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return 0;
        }
        if (IMUtils.isEmpty(imConversationDB)) {
            return 0;
        }
        return imConversationDB.getConversationUnReadCount(conversationId);
    }


    //  --------------------权限--------------------

    /**
     * 获取权限用戶列表
     */
    public List<IMPermissionVo> getPermissionList(String permissionId) {
        if (TextUtils.isEmpty(permissionId)) {
            return new ArrayList<>();
        }
        if (IMUtils.isEmpty(imBanUserDB)) {
            return new ArrayList<>();
        }
        // The argument is passed to the helper as the target of the ban-list query.
        return imBanUserDB.getBanListByTarget(permissionId);
    }

    /**
     * 根据targetId获取权限对象
     */
    public IMPermissionVo getPermissionByTargetId(String targetId, int permissionType) {
        if (TextUtils.isEmpty(targetId)) {
            return null;
        }
        if (IMUtils.isEmpty(imBanUserDB)) {
            return null;
        }
        return imBanUserDB.getPermissionByTargetId(targetId, permissionType);
    }

    /**
     * 新增权限用戶
     */
    public boolean addPermissionUser(IMPermissionVo permissionVo) {
        if (permissionVo == null) {
            return false;
        }
        if (IMUtils.isEmpty(imBanUserDB)) {
            return false;
        }
        return imBanUserDB.addBanUser(permissionVo);
    }

    /**
     * 新增或者更新权限
     */
    public boolean addOrUpdatePermission(IMPermissionVo permissionVo) {
        if (permissionVo == null) {
            return false;
        }
        if (IMUtils.isEmpty(imBanUserDB)) {
            return false;
        }
        // Looks the record up first, then updates it by target if found or inserts it if not. The
        // two steps are not under one lock.
        if (imBanUserDB.isExist(permissionVo)) {
            return imBanUserDB.updateBanUserByTarget(permissionVo);
        } else {
            return imBanUserDB.addBanUser(permissionVo);
        }
    }

    /**
     * 更新权限用戶
     */
    public boolean updatePermissionByTargetId(IMPermissionVo permissionVo) {
        if (permissionVo == null) {
            return false;
        }
        if (IMUtils.isEmpty(imBanUserDB)) {
            return false;
        }
        // Update only: nothing is inserted when no record matches the target.
        return imBanUserDB.updateBanUserByTarget(permissionVo);
    }

    /**
     * 删除权限用戶
     */
    public boolean deletePermissionByTargetId(String permissionId) {
        if (TextUtils.isEmpty(permissionId)) {
            return false;
        }
        if (IMUtils.isEmpty(imBanUserDB)) {
            return false;
        }
        return imBanUserDB.deleteBanUserByTarget(permissionId);
    }

    /**
     * 新增禁言群聊
     */
    public boolean addBanGroup(IMGroupBanVo banGroupVo) {
        if (banGroupVo == null) {
            return false;
        }
        if (IMUtils.isEmpty(imBanGroupDB)) {
            return false;
        }
        return imBanGroupDB.addBanGroup(banGroupVo);
    }

    /**
     * 删除禁言群聊
     */
    public boolean unBanGroup(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return false;
        }
        if (IMUtils.isEmpty(imBanGroupDB)) {
            return false;
        }
        // Removes the ban entry stored for this group id.
        return imBanGroupDB.deleteBanGroup(groupId);
    }

    /**
     * 删除所有禁言群聊
     */
    public boolean deleteAllBanGroup() {
        if (IMUtils.isEmpty(imBanGroupDB)) {
            return false;
        }
        // Clears every banned-group record for the current user's helper.
        return imBanGroupDB.deleteAllBanGroup();
    }

    /**
     * 判断群是否被禁言
     */
    public boolean isBanInGroup(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        if (IMUtils.isEmpty(imBanGroupDB)) {
            return false;
        }
        // The conversation id is passed to the helper as the group key.
        return imBanGroupDB.isBanInGroup(conversationId);
    }

    /**
     * 设置回执
     */
    public boolean setReceipt(String msgId, int receipt) {
        if (TextUtils.isEmpty(msgId)) {
            return false;
        }
        // Receipt values below 0 are rejected. The helper receives receipt before msgId.
        if (receipt < 0) {
            return false;
        }
        if (IMUtils.isEmpty(imMessageDB)) {
            return false;
        }
        return imMessageDB.setReceipt(receipt, msgId);
    }

    /**
     * 获取禁言群列表
     */
    public List<IMGroupBanVo> getBanGroups() {
        if (IMUtils.isEmpty(imBanGroupDB)) {
            return new ArrayList<>();
        }
        return imBanGroupDB.getBanGroupList();
    }

    /**
     * Closes each helper that is present, clears every handle and the shared instance, then calls
     * exist on the ChatDBHelper for the stored context and user.
     */
    public synchronized void releaseConnect() {
        if(null != imMessageDB) {
            imMessageDB.closeDB();
        }
        if(null != imConversationDB) {
            imConversationDB.closeDB();
        }
        if(null != imBanUserDB) {
            imBanUserDB.closeDB();
        }
        if(null != imBanGroupDB) {
            imBanGroupDB.closeDB();
        }
        imMessageDB = null;
        imConversationDB = null;
        imBanUserDB = null;
        imBanGroupDB = null;
        // With the field null, the next getInstance builds a fresh object. That object needs init
        // again, and any caller still holding this one gets default results.
        instance = null;
        // Uses the context and userId kept by init, so it relies on init having run before.
        ChatDBHelper.getInstance(context,userId).exist();
    }

}
