/*
 * Declares the Retrofit endpoints for group management: creating, modifying and dissolving groups,
 * adding, removing and listing members, finding a user's groups, sending group messages, and
 * muting either a whole group or single members. Each method only builds an unexecuted Call, and
 * nothing goes over the network until the caller runs execute() or enqueue() on it. The relative
 * paths resolve against the base URL of whichever Retrofit instance creates the proxy. That
 * instance's converter serializes each request object into the POST body.
 */
package com.iflytek.im_gateway.api.iminterface;

import com.iflytek.im_gateway.model.request.group.AddGroupMemberRequest;
import com.iflytek.im_gateway.model.request.group.AddGroupRequest;
import com.iflytek.im_gateway.model.request.group.BanQueryRequest;
import com.iflytek.im_gateway.model.request.group.BanUserQueryRequest;
import com.iflytek.im_gateway.model.request.group.BaseGroupBanRequest;
import com.iflytek.im_gateway.model.request.group.DelGroupMemberRequest;
import com.iflytek.im_gateway.model.request.group.DelGroupRequest;
import com.iflytek.im_gateway.model.request.group.ModifyGroupInfoRequest;
import com.iflytek.im_gateway.model.request.group.QueryGroupUserRequest;
import com.iflytek.im_gateway.model.request.group.QueryUserGroupRequest;
import com.iflytek.im_gateway.model.request.group.SendGroupMessageRequest;
import com.iflytek.im_gateway.model.response.BaseResponse;
import com.iflytek.im_gateway.model.response.group.AddGroupMemberResponse;
import com.iflytek.im_gateway.model.response.group.AddGroupResponse;
import com.iflytek.im_gateway.model.response.group.BanQueryResponse;
import com.iflytek.im_gateway.model.response.group.BanUserQueryResponse;
import com.iflytek.im_gateway.model.response.group.BaseGroupBanResponse;
import com.iflytek.im_gateway.model.response.group.DelGroupMemberResponse;
import com.iflytek.im_gateway.model.response.group.DelGroupResponse;
import com.iflytek.im_gateway.model.response.group.ModifyGroupInfoResponse;
import com.iflytek.im_gateway.model.response.group.QueryGroupResponse;
import com.iflytek.im_gateway.model.response.group.QueryGroupUserResponse;
import com.iflytek.im_gateway.model.response.group.QueryUserGroupResponse;
import com.iflytek.im_gateway.model.response.group.SendGroupMessageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every method posts one request object as its body and returns a typed response. A Call can run
 * only once, so sending the same request again needs clone(). queryGroupByUserId and
 * queryGroupByUserInfo take the same QueryUserGroupRequest but hit different paths (group/ versus
 * edu/) and decode into different response types, so swapping them changes both the server
 * endpoint and the parsing. groupUserAddBan and groupUserDelBan decode only into the plain
 * BaseResponse.
 */
public interface IMGroupService {

    //修改群聊天基础信息
    @POST("group/modifyGroupBaseInfo")
    Call<ModifyGroupInfoResponse> modifyGroupBaseInfo(@Body ModifyGroupInfoRequest modifyGroupInfoRequest);

    //创建群聊
    @POST("group/addGroup")
    Call<AddGroupResponse> addGroup(@Body AddGroupRequest addGroupRequest);

    //解散群聊
    @POST("group/delGroup")
    Call<DelGroupResponse> delGroup(@Body DelGroupRequest delGroupRequest);

    //添加群成员
    @POST("group/addGroupUser")
    Call<AddGroupMemberResponse> addGroupMember(@Body AddGroupMemberRequest addGroupMemberRequest);

    //删除群成员
    @POST("group/delGroupUser")
    Call<DelGroupMemberResponse> delGroupMember(@Body DelGroupMemberRequest delGroupMemberRequest);

    //查询群成员
    @POST("group/queryGroupUser")
    Call<QueryGroupUserResponse> queryGroupUser(@Body QueryGroupUserRequest queryGroupUserRequest);

    //用户查询群
    @POST("group/queryGroupByUserId")
    Call<QueryGroupResponse> queryGroupByUserId(@Body QueryUserGroupRequest queryUserGroupRequest);

    //下行发送普通文本消息
    @POST("message/sendGroupMessage")
    Call<SendGroupMessageResponse> sendGroupMessage(@Body SendGroupMessageRequest sendGroupMessageRequest);



    //查询群与用户信息绑定关系
    @POST("edu/queryGroupByUserInfo")
    Call<QueryUserGroupResponse> queryGroupByUserInfo(@Body QueryUserGroupRequest queryUserGroupRequest);

    //查询禁言状态
    @POST("group/banQuery")
    Call<BanQueryResponse> banQuery(@Body BanQueryRequest banQueryRequest);

    //查询用户禁言状态
    @POST("group/userBanQuery")
    Call<BanUserQueryResponse> userBanQuery(@Body BanUserQueryRequest banUserQueryRequest);

    //全员禁言操作 取消禁言操作
    @POST("group/groupAddBan")
    Call<BaseGroupBanResponse> addGroupBan(@Body BaseGroupBanRequest baseGroupBanRequest);
    /**
     * Counterpart of addGroupBan, with the same BaseGroupBanRequest and BaseGroupBanResponse and
     * only the path group/groupDelBan differing. The caller chooses mute or unmute by which method
     * it calls, not by a field in the request.
     */
    @POST("group/groupDelBan")
    Call<BaseGroupBanResponse> DelGroupBan(@Body BaseGroupBanRequest baseGroupBanRequest);

    //个人禁言操作 取消禁言操作
    @POST("group/groupUserAddBan")
    Call<BaseResponse> groupUserAddBan(@Body BaseGroupBanRequest baseGroupBanRequest);

    //个人禁言操作 取消禁言操作
    @POST("group/groupUserDelBan")
    Call<BaseResponse> groupUserDelBan(@Body BaseGroupBanRequest baseGroupBanRequest);



}
