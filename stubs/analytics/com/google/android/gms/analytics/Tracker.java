// Stand-in for Google Analytics' tracker, which is not served here: a sent hit is logged, not uploaded.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> hit) {
        // Logged here; the real tracker dispatches hits.
        Log.i("Analytics", trackingId + " hit " + hit);
    }
}
