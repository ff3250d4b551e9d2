/*
 * Declares Retrofit endpoints under permission/ for adding, changing, deleting and querying
 * permissions between users, including paged lists of the target ids a user can or cannot view.
 */
package com.iflytek.im_gateway.api.iminterface;

import com.iflytek.im_gateway.model.request.permission.BasePermissionRequest;
import com.iflytek.im_gateway.model.request.permission.QueryPermissionByTargetRequest;
import com.iflytek.im_gateway.model.request.permission.QueryTargetBlackRequest;
import com.iflytek.im_gateway.model.request.permission.QueryTargetRequest;
import com.iflytek.im_gateway.model.response.permission.BasePermissionResponse;
import com.iflytek.im_gateway.model.response.permission.QueryPermissionByTargetResponse;
import com.iflytek.im_gateway.model.response.permission.QueryTargetBlackResponse;
import com.iflytek.im_gateway.model.response.permission.QueryTargetResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * addPermission and delPermission share BasePermissionRequest and BasePermissionResponse and
 * differ only by path, so the same request object can be sent to either one. Each query has its
 * own request and response type, and queryTarget and queryTargetBlack are the paged allow and
 * block lists.
 */
public interface IUserPermissionService {

    //添加、修改用户之间权限
    @POST("permission/add")
    Call<BasePermissionResponse> addPermission(@Body BasePermissionRequest basePermissionRequest);

    //删除用户权限
    @POST("permission/del")
    Call<BasePermissionResponse> delPermission(@Body BasePermissionRequest basePermissionRequest);

    //查询某用户对所选用户的权限
    @POST("permission/queryPermissionByTarget")
    Call<QueryPermissionByTargetResponse> queryPermissionByTarget(@Body QueryPermissionByTargetRequest queryPermissionByTargetRequest);

    //查询用户可查看的targetIds,分页
    @POST("permission/queryTarget")
    Call<QueryTargetResponse> queryTarget(@Body QueryTargetRequest queryTargetRequest);

    //查询用户不可查看的targetIds,分页
    @POST("permission/queryTargetBlack")
    Call<QueryTargetBlackResponse> queryTargetBlack(@Body QueryTargetBlackRequest queryTargetBlackRequest);
}
