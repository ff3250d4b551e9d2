// Stand-in for the BGAQRCode library (not served): the scan frame with its tip text; draws nothing special.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {

    private String tipText = "";

    public ScanBoxView(Context context) {
        super(context);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText == null ? "" : tipText;
        invalidate();
    }
}
