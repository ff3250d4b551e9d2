/*
 * Gathers three search requests against SearchService: courses from a RequestBody, and study maps
 * and public classes from query maps. Each call obtains the Retrofit proxy from the repository
 * manager and returns its Observable without change. Any paging or filtering is therefore set only
 * by what the caller passes in.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.StudySearchContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicClassBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyMapBean;
import com.elsavan.examination.mvp.model.service.SearchService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SearchModel extends BaseModel implements StudySearchContract.Model {

    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The course search sends a body rather than a query map, and it expects a single
     * CourseTaskBean rather than a list.
     */
    @Override
    public Observable<BaseResponse<CourseTaskBean>> getCourseList(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getCourseList(body);
    }

    @Override
    public Observable<BaseResponse<List<StudyMapBean>>> getMapList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getMapList(map);
    }

    /**
     * getPublicSearchResult forwards to the service's getPublicClassList with the map unchanged.
     */
    @Override
    public Observable<BaseResponse<List<PublicClassBean>>> getPublicSearchResult(
            Map<String, Object> queryMap) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class)
                .getPublicClassList(queryMap);
    }
}
