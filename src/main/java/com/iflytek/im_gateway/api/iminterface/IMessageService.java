/*
 * Declares the Retrofit endpoints under message/ for reporting one-to-one messages and read
 * receipts, fetching history, recent conversations, paged message lists and unread counts,
 * clearing group messages, deleting conversations, pushing to Apple users, group read statistics
 * and the audit callback. Each method returns an unexecuted Call that the caller runs with
 * execute() or enqueue(). The Retrofit instance's converter turns the request object into the POST
 * body.
 */
package com.iflytek.im_gateway.api.iminterface;

import com.iflytek.im_gateway.model.request.message.AuditMessageRequest;
import com.iflytek.im_gateway.model.request.message.ClearMessageRequest;
import com.iflytek.im_gateway.model.request.message.DelConversationRequest;
import com.iflytek.im_gateway.model.request.message.HistoryMessageRequest;
import com.iflytek.im_gateway.model.request.message.PagingMessageInfoRequest;
import com.iflytek.im_gateway.model.request.message.PagingMessageRequest;
import com.iflytek.im_gateway.model.request.message.ReadStatisticsRequest;
import com.iflytek.im_gateway.model.request.message.RecentHistoryMessageRequest;
import com.iflytek.im_gateway.model.request.message.ReportMessageRequest;
import com.iflytek.im_gateway.model.request.message.ReportReadRequest;
import com.iflytek.im_gateway.model.request.message.UnreadCountRequest;
import com.iflytek.im_gateway.model.request.message.UserPushRequest;
import com.iflytek.im_gateway.model.response.message.AuditMessageResponse;
import com.iflytek.im_gateway.model.response.message.ClearMessageResponse;
import com.iflytek.im_gateway.model.response.message.DelConversationResponse;
import com.iflytek.im_gateway.model.response.message.HistoryMessageResponse;
import com.iflytek.im_gateway.model.response.message.PagingMessageInfoResponse;
import com.iflytek.im_gateway.model.response.message.PagingMessageResponse;
import com.iflytek.im_gateway.model.response.message.ReadStatisticsResponse;
import com.iflytek.im_gateway.model.response.message.RecentHistoryMessageResponse;
import com.iflytek.im_gateway.model.response.message.ReportMessageResponse;
import com.iflytek.im_gateway.model.response.message.ReportReadResponse;
import com.iflytek.im_gateway.model.response.message.UnreadCountResponse;
import com.iflytek.im_gateway.model.response.message.UserPushResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IMessageService {

    //单聊消息上报
    @POST("message/reportMessage")
    Call<ReportMessageResponse> reportMessage(@Body ReportMessageRequest reportMessageRequest);

    //查询历史消息
    @POST("message/queryConversationHistoryMsg")
    Call<HistoryMessageResponse> getHistoryMessage(@Body HistoryMessageRequest historyMessageRequest);

    //消息已读上报
    @POST("message/readMessage")
    Call<ReportReadResponse> markAsRead(@Body ReportReadRequest reportReadRequest);

    //清空群聊天消息
    @POST("message/clearGroupMessage")
    Call<ClearMessageResponse> clearGroupMessage(@Body ClearMessageRequest clearMessageRequest);

    //获取某个会话或所有会话未读数
    @POST("message/unreadCount")
    Call<UnreadCountResponse> getUnreadMessageCount(@Body UnreadCountRequest unreadCountRequest);

    //获取最近会话列表的最后一条消息
    @POST("message/getRecentContactsAndHistoryMsg")
    Call<RecentHistoryMessageResponse> getRecentHistoryMessage(@Body RecentHistoryMessageRequest recentHistoryMessageRequest);

    //苹果用户下行推送接口
    @POST("message/userPush")
    Call<UserPushResponse> sendUserPush(@Body UserPushRequest userPushRequest);

    //删除单聊会话
    @POST("message/delConversation")
    Call<DelConversationResponse> delConversation(@Body DelConversationRequest delConversationRequest);


    //获取消息列表（分页）
    @POST("message/page/content")
    Call<PagingMessageResponse> getPagingMessage(@Body PagingMessageRequest pagingMessageRequest);

    //获取消息列表（分页）的信息
    @POST("message/page/info")
    Call<PagingMessageInfoResponse> getPagingMessageInfo(@Body PagingMessageInfoRequest pagingMessageInfoRequest);

    //获取群聊消息已读、未读统计
    @POST("message/statisticsMessage")
    Call<ReadStatisticsResponse> getMessageReadStatistics(@Body ReadStatisticsRequest readStatisticsRequest);

    //云HDMS消息审核回调接口
    @POST("message/auditMessage")
    Call<AuditMessageResponse> auditMessage(@Body AuditMessageRequest auditMessageRequest);

}
