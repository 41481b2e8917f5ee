/*
 * Checks which sound assets TextReader plays, in order, for several amounts: a prefix clip, then
 * digits and place words, and dot before decimals. It also checks that the player ends in END once
 * done, and that an empty amount plays nothing.
 */
package com.jalvavan;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TextReaderTest {
    private final RunningApp app = new RunningApp();

    /**
     * Maps "prefix" to prefix.mp3 and any other word to tts_<word>.mp3, so "ten" becomes
     * tts_ten.mp3.
     */
    private static List<String> sounds(String... words) {
        List<String> assets = new ArrayList<>();
        for (String word : words) {
            assets.add(word.equals("prefix") ? "prefix.mp3" : "tts_" + word + ".mp3");
        }
        return assets;
    }

    @Test
    public void playsTheAmountsSoundsInOrderThenReleasesThePlayer() throws Exception {
        // 1050.25 reads 1 thousand, one 0 for the empty hundreds, 5 ten, then each decimal digit
        // alone after dot.
        assertEquals(sounds("prefix", "1", "thousand", "0", "5", "ten", "dot", "2", "5"), app.voicePlay("1050.25"));
        assertEquals(ShadowMediaPlayer.State.END, app.player.getState());
    }

    @Test
    public void zerosMergeUnitsFollowThePlaceAndNoAmountPlaysNothing() throws Exception {
        // 10005: the three zeros between 1 wan and 5 play as a single 0.
        assertEquals(sounds("prefix", "1", "wan", "0", "5"), app.voicePlay("10005"));
        assertEquals(sounds("prefix", "1", "yi", "2", "thousand", "3", "hundred", "4", "ten", "5", "wan",
                "6", "thousand", "7", "hundred", "8", "ten", "9"), app.voicePlay("123456789"));
        // 100000 is ten wan: the ones group is all zeros, so no 0 is played and wan closes the
        // amount.
        assertEquals(sounds("prefix", "1", "ten", "wan"), app.voicePlay("100000"));
        assertEquals(sounds("prefix", "0", "dot", "5"), app.voicePlay("0.5"));
        // An empty amount plays no sound at all, not even the prefix.
        assertEquals(sounds(), app.voicePlay(""));
    }
}
