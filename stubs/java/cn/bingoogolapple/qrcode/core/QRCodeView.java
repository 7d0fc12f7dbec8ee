// Stand-in for bga-qrcode-zbar's QRCodeView (not served by any registry): no camera, it only keeps
// whether it is spotting; a host delivers decoded text through scan(String).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    private Delegate delegate;
    private boolean spotting;

    public QRCodeView(Context context) {
        super(context);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** There is no camera to open; the preview is left blank. */
    public void startCamera() {
    }

    /** Closing the camera also ends spotting. */
    public void stopCamera() {
        spotting = false;
    }

    public void startSpot() {
        spotting = true;
    }

    /** The same as startSpot: there is no scan frame to show. */
    public void startSpotAndShowRect() {
        startSpot();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * Delivers a decoded text as if the camera had read it: only while spotting, which then stops
     * until startSpot is called again.
     */
    public void scan(String text) {
        if (!spotting) {
            return;
        }
        spotting = false;
        if (delegate != null) {
            delegate.onScanQRCodeSuccess(text);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
