/*
 * Lists to-do items, checks a message's state, and updates its read state. Every parameter goes in
 * the query string.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ToDoBeanNew;
import com.elsavan.examination.mvp.model.entity.responsebody.TodoMsgStateBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ToDoService {
    /**
     * The map holds only Integer values, and each entry becomes one query parameter.
     */
    @GET("platform/homepage/v2/todo/list")
    Observable<BaseResponse<List<ToDoBeanNew>>> getToDoV2(@QueryMap Map<String, Integer> params);

    @GET("platform/homepage/todo/checkMsgState")
    Observable<BaseResponse<TodoMsgStateBean>> checkMsgState(@Query("msgType") Integer msgType,
                                                             @Query("todoId") String todoId,
                                                             @Query("userMsgId") Integer userMsgId);

    /**
     * This POST carries no body; readState and userMsgId travel as query parameters, and the reply
     * is parsed as a list of to-do items.
     */
    @POST("platform/homepage/todo/updateMsgReadState")
    Observable<BaseResponse<List<ToDoBeanNew>>> updateReadState(@Query("readState") Integer readState,
                                                                @Query("userMsgId") Integer userMsgId);
}
