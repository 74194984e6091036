package com.evrevio.thai_campus_star;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.evrevio.thai_campus_star.model.FeedDataModel;
import com.evrevio.thai_campus_star.network.EvreVioApi;
import com.evrevio.thai_campus_star.network.ServiceGenerator;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;

import stubserver.EvreVioServer;

/**
 * Starts the stubs/ server once and points the app's API setting at it.
 */
public abstract class StubServerTest {
    /**
     * Static, so one server on one port serves every test class in this JVM.
     */
    static EvreVioServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new EvreVioServer();
        }
        // Set on every class start, so services built afterwards call this server's random port.
        System.setProperty(ServiceGenerator.API_URL_SETTING, server.url());
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            // Each round moves the looper's clock on 20 ms and sleeps 50 ms of real time, so
            // answers from other threads can arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** The grid of the launcher's page that the given fragment class shows. */
    static RecyclerView page(MainActivity activity, Class<?> type) {
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // The fragment's root view must be the grid itself, or the cast throws
                // ClassCastException.
                return (RecyclerView) ((Fragment) fragment).getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A profile of the landing page, as the feed hands it on. */
    static FeedDataModel profile(String username) throws Exception {
        // Calls the API directly and synchronously, without the UI; an answer with an error code
        // has a null body and throws here.
        for (FeedDataModel profile : ServiceGenerator.createService(EvreVioApi.class).feed().execute().body().data) {
            if (profile.username.equals(username)) {
                return profile;
            }
        }
        throw new AssertionError(username);
    }
}
