/*
 * One static helper joins prefix and url and hands the result to the shared ImageLoader with a
 * listener. The listener only shows an optional progress bar while a load runs. Every end of a
 * load, whether complete, failed or cancelled, hides the bar, so it does not stay visible after a
 * load ends.
 */
package com.evrevio.thai_campus_star.utilsHandle;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows pictures through Universal Image Loader, which EvreVioApplication configures at start.
 */
public class UniversalImageLoader {

    /**
     * Shows prefix + url in the image view; a given progress bar shows while it loads.
     */
    public static void setImage(String url, ImageView image, final ProgressBar progressBar, String prefix) {
        // Every shown caller passes "" as prefix, so the url is used as given.
        ImageLoader.getInstance().displayImage(prefix + url, image, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                setVisibility(progressBar, View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // On failure the view keeps whatever it showed before; only the bar is hidden.
                setVisibility(progressBar, View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                setVisibility(progressBar, View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                setVisibility(progressBar, View.GONE);
            }
        });
    }

    /**
     * The null check lets callers without a bar pass null, as MediaActivity does.
     */
    private static void setVisibility(ProgressBar progressBar, int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }
}
