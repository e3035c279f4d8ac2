/*
 * A location is used only when both -Dlat and -Dlon are set. Otherwise the run prints the city
 * prompt, dismisses it and searches -Dcity, which defaults to London. After awaitAnswer it prints
 * the logged analytics hits, the snackbar text, the tab titles and, for each tab, the Today card
 * where shown and the list rows.
 */
package org.sylavex.simplecompass;

import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the host's part under Robolectric. Started with -Dlat and -Dlon it opens the
 * screen with that location, as the screen that opens it on a device does; otherwise it submits
 * -Dcity through the action bar's search. Then it prints what the screen shows. Not part of the
 * test run (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreenStart {

    @Test
    public void start() throws InterruptedException {
        String lat = System.getProperty("lat");
        String lon = System.getProperty("lon");
        boolean byLocation = lat != null && lon != null;
        WeatherScreen screen = new WeatherScreen(byLocation
                ? WeatherScreen.withLocation(Double.parseDouble(lat), Double.parseDouble(lon)) : new Intent());
        if (!byLocation) {
            System.out.println("Dialog: " + WeatherScreen.dialogMessage());
            WeatherScreen.pressOk();
            screen.search(System.getProperty("city", "London"));
        }
        screen.awaitAnswer();

        for (ShadowLog.LogItem hit : ShadowLog.getLogsForTag("Analytics")) {
            System.out.println("Analytics: " + hit.msg);
        }
        System.out.println("Snackbar: " + screen.snackbarText());
        List<String> titles = screen.tabTitles();
        System.out.println("Tabs: " + titles);
        for (int tab = 0; tab < titles.size(); tab++) {
            View page = screen.page(tab);
            System.out.println("== " + titles.get(tab));
            // The card is printed only where it is shown, since card() would otherwise give a
            // column of nulls.
            if (page.findViewById(R.id.card_weather_now).isShown()) {
                for (String text : WeatherScreen.card(page)) {
                    System.out.println("   " + text);
                }
            }
            for (String row : WeatherScreen.rows(page)) {
                System.out.println("   " + row);
            }
        }
    }
}
