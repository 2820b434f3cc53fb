package com.miberen.local.video.oldSdkPackage.utils.apng;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.miberen.local.video.oldSdkPackage.utils.apng.assist.ApngListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows animated PNGs (APNG) in ImageViews, for animated sticker thumbnails. Local images are given
 * as "file://" URIs; web images ("http(s)://") are downloaded once into the app's cache folder.
 * Views recycled by a list are handled: a result is only shown if the view still asks for that
 * image.
 */
public final class ApngImageLoader {

    /** How an animation is played. */
    public static class ApngConfig {
        /** Number of times to play; 0 keeps the count stored in the file (usually forever). */
        final int numPlays;
        /** Whether to start playing as soon as it is shown. */
        final boolean autoPlay;
        /** Whether the last frame stays visible when a counted play ends (else the first frame). */
        final boolean showLastFrameOnStop;

        public ApngConfig(int numPlays, boolean autoPlay, boolean showLastFrameOnStop) {
            this.numPlays = numPlays;
            this.autoPlay = autoPlay;
            this.showLastFrameOnStop = showLastFrameOnStop;
        }
    }

    private static final String CACHE_DIR = "apng";
    private static ApngImageLoader instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The image each view asked for last (touched on the main thread only). */
    private final Map<ImageView, String> requests = new WeakHashMap<>();

    private ApngImageLoader() {
    }

    public static synchronized ApngImageLoader getInstance() {
        if (instance == null) {
            instance = new ApngImageLoader();
        }
        return instance;
    }

    /**
     * Shows the animated PNG at uri in imageView.
     *
     * @param uri      "file://" path or "http(s)://" link
     * @param config   play settings
     * @param listener told when playing starts; may be null
     */
    public void displayApng(final String uri, final ImageView imageView, final ApngConfig config,
                            final ApngListener listener) {
        if (TextUtils.isEmpty(uri) || imageView == null) {
            return;
        }
        requests.put(imageView, uri);
        final Context context = imageView.getContext().getApplicationContext();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final File file = localFileFor(context, uri);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!uri.equals(requests.get(imageView))) {
                            return;
                        }
                        if (file == null || !file.exists()) {
                            imageView.setImageDrawable(null);
                            return;
                        }
                        show(file, imageView, config, listener);
                    }
                });
            }
        });
    }

    private void show(File file, ImageView imageView, final ApngConfig config, final ApngListener listener) {
        final ApngDrawable drawable = new ApngDrawable(file.getAbsolutePath());
        if (config != null && config.numPlays > 0) {
            drawable.setLoopLimit(config.numPlays);
        }
        boolean autoPlay = config == null || config.autoPlay;
        drawable.setAutoPlay(autoPlay);
        drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationStart(Drawable d) {
                if (listener != null) {
                    listener.onAnimationStart(drawable);
                }
            }

            @Override
            public void onAnimationEnd(Drawable d) {
                if (config != null && !config.showLastFrameOnStop) {
                    drawable.reset();
                    drawable.stop();
                }
            }
        });
        imageView.setImageDrawable(drawable);
        if (autoPlay) {
            drawable.start();
        }
    }

    /** The image as a local file: the path of a file:// URI, or the cached download of a link. */
    private static File localFileFor(Context context, String uri) {
        if (uri.startsWith("file://")) {
            String path = Uri.parse(uri).getPath();
            return path != null ? new File(path) : null;
        }
        if (!uri.startsWith("http://") && !uri.startsWith("https://")) {
            return new File(uri);
        }
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File target = new File(dir, Integer.toHexString(uri.hashCode()) + ".png");
        if (target.exists() && target.length() > 0) {
            return target;
        }
        File partial = new File(dir, target.getName() + "." + Thread.currentThread().getId() + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uri).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(partial);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
                in.close();
            }
            return partial.renameTo(target) ? target : null;
        } catch (IOException e) {
            partial.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
