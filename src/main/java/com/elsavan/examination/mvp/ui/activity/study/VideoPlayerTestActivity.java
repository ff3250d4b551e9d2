/*
 * Activity that only inflates activity_vedio_player_test in onCreate; it also declares a JzvdStd
 * field and three quality labels in mediaName.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JzvdStd;

import com.elsavan.examination.R;

public class VideoPlayerTestActivity extends AppCompatActivity {


    JzvdStd jzvdStd ;
    private String[] mediaName = {"普通","高清","原画"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vedio_player_test);
    }


}
