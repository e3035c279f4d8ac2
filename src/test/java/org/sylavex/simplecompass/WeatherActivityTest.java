/*
 * Drives WeatherActivity through WeatherScreen against TestServer. Tests without a location check
 * the city prompt, the about menu and the up button. The others queue a forecast or an error
 * answer, then start the screen by city search or by an intent location. They wait for the
 * progress dialog to close and compare tab titles, page texts, the snackbar text and the analytics
 * hits the Tracker stub logged. Each test queues its answer before the request goes out.
 */
package org.sylavex.simplecompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {
    /** 2026-03-01 18:00:00 UTC: the answer's first entry. */
    private static final long FIRST = 1772388000L;

    @BeforeClass
    public static void startServer() throws IOException {
        TestServer.start();
    }

    /**
     * 40 entries 3 hours apart from FIRST: two on the first day, eight on each of the next four,
     * six on a sixth. Entry i: (20 + i) °C, humidity 50 + i, clouds i, clear by day (even i) or
     * light rain of 1.5 mm by night (odd i).
     */
    private static String forecast() {
        // UTC formatting keeps dt_txt in step with dt; entry 0 gives "2026-03-01 18:00:00", the
        // date the Today card is expected to show.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            // The long literal keeps the product in long; 10800 s is the 3-hour step, so entry 2
            // falls at 00:00 on the next day.
            long time = FIRST + i * 10800L;
            // The temperature is written in kelvin as 293.15 + i, and pressure 1012.6 is expected
            // on screen rounded to "1013 hPa".
            entries.add(String.format(Locale.ROOT, "{\"dt\":%d,\"dt_txt\":\"%s\",\"main\":{\"temp\":%.2f,"
                            + "\"pressure\":1012.6,\"humidity\":%d},\"weather\":[{\"id\":%d,\"icon\":\"%s\"}],"
                            + "\"wind\":{\"speed\":3.6,\"deg\":271.4},\"clouds\":{\"all\":%d}%s}",
                    time, format.format(new Date(time * 1000)), 293.15 + i, 50 + i,
                    i % 2 == 0 ? 800 : 500, i % 2 == 0 ? "01d" : "10n", i, i % 2 == 0 ? "" : ",\"rain\":{\"3h\":1.5}"));
        }
        return "{\"cod\":\"200\",\"city\":{\"name\":\"Oslo\",\"country\":\"NO\"},\"list\":[" + String.join(",", entries) + "]}";
    }

    /**
     * Gathers the hits logged under the Analytics tag, keeping each message from its first '{', so
     * the tracking id and " hit " before the map drop out.
     */
    private static List<String> analytics() {
        List<String> hits = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            hits.add(item.msg.substring(item.msg.indexOf('{')));
        }
        return hits;
    }

    @Test
    public void withoutLocationAsksForCityAndOkCloses() {
        // An empty intent has no location extra, and that absence is what makes the screen prompt
        // for a city.
        new WeatherScreen(new Intent());

        assertEquals("No location is available. Search for a city with the search button.", WeatherScreen.dialogMessage());
        assertFalse(WeatherScreen.pressOk().isShowing());
    }

    @Test
    public void aboutShowsProviderInfo() {
        WeatherScreen screen = new WeatherScreen(new Intent());
        // The city prompt is dismissed first, so the about dialog is the only one showing when its
        // message is read.
        WeatherScreen.pressOk();

        shadowOf(screen.activity).clickMenuItem(R.id.about_weather);

        assertEquals(screen.activity.getString(R.string.weather_provider_info), WeatherScreen.dialogMessage());
        assertFalse(WeatherScreen.pressOk().isShowing());
    }

    @Test
    public void upFinishes() {
        WeatherScreen screen = new WeatherScreen(new Intent());
        // The action bar is taken as the first Toolbar in the decor view, and its first
        // ImageButton as the up button.
        Toolbar actionBar = WeatherScreen.find(screen.activity.getWindow().getDecorView(), Toolbar.class).get(0);

        WeatherScreen.find(actionBar, ImageButton.class).get(0).performClick();

        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void citySearchFillsFiveTabs() throws InterruptedException {
        // The answer must be queued before the screen starts, because the request goes out as soon
        // as the city is submitted.
        TestServer.answer(200, forecast());
        WeatherScreen screen = new WeatherScreen(new Intent());
        WeatherScreen.pressOk();

        screen.search("Oslo");
        screen.awaitAnswer();

        // On failure the message shows the real path; the appid value itself is not checked.
        assertTrue(TestServer.lastRequest, TestServer.lastRequest.startsWith("/data/2.5/forecast?q=Oslo&appid="));
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        Calendar calendar = Calendar.getInstance();
        List<String> titles = new ArrayList<>(Arrays.asList("Today", "Tomorrow"));
        // The first pass adds 2 days and the next two add 1 each, giving today + 2, + 3 and + 4.
        // These titles come from the current clock, not from FIRST, while the pages are filled
        // from the answer's entries.
        for (int day = 2; day < 5; day++) {
            calendar.add(Calendar.DAY_OF_MONTH, day == 2 ? 2 : 1);
            titles.add(format.format(calendar.getTime()));
        }
        assertEquals(titles, screen.tabTitles());

        View today = screen.page(0);
        // Entry 0 fills the Today card: clouds 0 show as "0%", no rain as "0 mm / 0", and wind
        // 271.4° as "271°".
        assertEquals(Arrays.asList("Oslo, NO", "2026-03-01 18:00:00", "Clear sky", "20.0 ° C", "50 %", "1013 hPa",
                        "3.6 m/s, 271°", "0%", "0 mm / 0"),
                WeatherScreen.card(today));
        assertNotNull(((ImageView) today.findViewById(R.id.image_view_weather_icon_main)).getDrawable());
        // Today's list holds only entry 1 at 21:00, the one entry on the first day after the
        // card's, with its 1.5 mm of rain.
        assertEquals(Arrays.asList("21.00 | Light rain | 21.0 ° C | 1013 hPa | 51 % | 3.6 m/s, 271° | 1 % | 1.5 mm / 0"),
                WeatherScreen.rows(today));

        View tomorrow = screen.page(1);
        // The city line is hidden on the second page, so text() gives null for it.
        assertNull(WeatherScreen.text(tomorrow, R.id.text_view_weather_city));
        List<String> rows = WeatherScreen.rows(tomorrow);
        assertEquals(8, rows.size());
        assertEquals("00.00 | Clear sky | 22.0 ° C | 1013 hPa | 52 % | 3.6 m/s, 271° | 2 % | 0 mm / 0", rows.get(0));

        // Page 4 holds entries 26 to 33 (two on the first day plus eight on each of the next three
        // days), so 46 to 53 °C. The six entries of a sixth day get no tab.
        rows = WeatherScreen.rows(screen.page(4));
        assertEquals(8, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("00.00 | Clear sky | 46.0 ° C"));
        assertTrue(rows.get(7), rows.get(7).startsWith("21.00 | Light rain | 53.0 ° C"));

        assertEquals(Arrays.asList("{category=Weather, action=Success, label=From City}"), analytics());
        assertNull(screen.snackbarText());
    }

    @Test
    public void locationAsksForItsCoordinatesAndFillsTabs() throws InterruptedException {
        TestServer.answer(200, forecast());

        // A location extra sends the request at once, without the city prompt or a search.
        WeatherScreen screen = new WeatherScreen(WeatherScreen.withLocation(59.91, 10.75));
        screen.awaitAnswer();

        assertTrue(TestServer.lastRequest, TestServer.lastRequest.startsWith("/data/2.5/forecast?lat=59.91&lon=10.75&appid="));
        assertEquals(5, screen.tabTitles().size());
        assertEquals("Oslo, NO", WeatherScreen.text(screen.page(0), R.id.text_view_weather_city));
        // Page 3 holds the eight entries 18 to 25.
        assertEquals(8, WeatherScreen.rows(screen.page(3)).size());
        assertEquals(Arrays.asList("{category=Weather, action=Success, label=From GPS}"), analytics());
    }

    @Test
    public void failedAnswersShowTheirMessageAndCloseTheProgress() throws InterruptedException {
        // Kept in one variable so the analytics check below can pick this case by reference (==)
        // from the table.
        String notFound = "{\"cod\":\"404\",\"message\":\"city not found\"}";
        // Each case gives the HTTP status, the body, a redirect target or null, and the string
        // resource the snackbar should show. The 302 points at an .invalid host, which never
        // resolves, so following it fails as it would with no connection.
        Object[][] cases = {
                {200, notFound, null, R.string.no_city_error},
                {200, "{\"cod\":\"401\"}", null, R.string.weather_loading_error},
                {500, "{}", null, R.string.weather_loading_error},
                {302, "", "http://no-such-host.invalid/", R.string.no_internet_connection},
        };
        // Every answer is tried once by city search and once by location extra, giving eight
        // screens in one test.
        for (boolean byLocation : new boolean[] {false, true}) {
            for (Object[] answer : cases) {
                TestServer.answer((Integer) answer[0], (String) answer[1], (String) answer[2]);
                // The log keeps earlier cases' hits within this test, so it is cleared so that
                // analytics() sees only this case.
                ShadowLog.clear();

                WeatherScreen screen = new WeatherScreen(byLocation ? WeatherScreen.withLocation(1.5, 2.5) : new Intent());
                if (!byLocation) {
                    WeatherScreen.pressOk();
                    screen.search("Atlantis");
                }
                screen.awaitAnswer();

                String what = (byLocation ? "location, " : "city, ") + answer[0] + " " + answer[1];
                // String.valueOf makes the CharSequence comparable with the expected String, and a
                // missing snackbar reads as "null".
                assertEquals(what, screen.activity.getString((Integer) answer[3]), String.valueOf(screen.snackbarText()));
                assertEquals(what, 0, screen.tabTitles().size());
                // Only the location path records that nothing was found there.
                assertEquals(what, byLocation && answer[1] == notFound
                        ? Arrays.asList("{category=Weather, action=Not found, label=From GPS}") : Arrays.asList(), analytics());
            }
        }
    }
}
