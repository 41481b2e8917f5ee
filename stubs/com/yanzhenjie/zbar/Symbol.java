// Replacement for ZBar's Android binding (com.yanzhenjie.zbar), whose native libraries cannot load
// on these machines: a decoded symbol, with ZBar's symbol type ids (zbar.h).
package com.yanzhenjie.zbar;

import java.nio.charset.StandardCharsets;

public class Symbol {
    public static final int NONE = 0;
    public static final int EAN8 = 8;
    public static final int UPCE = 9;
    public static final int ISBN10 = 10;
    public static final int UPCA = 12;
    public static final int EAN13 = 13;
    public static final int ISBN13 = 14;
    public static final int I25 = 25;
    public static final int DATABAR = 34;
    public static final int DATABAR_EXP = 35;
    public static final int CODABAR = 38;
    public static final int CODE39 = 39;
    public static final int QRCODE = 64;
    public static final int CODE93 = 93;
    public static final int CODE128 = 128;

    private final int mType;
    private final String mData;

    Symbol(int type, String data) {
        mType = type;
        mData = data;
    }

    public int getType() {
        return mType;
    }

    public String getData() {
        return mData;
    }

    public byte[] getDataBytes() {
        return mData.getBytes(StandardCharsets.UTF_8);
    }
}
