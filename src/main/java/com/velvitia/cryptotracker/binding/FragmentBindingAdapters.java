package com.velvitia.cryptotracker.binding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Binding adapters tied to a fragment: they load logos and charts from a URL into ImageViews, and drop an image
 * that arrives after the fragment has gone.
 */
public class FragmentBindingAdapters {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    // The URL each ImageView was last given, so a slow download never replaces a newer image (recycled rows).
    private static final Map<ImageView, String> REQUESTED = Collections.synchronizedMap(new WeakHashMap<>());

    private final Fragment fragment;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FragmentBindingAdapters(Fragment fragment) {
        this.fragment = fragment;
    }

    @BindingAdapter("imageUrl")
    public void bindImage(ImageView imageView, String url) {
        REQUESTED.put(imageView, url);
        imageView.setImageDrawable(null);
        if (url == null || url.isEmpty()) {
            return;
        }
        LOADER.execute(() -> {
            Bitmap bitmap;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return;
            }
            mainHandler.post(() -> {
                if (bitmap != null && fragment.isAdded() && url.equals(REQUESTED.get(imageView))) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    @BindingAdapter("imageIcon")
    public void bindImageIcon(ImageView imageView, String url) {
        bindImage(imageView, url);
    }
}
