// Stand-in for the image loader's RequestCreator (obfuscated): a(w, h) resizes, b() centre-crops
// to that size, a(bn) adds a transformation (applied in order), a(Drawable) sets the placeholder,
// a(ImageView) or a(bk) loads into a view or a target.
package com.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class be {
    private final ak loader;
    private final File file;
    private int targetWidth;
    private int targetHeight;
    private boolean centerCrop;
    private final List<bn> transformations = new ArrayList<bn>();
    private Drawable placeholder;

    be(ak loader, File file) {
        this.loader = loader;
        this.file = file;
    }

    public be a(int width, int height) {
        targetWidth = width;
        targetHeight = height;
        return this;
    }

    public be b() {
        centerCrop = true;
        return this;
    }

    public be a(bn transformation) {
        transformations.add(transformation);
        return this;
    }

    public be a(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    private String key() {
        StringBuilder key = new StringBuilder(file.getAbsolutePath()).append('@').append(file.lastModified())
                .append(' ').append(targetWidth).append('x').append(targetHeight).append(centerCrop ? " crop" : "");
        for (bn transformation : transformations) {
            key.append(' ').append(transformation.a());
        }
        return key.toString();
    }

    /** Runs on the worker thread. */
    private Bitmap load() {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) return null;
        if (targetWidth > 0 && targetHeight > 0) {
            if (centerCrop) {
                float scale = Math.max(targetWidth / (float) bitmap.getWidth(), targetHeight / (float) bitmap.getHeight());
                int w = Math.min(bitmap.getWidth(), Math.round(targetWidth / scale));
                int h = Math.min(bitmap.getHeight(), Math.round(targetHeight / scale));
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        }
        for (bn transformation : transformations) {
            bitmap = transformation.a(bitmap);
        }
        return bitmap;
    }

    public void a(final ImageView view) {
        final String key = key();
        Bitmap cached = loader.cache.get(key);
        loader.pending.put(view, key);
        if (cached != null) {
            view.setImageDrawable(new BitmapDrawable(view.getResources(), cached));
            return;
        }
        view.setImageDrawable(placeholder);
        loader.executor.execute(new Runnable() {
            public void run() {
                final Bitmap bitmap = load();
                loader.mainHandler.post(new Runnable() {
                    public void run() {
                        if (bitmap == null) return;
                        loader.cache.put(key, bitmap);
                        if (key.equals(loader.pending.get(view))) {
                            view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
                        }
                    }
                });
            }
        });
    }

    public void a(final bk target) {
        final String key = key();
        Bitmap cached = loader.cache.get(key);
        if (cached != null) {
            target.a(cached, aq.MEMORY);
            return;
        }
        target.b(placeholder);
        loader.executor.execute(new Runnable() {
            public void run() {
                final Bitmap bitmap = load();
                loader.mainHandler.post(new Runnable() {
                    public void run() {
                        if (bitmap == null) {
                            target.a((Drawable) null);
                        } else {
                            loader.cache.put(key, bitmap);
                            target.a(bitmap, aq.DISK);
                        }
                    }
                });
            }
        });
    }
}
