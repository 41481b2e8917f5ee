/*
 * Reads a barcode or QR code from an image file for JavaScript: readCode scales the picture to at
 * most 500 pixels wide, makes a grey ZBar image of it and passes that to processData, which
 * returns the first non-empty symbol text. The promise resolves with that text or null, and
 * rejects on any exception.
 */
package com.jalvavan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.yanzhenjie.zbar.Config;
import com.yanzhenjie.zbar.Image;
import com.yanzhenjie.zbar.ImageScanner;
import com.yanzhenjie.zbar.Symbol;
import com.yanzhenjie.zbar.SymbolSet;

import java.nio.charset.StandardCharsets;

public class QRReader extends ReactContextBaseJavaModule {
    private ImageScanner mImageScanner;

    public QRReader(ReactApplicationContext reactContext) {
        super(reactContext);
        mImageScanner = new ImageScanner();
    }

    @Override
    public String getName() {
        return "QRReader";
    }

    @ReactMethod
    public void readCode(String path, Promise promise) {
        Log.d("QRReader", path);
        try {
            // The scanner is shared, so its config is reset on every call. Symbol id 0 addresses
            // all formats: density 3 scans every third line, then every format is disabled and
            // only ONE_DIMENSION_FORMAT_LIST and QR codes are re-enabled.
            mImageScanner.setConfig(0, Config.X_DENSITY, 3);
            mImageScanner.setConfig(0, Config.Y_DENSITY, 3);
            mImageScanner.setConfig(0, Config.ENABLE, 0);
            for (BarcodeFormat format : BarcodeFormat.ONE_DIMENSION_FORMAT_LIST) {
                mImageScanner.setConfig(format.getId(), Config.ENABLE, 1);
            }
            mImageScanner.setConfig(Symbol.QRCODE, Config.ENABLE, 1);
            // decodeFile gives null for a missing or unreadable file, and the getWidth call then
            // throws into the catch, rejecting the promise.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int dstWidth = 500;
            // Narrower images are redrawn at their own size; wider ones go to 500 px with the
            // aspect kept, e.g. 1000x2000 becomes 500x1000 since 2000*500/1000 is 1000.
            Bitmap bmp = width < dstWidth ? zoomImage(bitmap, width, height) : zoomImage(bitmap, dstWidth, height * dstWidth / width);
            int w = bmp.getWidth();
            int h = bmp.getHeight();
            // getPixels yields one packed int per pixel, which fits the RGB4 format, and
            // converting to Y800 gives the grey image the scanner reads.
            Image image = new Image(w, h, "RGB4");
            int[] pix = new int[w * h];
            bmp.getPixels(pix, 0, w, 0, 0, w, h);
            image.setData(pix);
            image = image.convert("Y800");
            String resultString = processData(image);
            Log.d("QRReader:", String.valueOf(resultString));
            promise.resolve(resultString);
        } catch (Exception e) {
            promise.reject(e);
            e.printStackTrace();
        }
    }

    /**
     * 分析图像数据并生成条码文字
     */
    private String processData(Image image) {
        // 识别条码
        int result = mImageScanner.scanImage(image);

        String resultString = null;
        // scanImage returns how many symbols it found, so 0 means nothing was read.
        if (result == 0) {
            return null;
        }
        SymbolSet syms = mImageScanner.getResults();
        // Symbols are tried in result order and the first with non-empty text wins, so other codes
        // in the same image are ignored.
        for (Symbol sym : syms) {
            // 跳过未识别的符号
            if (sym.getType() == Symbol.NONE) {
                continue;
            }
            // API 19 及以上按 utf-8 解码
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // StandardCharsets needs API 19, which is why older versions use getData.
                resultString = new String(sym.getDataBytes(), StandardCharsets.UTF_8);
            } else {
                resultString = sym.getData();
            }
            // 返回条形码信息
            if (!TextUtils.isEmpty(resultString)) {
                return resultString;
            }
        }
        return null;
    }

    /**
     * Decodes a bitmap sampled down to about 400 px tall: a bounds-only pass reads the height,
     * then inSampleSize is height/400 floored, at least 1, so 1800 px gives 4 and 350 px gives 1;
     * returns null on any exception.
     */
    public static Bitmap getDecodeAbleBitmap(String path) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            int heightRatio = opts.outHeight / 400;
            if (heightRatio > 0) {
                opts.inSampleSize = heightRatio;
            } else {
                opts.inSampleSize = 1;
            }
            opts.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, opts);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Scales source by newWidth and newHeight over its own size through a filtered matrix, so
     * passing the source's own size gives scale 1.
     */
    public Bitmap zoomImage(Bitmap source, double newWidth, double newHeight) {
        // 获取这个图片的宽和高
        float width = source.getWidth();
        float height = source.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(source, 0, 0, (int) width, (int) height, matrix, true);
    }
}
