// Stand-in for Picasso's RequestCreator: resize(w, h), centerCrop() to that size, transform adds a
// transformation (applied in order), placeholder(Drawable), into(ImageView) or into(Target) loads.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestCreator {
    private final Picasso loader;
    private final File file;
    private int targetWidth;
    private int targetHeight;
    private boolean centerCrop;
    private final List<Transformation> transformations = new ArrayList<Transformation>();
    private Drawable placeholder;

    RequestCreator(Picasso loader, File file) {
        this.loader = loader;
        this.file = file;
    }

    public RequestCreator resize(int width, int height) {
        targetWidth = width;
        targetHeight = height;
        return this;
    }

    public RequestCreator centerCrop() {
        centerCrop = true;
        return this;
    }

    public RequestCreator transform(Transformation transformation) {
        transformations.add(transformation);
        return this;
    }

    public RequestCreator placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    private String key() {
        StringBuilder key = new StringBuilder(file.getAbsolutePath()).append('@').append(file.lastModified())
                .append(' ').append(targetWidth).append('x').append(targetHeight).append(centerCrop ? " crop" : "");
        for (Transformation transformation : transformations) {
            key.append(' ').append(transformation.key());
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
        for (Transformation transformation : transformations) {
            bitmap = transformation.transform(bitmap);
        }
        return bitmap;
    }

    public void into(final ImageView view) {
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

    public void into(final Target target) {
        final String key = key();
        Bitmap cached = loader.cache.get(key);
        if (cached != null) {
            target.onBitmapLoaded(cached, Picasso.LoadedFrom.MEMORY);
            return;
        }
        target.onPrepareLoad(placeholder);
        loader.executor.execute(new Runnable() {
            public void run() {
                final Bitmap bitmap = load();
                loader.mainHandler.post(new Runnable() {
                    public void run() {
                        if (bitmap == null) {
                            target.onBitmapFailed(null);
                        } else {
                            loader.cache.put(key, bitmap);
                            target.onBitmapLoaded(bitmap, Picasso.LoadedFrom.DISK);
                        }
                    }
                });
            }
        });
    }
}
