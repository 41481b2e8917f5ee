/*
 * Encodes symbols with ZXing, writes them as PNG files in a temporary folder and checks three
 * things: readCode resolves with their text, a missing file rejects, and getDecodeAbleBitmap
 * shrinks tall images.
 */
package com.jalvavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final RunningApp app = new RunningApp();

    /**
     * Draws one pixel per module, row by row: index i is column i % width and row i / width, so
     * with width 300, i = 301 is (1, 1). PNG keeps every pixel exactly, so the reader sees the
     * matrix as drawn.
     */
    private String png(BitMatrix matrix) throws Exception {
        int width = matrix.getWidth();
        int[] pixels = new int[width * matrix.getHeight()];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = matrix.get(i % width, i / width) ? Color.BLACK : Color.WHITE;
        }
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, matrix.getHeight(), Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private RunningApp.Answer readCode(String path) {
        RunningApp.Answer answer = new RunningApp.Answer();
        app.module(QRReader.class).readCode(path, answer);
        return answer;
    }

    @Test
    public void readsQrCodeCode128AndScaledEan13() throws Exception {
        MultiFormatWriter writer = new MultiFormatWriter();
        assertEquals("https://pay.example/inv/42", readCode(png(writer.encode("https://pay.example/inv/42",
                com.google.zxing.BarcodeFormat.QR_CODE, 300, 300))).value);
        assertEquals("JV-2026-0042", readCode(png(writer.encode("JV-2026-0042",
                com.google.zxing.BarcodeFormat.CODE_128, 400, 120))).value);
        // The EAN-13 is drawn 1200 pixels wide, so each bar is several pixels across rather than
        // one.
        assertEquals("4006381333931", readCode(png(writer.encode("4006381333931",
                com.google.zxing.BarcodeFormat.EAN_13, 1200, 300))).value);
    }

    @Test
    public void missingFileRejects() {
        // Nothing is ever written under this name, so the promise must reject. Only that an error
        // is set is checked, not its code.
        assertNotNull(readCode(new File(folder.getRoot(), "none.png").getPath()).error);
    }

    @Test
    public void decodeAbleBitmapIsSubsampledByHeightOver400() throws Exception {
        // An empty BitMatrix gives a plain white image, so only size matters here. 1800 rows
        // decode to 450, a factor of 4, while 300 rows, under 400, stay at full height.
        assertEquals(450, QRReader.getDecodeAbleBitmap(png(new BitMatrix(8, 1800))).getHeight());
        assertEquals(300, QRReader.getDecodeAbleBitmap(png(new BitMatrix(8, 300))).getHeight());
    }
}
