// Stand-in for the Facebook Audience Network SDK, which is not served here: no ads, no network.
package com.facebook.ads;

public class AdSettings {
    /**
     * Ignores the hash, while the Audience Network SDK registers that device as a test device.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
