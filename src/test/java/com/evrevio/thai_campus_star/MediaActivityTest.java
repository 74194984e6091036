/*
 * Taps the first media cell of a profile screen and builds MediaActivity from the intent that tap
 * started. It then checks the caption, which is shown at once, and the comments, which arrive
 * asynchronously.
 */
package com.evrevio.thai_campus_star;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest extends StubServerTest {

    @Test
    public void tappedMediaShowsCaptionAndComments() throws Exception {
        final DetailActivity detail = DetailActivityTest.open(profile("fah.siriporn"));
        // A holder at position 0 means the first media page has loaded and been laid out.
        waitFor(() -> detail.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        detail.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();

        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        assertEquals("First day on campus", ((TextView) activity.findViewById(R.id.mediaCaption)).getText().toString());
        final TextView comments = (TextView) activity.findViewById(R.id.mediaComments);
        // Comments fill only after the network answer, so the test waits for any text at all.
        waitFor(() -> comments.length() > 0);
        // Two comments as "username: text" lines joined by a newline, the last one without a
        // trailing newline.
        assertEquals("mild.kanya: Welcome!\npraew.nat: See you in class", comments.getText().toString());
    }
}
