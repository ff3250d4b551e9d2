// Stand-in for the BGAQRCode zbar decoder view (not served): the scanner view; decoding is the fed code (see QRCodeView).
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
