/*
 * Robolectric's setup() creates and resumes MainActivity. Creating it builds the host's React
 * context, and resuming it makes the activity the context's current one. Modules are then fetched
 * from that context by class. voicePlay drives TextReader under ShadowMediaPlayer and records
 * which sound assets were opened. Answer is a Promise that keeps how the call settled, for
 * assertions and printing.
 */
package com.jalvavan;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Looper;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The app as Android starts it under Robolectric, with its modules reached through the React host
 * as JS reaches them.
 */
class RunningApp {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final ReactApplicationContext context = ((ReactApplication) activity.getApplication())
            .getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    /**
     * Volatile because the create listener writes it on the thread that makes the player, while
     * the calling thread polls it.
     */
    volatile ShadowMediaPlayer player;

    <T extends NativeModule> T module(Class<T> type) {
        // The context keys each module by its exact class, so passing an interface or superclass
        // returns null.
        return context.getNativeModule(type);
    }

    /**
     * Calls TextReader's initTextReader and voicePlay, plays each sound to its end and returns the
     * assets that were played, in order.
     */
    List<String> voicePlay(String amount) throws Exception {
        // Each sound asset is keyed by its start offset, since the player only receives a file
        // descriptor and an offset, and the offset tells the assets apart.
        Map<Long, String> assets = new HashMap<>();
        AssetManager assetManager = activity.getAssets();
        for (String name : assetManager.list("sound")) {
            try (AssetFileDescriptor fd = assetManager.openFd("sound/" + name)) {
                assets.put(fd.getStartOffset(), name);
            }
        }
        // Copy-on-write because the transform may add from the player's thread while the list is
        // returned here.
        List<String> played = new CopyOnWriteArrayList<>();
        // Turns each descriptor given to a MediaPlayer back into its asset name, logs it as
        // played, and uses the name as the data-source key.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            played.add(assets.get(offset));
            return assets.get(offset);
        });
        // Every source reports a 100 ms duration and no preparation delay, so each sound finishes
        // as soon as the looper moves past it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Cleared so the wait below sees only a player made by this call.
        player = null;
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        TextReader reader = module(TextReader.class);
        reader.initTextReader();
        reader.voicePlay(amount);
        // The player is made on a background thread; its listeners are set before it is played.
        for (int i = 0; i < 200 && (player == null || player.getOnCompletionListener() == null); i++) {
            // Up to 200 waits of 5 ms, about one second in all; if no player appears, the method
            // goes on and returns whatever was played.
            Thread.sleep(5);
        }
        for (int i = 0; i < 100 && player != null && player.getState() != ShadowMediaPlayer.State.END; i++) {
            // Each pass advances the main looper by one second, well past a 100 ms sound. It stops
            // once the player reaches END, the released state, or after 100 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return played;
    }

    /** Holds what a promise settles with. */
    static class Answer implements Promise {
        /**
         * Only the latest settlement is kept. reject(Throwable) leaves code null, so tests that
         * check code must expect the two-argument reject.
         */
        Object value;
        String code;
        Throwable error;

        @Override
        public void resolve(Object value) {
            this.value = value;
        }

        @Override
        public void reject(Throwable throwable) {
            error = throwable;
        }

        @Override
        public void reject(String code, Throwable throwable) {
            this.code = code;
            error = throwable;
        }

        @Override
        public String toString() {
            // Prints "resolved <value>", or "rejected" followed by the code, when there is one,
            // and the error.
            return error == null ? "resolved " + value : "rejected " + (code == null ? "" : code + " ") + error;
        }
    }
}
