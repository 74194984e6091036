package com.evrevio.thai_campus_star;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Configures Universal Image Loader once, so pictures load on whichever screen opens first.
 */
public class EvreVioApplication extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        // Application.onCreate runs before any activity, so every screen finds the image loader
        // already set up.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
