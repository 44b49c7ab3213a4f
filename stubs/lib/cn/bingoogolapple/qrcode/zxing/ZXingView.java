// Stand-in for the BGAQRCode library: a scanner view; with no camera, it decodes the picture named by
// the system property "zxingview.image" with zxing core.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ZXingView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;

    /** Decodes the picture and reports its text; no picture or no code reports nothing. */
    private final Runnable spot = new Runnable() {
        @Override
        public void run() {
            String path = System.getProperty("zxingview.image");
            if (path == null) {
                return;
            }
            Bitmap bitmap;
            try (InputStream is = new FileInputStream(path)) {
                bitmap = BitmapFactory.decodeStream(is);
            } catch (IOException e) {
                return;
            }
            if (bitmap == null) {
                return;
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            try {
                String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(w, h, pixels)))).getText();
                delegate.onScanQRCodeSuccess(text);
            } catch (NotFoundException e) {
                // No code in the picture.
            }
        }
    };

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** There is no camera to open. */
    public void startCamera() {
    }

    public void startSpotAndShowRect() {
        handler.post(spot);
    }

    public void stopCamera() {
        handler.removeCallbacks(spot);
    }

    /** There is no flashlight to switch. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
