// Stand-in for Crashlytics Answers, which is not served here: events are written to the log.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logContentView(ContentViewEvent event) {
        Log.i("Answers", "logContentView " + event.attributes);
    }
}
