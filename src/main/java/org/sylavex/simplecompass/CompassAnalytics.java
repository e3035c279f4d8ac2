/*
 * Builds the tracker in onCreate, which Android runs before any activity starts, and keeps it in a
 * static field that screens read through tracker(); a call made before onCreate gets null.
 */
package org.sylavex.simplecompass;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The app's Application: creates the one analytics tracker that the screens send their events to.
 */
public class CompassAnalytics extends Application {
    private static final String TRACKING_ID = "YOUR_ANALYTICS_TRACKING_ID";

    private static Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        tracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID);
    }

    public static Tracker tracker() {
        return tracker;
    }
}
