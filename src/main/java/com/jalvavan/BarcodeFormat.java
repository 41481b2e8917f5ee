/*
 * Lists the one-dimensional ZBar symbologies, each holding its numeric symbol type id, which getId
 * hands back.
 */
package com.jalvavan;

import com.yanzhenjie.zbar.Symbol;

import java.util.Arrays;
import java.util.List;

/**
 * ZBar's one-dimensional symbologies, each with ZBar's symbol type id.
 */
public enum BarcodeFormat {
    EAN8(Symbol.EAN8),
    UPCE(Symbol.UPCE),
    ISBN10(Symbol.ISBN10),
    UPCA(Symbol.UPCA),
    EAN13(Symbol.EAN13),
    ISBN13(Symbol.ISBN13),
    I25(Symbol.I25),
    DATABAR(Symbol.DATABAR),
    DATABAR_EXP(Symbol.DATABAR_EXP),
    CODABAR(Symbol.CODABAR),
    CODE39(Symbol.CODE39),
    CODE93(Symbol.CODE93),
    CODE128(Symbol.CODE128);

    /**
     * Holds all thirteen constants in declaration order, as values() returns them, with no QR code
     * entry. Arrays.asList makes it fixed-size, so add or remove throws.
     */
    public static final List<BarcodeFormat> ONE_DIMENSION_FORMAT_LIST = Arrays.asList(values());

    private final int mId;

    BarcodeFormat(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }
}
