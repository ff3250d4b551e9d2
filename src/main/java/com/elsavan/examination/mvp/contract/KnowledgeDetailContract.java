/*
 * Callbacks for the knowledge-point screen: loading a level, saving, uploading audio to get its
 * URL, and converting audio to text. The Model declares no requests of its own.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.mvp.model.entity.responsebody.KnowledgeLevelInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 知识点评
 */
public interface KnowledgeDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getDataSuccess(KnowledgeLevelInfoBean knowledgeLevel);

        void getDataFail(String errorMsg);

        void saveDataSuccess();

        void saveDataFail(int errorCode, String errorMsg);

        void uploadAudioFail(int errorCode, String errorMsg);

        void uploadAudioSuccess(String musicUrl);

        void audioToTextSuccess(String resultText);

        void audioToTextFail(String errorMsg);
    }

    interface Model extends IModel {
    }
}
