// Stand-in for the ImagePicker library (com.lzy.imagepicker, not served): the gallery grid screen. A
// plain stand-in: there is no gallery to pick from here, so it closes at once and reports a cancel
// (the caller's onActivityResult gets RESULT_CANCELED with no "extra_result_items").
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.os.Bundle;

public class ImageGridActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
