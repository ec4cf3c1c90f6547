// Stand-in for the Picasso image loader: with(Context) gives the app's loader, load(File) starts
// a request. Files are decoded on a worker thread and delivered on the main thread;
// results are kept in a memory cache by request key.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {

    /** Where a bitmap came from. */
    public enum LoadedFrom {
        MEMORY,
        DISK
    }

    private static Picasso instance;

    final Context context;
    final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /** The latest request key of each ImageView, so a stale result does not overwrite it. */
    final Map<ImageView, String> pending = new WeakHashMap<ImageView, String>();
    final ExecutorService executor = Executors.newSingleThreadExecutor();
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Picasso(Context context) {
        this.context = context;
    }

    public static synchronized Picasso with(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app
                || instance.mainHandler.getLooper() != Looper.getMainLooper()) {
            instance = new Picasso(app);
        }
        return instance;
    }

    public RequestCreator load(File file) {
        return new RequestCreator(this, file);
    }
}
