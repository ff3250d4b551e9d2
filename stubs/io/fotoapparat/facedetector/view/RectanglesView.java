// Stand-in for the Fotoapparat face detector (not served): overlay for detected faces; no detector runs, so it stays empty.
package io.fotoapparat.facedetector.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RectanglesView extends View {

    public RectanglesView(Context context) {
        super(context);
    }

    public RectanglesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectanglesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
