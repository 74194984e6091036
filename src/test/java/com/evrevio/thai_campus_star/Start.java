package com.evrevio.thai_campus_star;

import android.support.v7.widget.RecyclerView;

import com.evrevio.thai_campus_star.fragment.RecyclerViewFragmentCenter;
import com.evrevio.thai_campus_star.model.FeedDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start, kept out of the test run: the stubs/ server and the launcher under
 * Robolectric, which is the app's only host here; prints the profiles that the feed shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends StubServerTest {

    @Test
    public void start() throws Exception {
        // page() only searches fragments the manager already holds, so the activity is taken
        // through the whole of setup() first.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView feed = page(activity, RecyclerViewFragmentCenter.class);
        // The adapter is empty until the feed's answer is delivered, and waiting on its count
        // keeps the printout from being empty.
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        System.out.println("Feed from " + server.url() + ":");
        for (FeedDataModel profile : ((EvreVioAdapterCenter) feed.getAdapter()).movies) {
            System.out.println("  " + profile.username + " (" + profile.id_name + ")");
        }
    }
}
