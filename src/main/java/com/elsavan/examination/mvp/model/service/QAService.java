/*
 * Loads one questionnaire's paper and submits the answers to it.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.QACommitBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QAService {
    /**
     * The id goes out under the key written in the annotation, questionareId, not under the Java
     * parameter's name.
     */
    @POST("platform/question/showMyQuestion")
    Observable<BaseResponse<QACommitBean>> getQAPaper(@Query("questionareId") String questionnaireId);

    /**
     * Answers are posted as a caller-built body, and the reply is an untyped BaseResponse.
     */
    @POST("platform/question/submitQuestion")
    Observable<BaseResponse> commitAnswer(@Body RequestBody body);
}
