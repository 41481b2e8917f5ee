/*
 * Speaks a number by playing MP3 clips from the app's assets in sequence. voicePlay hands the text
 * to a pool thread, where dealNum turns it into asset paths and readText plays them on one
 * MediaPlayer, moving to the next clip from its completion callback. initTextReader must run
 * first, as it sets the activity context and the executor both steps use. Each call gets its own
 * player, so overlapping calls sound at once.
 */
package com.jalvavan;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextReader extends ReactContextBaseJavaModule {
    private Context mContext;
    private ExecutorService mExecutorService;

    public TextReader(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "TextReader";
    }

    @ReactMethod
    public void initTextReader() {
        mContext = getCurrentActivity();
        mExecutorService = Executors.newCachedThreadPool();
    }

    private List<String> dealNum(String s) {
        List<String> paths = new ArrayList<>();
        if (s == null || s.isEmpty()) {
            return paths;
        }
        // Every non-empty text starts with the prefix clip; integer digits are then read with
        // place units, and fraction digits one by one after a dot clip.
        paths.add("sound/prefix.mp3");
        // Indexed by place counted from the right, units cover 13 integer places; place 0 has no
        // unit.
        String[] units = {"", "ten", "hundred", "thousand", "wan", "ten", "hundred", "thousand", "yi", "ten", "hundred", "thousand", "wan"};
        // split drops trailing empty parts, so '5.' has no fraction and plays no dot clip.
        String[] parts = s.split("\\.");
        char[] digits = parts[0].toCharArray();

        for (int i = 0; i < digits.length && i <= units.length - 1; i++) {
            // A zero at the wan or yi place still speaks its unit when a higher digit of its group is not zero
            if (digits[i] == '0' && i + 1 < digits.length && (digits.length - i - 1) % 4 == 0 && !parts[0].substring(Math.max(0, i - 3), i).matches("0*")) {
                paths.add("sound/tts_" + units[digits.length - i - 1] + ".mp3");
            }
            // 零零 合并 零; a lone zero is spoken
            if (digits[i] == '0' && digits.length > 1 && (i == 0 || i + 1 == digits.length || digits[i + 1] == '0')) {
                continue;
            }
            paths.add("sound/tts_" + digits[i] + ".mp3");

            if (digits[i] != '0' && !units[digits.length - i - 1].isEmpty()) {
                paths.add("sound/tts_" + units[digits.length - i - 1] + ".mp3");
            }
        }
        // 小数点后的数字
        if (parts.length > 1) {
            paths.add("sound/tts_dot.mp3");

            digits = parts[1].toCharArray();
            for (int i = 0; i < digits.length; i++) {
                paths.add("sound/tts_" + digits[i] + ".mp3");
            }
        }
        return paths;
    }

    @ReactMethod
    public void voicePlay(final String text) {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                List<String> list = dealNum(text);
                readText(list);
            }
        });
    }

    private void readText(final List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        AssetFileDescriptor firstAfd = null;
        // A one-element array lets the anonymous completion listener advance the shared clip
        // index.
        final int[] i = {0};
        final MediaPlayer mMediaPlayer = new MediaPlayer();
        final AssetManager am = mContext.getApplicationContext().getAssets();

        try {
            firstAfd = am.openFd(list.get(i[0]));
            mMediaPlayer.setDataSource(firstAfd.getFileDescriptor(), firstAfd.getStartOffset(), firstAfd.getLength());
            mMediaPlayer.prepareAsync();

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                }
            });

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // reset returns the player to idle, which setDataSource needs before the next
                    // clip; the player is released after the last clip or when a clip fails to
                    // load.
                    mMediaPlayer.reset();
                    i[0]++;
                    if (i[0] < list.size()) {
                        try {
                            AssetFileDescriptor afd = am.openFd(list.get(i[0]));
                            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            afd.close();
                            mMediaPlayer.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                            mMediaPlayer.release();
                        }
                    } else {
                        mMediaPlayer.release();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mMediaPlayer.release();
        } finally {
            try {
                if (firstAfd != null) {
                    // Closed once setDataSource has taken the first clip, as each later descriptor
                    // is closed after its own setDataSource.
                    firstAfd.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
