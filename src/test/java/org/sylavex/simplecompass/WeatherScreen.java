/*
 * Every action ends by idling the main looper, so work the activity posted runs before the next
 * read. Readers walk the view tree: find collects matching views depth-first, and tabTitles, card
 * and rows build strings from what is on screen. Dialogs are reached through Robolectric's record
 * of the latest dialog shown. awaitAnswer must therefore be called after the request is sent,
 * while the progress dialog is the latest one.
 */
package org.sylavex.simplecompass;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.sylavex.simplecompass.Elevations.MyLocation;

/**
 * Starts WeatherActivity under Robolectric as Android does, acts as its user and reads what the
 * screen shows. Shared by the tests and the start example.
 */
public class WeatherScreen {
    public final WeatherActivity activity;

    public WeatherScreen(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, as a launch on a
        // device does.
        activity = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
        // Runs work posted during setup, so the screen has settled before a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent withLocation(double latitude, double longitude) {
        return new Intent().putExtra(AppKeys.KEY_LAT_LON_WEATHER, new MyLocation(latitude, longitude));
    }

    /** Opens the action bar's search, types the city and submits it. */
    public void search(String city) {
        SearchView searchView = find(activity.getWindow().getDecorView(), SearchView.class).get(0);
        // setIconified(false) expands the search view; setQuery with true then submits the query
        // as pressing search would.
        searchView.setIconified(false);
        searchView.setQuery(city, true);
    }

    /** Waits on the main looper until the request's progress dialog has closed; fails after 30 s. */
    public void awaitAnswer() throws InterruptedException {
        // Takes whatever dialog was shown last; that must be the request's progress dialog, or the
        // wait measures the wrong one.
        Dialog progress = ShadowDialog.getLatestDialog();
        // 1500 polls of 20 ms make the 30 s limit. Each poll idles the looper so that the answer's
        // callback can run on the main thread.
        for (int i = 0; i < 1500 && progress.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (progress.isShowing()) throw new AssertionError("the progress dialog is still showing");
        // One more idle runs work posted after the dialog closed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static CharSequence dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Gives null when no alert dialog was shown or the latest one is already closed.
        return dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage() : null;
    }

    /** Presses OK on the dialog that shows; gives the dialog. */
    public static AlertDialog pressOk() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Needs an alert dialog to have been shown. The click runs the OK button's listener, and
        // idling lets the dismissal finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    public CharSequence snackbarText() {
        // Searches the whole decor view, so the snackbar's text is found wherever it is attached;
        // this gives null when none has been shown.
        TextView text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText();
    }

    /** The titles the tab strip shows. */
    public List<String> tabTitles() {
        List<String> titles = new ArrayList<>();
        // Every TextView under the tab strip counts as a title, in tree order.
        for (TextView tab : find(activity.findViewById(R.id.weather_tab_layout), TextView.class)) {
            titles.add(tab.getText().toString());
        }
        return titles;
    }

    /** Swipes to a tab and gives its page. */
    public View page(int position) {
        // Selecting the item and idling lets the pager create that page before its fragment is
        // looked up.
        activity.viewPager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The tag has the form FragmentPagerAdapter gives its fragments: "android:switcher:" +
        // pager id + ":" + position.
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.weather_view_pager + ":" + position);
        return fragment.getView();
    }

    public static String text(View page, int id) {
        View view = page.findViewById(id);
        // isShown checks every ancestor too, so a view inside a hidden card also gives null.
        return view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    /** The Today card's texts, top to bottom; null where the card is hidden. */
    public static List<String> card(View page) {
        List<String> texts = new ArrayList<>();
        // This order fixes the list order the tests compare against; for example, index 1 is the
        // date.
        for (int id : new int[] {R.id.text_view_weather_city, R.id.text_view_weather_date,
                R.id.text_view_weather_description, R.id.text_view_weather_temperature,
                R.id.text_view_weather_humidity, R.id.text_view_weather_pressure, R.id.text_view_weather_wind,
                R.id.text_view_weather_clouds, R.id.text_view_weather_rain_snow}) {
            texts.add(text(page, id));
        }
        return texts;
    }

    /** The texts of each row of a page's list. */
    public static List<String> rows(View page) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = page.findViewById(R.id.recycler_view_weather);
        // Only rows the RecyclerView has laid out as children are read, not every item of its
        // adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            for (TextView text : find(list.getChildAt(i), TextView.class)) {
                texts.add(text.getText().toString());
            }
            // A row's texts are joined in tree order, e.g. "21.00 | Light rain | 21.0 ° C | …".
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    /**
     * Depth-first with the parent before its children, so results keep on-screen tree order; the
     * starting view itself is included when it matches.
     */
    static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
