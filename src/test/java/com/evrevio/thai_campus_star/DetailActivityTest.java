/*
 * Drives DetailActivity through Robolectric with a profile extra. It checks the header texts, the
 * banner ad and the first "Answers" log, media paging to its end, the empty-media case and a
 * favourite added twice. open is shared with FavoritesTest and MediaActivityTest; profile and
 * waitFor come from StubServerTest.
 */
package com.evrevio.thai_campus_star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.evrevio.thai_campus_star.model.FeedDataModel;
import com.evrevio.thai_campus_star.utilsHandle.ConstantIntent;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest extends StubServerTest {

    /**
     * Leaving out the extra when profile is null lets a test open the screen with no entry;
     * setup() runs the activity through create, start and resume.
     */
    static DetailActivity open(FeedDataModel profile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        if (profile != null) {
            intent.putExtra(ConstantIntent.MODEL_DETAIL_OBJ, profile);
        }
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void headerShowsEntryWithBannerAndLoggedView() throws Exception {
        DetailActivity activity = open(profile("fah.siriporn"));
        assertEquals("fah.siriporn", activity.username.getText().toString());
        assertEquals("Fah Siriporn", activity.displayName.getText().toString());
        assertEquals("Arts, year 2. Dance club.", activity.description.getText().toString());
        // Joining posts, followers and following with spaces checks all three counts in one
        // assertion.
        assertEquals("9 1520 310", activity.tvPosts.getText() + " " + activity.tvFollowers.getText() + " " + activity.tvFollowing.getText());
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertTrue(ShadowLog.getLogsForTag("Answers").get(0).msg.contains("profile=fah.siriporn"));

        // Tapping the profile menu must finish the screen.
        activity.profileMenu.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutEntryClosesAndWithoutCountsShowsZero() throws Exception {
        assertTrue(open(null).isFinishing());

        DetailActivity activity = open(profile("praew.nat"));
        // A profile without counts shows 0 for each of the three.
        assertEquals("0 0 0", activity.tvPosts.getText() + " " + activity.tvFollowers.getText() + " " + activity.tvFollowing.getText());
    }

    @Test
    public void loadsEveryMediaPageThenStops() throws Exception {
        final DetailActivity activity = open(profile("fah.siriporn"));
        assertEquals(3, ((GridLayoutManager) activity.mRecyclerView.getLayoutManager()).getSpanCount());
        // Each poll scrolls to the current last item so its row is bound, which asks for the next
        // page. Polling stops once the end-of-data toast shows, by which point nine items have
        // loaded, ending with m9.
        waitFor(() -> {
            activity.mRecyclerView.scrollToPosition(activity.feedDataList.size() - 1);
            return "No More Data Available".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(9, activity.feedDataList.size());
        assertEquals("m9", activity.feedDataList.get(8).id);
        assertTrue(!activity.adapter.isMoreDataAvailable);
    }

    @Test
    public void userWithoutMediaShowsNoMoreData() throws Exception {
        // A user with no media still gets the end-of-data toast, and the list stays empty.
        final DetailActivity activity = open(profile("mild.kanya"));
        waitFor(() -> "No More Data Available".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, activity.feedDataList.size());
    }

    @Test
    public void addingFavoriteTwiceSucceedsThenFails() throws Exception {
        DetailActivity activity = open(profile("praew.nat"));
        // The first add of a profile is answered with success and the second with fail, so the
        // order of the two taps matters.
        activity.textEditProfile.performClick();
        waitFor(() -> "Add new favorite success.".equals(ShadowToast.getTextOfLatestToast()));
        activity.textEditProfile.performClick();
        waitFor(() -> "Add new favorite fail.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
