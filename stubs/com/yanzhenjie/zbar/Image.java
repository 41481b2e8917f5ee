// Replacement for ZBar's Android binding (com.yanzhenjie.zbar), whose native libraries cannot load
// on these machines: an image of ARGB pixels ("RGB4") that converts to 8-bit grey ("Y800").
package com.yanzhenjie.zbar;

public class Image {
    final int mWidth;
    final int mHeight;
    private final String mFormat;
    private int[] mPixels;
    byte[] mGrey;

    public Image(int width, int height, String format) {
        mWidth = width;
        mHeight = height;
        mFormat = format;
    }

    public void setData(int[] pixels) {
        mPixels = pixels;
    }

    public Image convert(String format) {
        if (!"RGB4".equals(mFormat) || !"Y800".equals(format)) {
            throw new UnsupportedOperationException(mFormat + " to " + format);
        }
        Image grey = new Image(mWidth, mHeight, format);
        grey.mGrey = new byte[mPixels.length];
        for (int i = 0; i < mPixels.length; i++) {
            int p = mPixels[i];
            // ITU-R BT.601 luma, in 1/256ths.
            grey.mGrey[i] = (byte) ((77 * (p >> 16 & 0xff) + 150 * (p >> 8 & 0xff) + 29 * (p & 0xff)) >> 8);
        }
        return grey;
    }
}
