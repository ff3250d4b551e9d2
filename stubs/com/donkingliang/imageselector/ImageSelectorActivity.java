// Stand-in for the ImageSelector library (com.donkingliang, not served): the picker/camera screen. A
// plain stand-in: there is no gallery or camera here, so it closes at once and reports a cancel
// (RESULT_CANCELED, no data).
package com.donkingliang.imageselector;

import android.app.Activity;
import android.os.Bundle;

public class ImageSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
