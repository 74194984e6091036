/*
 * Sets the launcher layout and fills its ViewPager with two fragment pages: the feed at position 0
 * and the favourites at 1.
 */
package com.evrevio.thai_campus_star;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.evrevio.thai_campus_star.fragment.RecyclerViewFragmentCenter;
import com.evrevio.thai_campus_star.fragment.RecyclerViewFragmentRight;

/**
 * Launcher: pages between the feed and the favourites.
 */
public class MainActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for a
        // position yet, so each page is built once and then reused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public Fragment getItem(int position)
            {
                // Any position but 0 yields the favourites; getCount of 2 keeps positions to 0 and
                // 1.
                return position == 0 ? new RecyclerViewFragmentCenter() : new RecyclerViewFragmentRight();
            }

            @Override
            public int getCount()
            {
                return 2;
            }
        });
    }
}
