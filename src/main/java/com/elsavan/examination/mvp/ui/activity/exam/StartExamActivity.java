/*
 * Starts the exam flow from a single button. A click asks for the camera permission and, once it
 * is granted, opens face verification as the first check for an exam; a refusal only shows a
 * toast. ButterKnife binds the click handler in onCreate, so the bind must come after
 * setContentView has created the button.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class StartExamActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_exam);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_startExam)
    public void startExam() {
        // RxPermissions shows the prompt only when needed and emits one Boolean, where true means
        // the camera is granted.
        RxPermissions rxPermissions = new RxPermissions(StartExamActivity.this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent i = new Intent();
                            i.setClass(StartExamActivity.this, FaceVerifyActivity.class);
                            // FaceVerifyActivity is told this is the first verification and
                            // receives the exam id literal written here.
                            i.putExtra("isFirstVerify", true);
                            i.putExtra("examId", "1111111");
                            ArmsUtils.startActivity(i);
                        } else {
                            Toast.makeText(StartExamActivity.this, R.string.text_permission_camera_hint, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
