/*
 * MVP contract for the to-do list. The Model fetches to-dos, checks a message's state and updates
 * its read state, each as an observable BaseResponse, and the View receives each outcome.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ToDoBeanNew;
import com.elsavan.examination.mvp.model.entity.responsebody.TodoMsgStateBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 待办
 */
public interface TodoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getToDoSuccess(List<ToDoBeanNew> todoList, boolean isRefresh);

        void requestFailed(String msg, boolean isRefresh);

        /**
         * Also receives the userMsgId and msgType the check was made for, so the view can act on
         * the message it asked about.
         */
        void checkMsgStateSuccess(TodoMsgStateBean todoMsgState, Integer userMsgId, Integer msgType);

        void checkMsgStateFailed(String msg);

        void updateReadStateSuccess();

        void updateReadStateFailed(String msg);
    }

    interface Model extends IModel {
        /**
         * All query map values are Integer.
         */
        Observable<BaseResponse<List<ToDoBeanNew>>> getTodoV2(Map<String, Integer> queryMap);

        Observable<BaseResponse<TodoMsgStateBean>> checkMsgState(Integer msgType, String todoId, Integer userMsgId);

        Observable<BaseResponse<List<ToDoBeanNew>>> updateReadState(Integer readState, Integer userMsgId);
    }
}
