/*
 * Gives the app a stable random id: the first getUniqKey call creates a UUID and stores it in
 * default shared preferences, and later calls read it back.
 */
package com.evrevio.thai_campus_star.utilsHandle;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

public class UtilF {
    Context context;
    SharedPreferences prefs = null;
    String prefKey = "deviceIDXXX";

    public UtilF(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getUniqKey() {
        String uniqKey = prefs.getString(prefKey, null);
        if (uniqKey == null) {
            uniqKey = geneUUID();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(prefKey, uniqKey);
            // commit writes synchronously, so the key is saved before it is returned.
            editor.commit();
        }
        return uniqKey;
    }

    public String geneUUID() {
        return UUID.randomUUID().toString();
    }
}
