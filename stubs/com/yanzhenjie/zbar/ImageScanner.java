// Replacement for ZBar's Android binding (com.yanzhenjie.zbar), whose native libraries cannot load
// on these machines: it hands the decoding of a grey image on to ZXing, limited to the enabled
// symbologies. ZXing picks its own scan lines, so the density settings are taken and not used;
// ISBN10 and ISBN13 have no ZXing format of their own and read as EAN13.
package com.yanzhenjie.zbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ImageScanner {
    private static final int[] TYPES = {Symbol.EAN8, Symbol.UPCE, Symbol.UPCA, Symbol.EAN13, Symbol.I25,
            Symbol.DATABAR, Symbol.DATABAR_EXP, Symbol.CODABAR, Symbol.CODE39, Symbol.CODE93, Symbol.CODE128,
            Symbol.QRCODE};
    private static final List<BarcodeFormat> FORMATS = Arrays.asList(BarcodeFormat.EAN_8, BarcodeFormat.UPC_E,
            BarcodeFormat.UPC_A, BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED, BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.QR_CODE);

    private final boolean[] mEnabled = new boolean[TYPES.length];
    private final SymbolSet mResults = new SymbolSet();

    public ImageScanner() {
        setConfig(0, Config.ENABLE, 1);
    }

    /** Symbol 0 sets every symbology. */
    public void setConfig(int symbol, int config, int value) {
        for (int i = 0; i < TYPES.length; i++) {
            if (config == Config.ENABLE && (symbol == 0 || symbol == TYPES[i])) {
                mEnabled[i] = value != 0;
            }
        }
    }

    /** Returns the number of symbols found. */
    public int scanImage(Image image) {
        mResults.clear();
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            if (mEnabled[i]) {
                formats.add(FORMATS.get(i));
            }
        }
        if (formats.isEmpty()) {
            return 0;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, true);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                image.mGrey, image.mWidth, image.mHeight, 0, 0, image.mWidth, image.mHeight, false)));
        try {
            Result result = new MultiFormatReader().decode(bitmap, hints);
            mResults.add(new Symbol(TYPES[FORMATS.indexOf(result.getBarcodeFormat())], result.getText()));
        } catch (NotFoundException e) {
            // No enabled symbology found.
        }
        return mResults.size();
    }

    public SymbolSet getResults() {
        return mResults;
    }
}
