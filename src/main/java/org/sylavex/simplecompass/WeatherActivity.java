/*
 * Shows a weather forecast grouped by day, fetched with Retrofit either for coordinates passed in
 * the launching intent or for a city typed into the action-bar search view. onCreate fills the
 * WeatherDictionary tables and builds the Retrofit client. It then starts the GPS request when the
 * intent carries a location, or asks the user to search by city. Both request paths show a
 * progress dialog, store the body in weatherObject, split its entries into per-date lists in
 * groupOfWeatherList, and only then build a pager adapter that is handed this activity. Problems
 * surface as snackbars, and each callback cancels the dialog at its end.
 */
package org.sylavex.simplecompass;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.gms.analytics.HitBuilders;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.sylavex.simplecompass.Elevations.MyLocation;
import org.sylavex.simplecompass.Weather.WeatherInterface;
import org.sylavex.simplecompass.Weather.WeatherList;
import org.sylavex.simplecompass.Weather.WeatherObject;
import org.sylavex.simplecompass.WeatherView.WeatherPagerAdapter;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class WeatherActivity extends AppCompatActivity {
    /**
     * ButterKnife assigns these views in onCreate, so they are null before bind runs.
     */
    @BindView(R.id.weather_view_pager)
    ViewPager viewPager;

    @BindView(R.id.weather_tab_layout)
    PagerSlidingTabStrip pagerSlidingTabStrip;

    private Retrofit weatherRetrofit;

    private WeatherInterface weatherInterface;

    /**
     * Replaced on every HTTP 200 response, even when the body's own code reports an error; the
     * pager adapter gets this activity and can reach it here.
     */
    public WeatherObject weatherObject;

    private WeatherPagerAdapter weatherPagerAdapter;

    private ProgressDialog progressDialog;

    /**
     * Five lists, one per distinct date in the order the entries arrive; rebuilt from scratch by
     * setGroupOfWeatherList on each successful request.
     */
    public List<List<WeatherList>> groupOfWeatherList;

    /**
     * Assigned in onCreateOptionsMenu; the city callback calls clearFocus on it, which works
     * because a city request can only start from this view's submit listener.
     */
    private SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must follow setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(this);

        // The tables must be filled before any page looks up an icon or description; calling this
        // again puts the same keys, so entries are not duplicated.
        WeatherDictionary.fillHashMap();

        weatherRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppKeys.API_WEATHER_BASE_URL)
                .build();
        weatherInterface = weatherRetrofit.create(WeatherInterface.class);


        // The intent extra decides the flow: with coordinates the forecast loads at once,
        // otherwise nothing is requested until the user submits a search.
        if(getIntent().hasExtra(AppKeys.KEY_LAT_LON_WEATHER)) {
            apiIntegrationGps();
        } else {
            alertInsertCity();
        }
    }

    private void initViewPager() {
        // A new adapter is built on each successful response, replacing any pages from an earlier
        // search.
        weatherPagerAdapter = new WeatherPagerAdapter(this, getSupportFragmentManager());

        // Keeps up to three pages on each side of the current one alive, so switching between the
        // day tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(weatherPagerAdapter);
        // The tab strip reads its tabs from the pager's adapter, so it is attached only after
        // setAdapter.
        pagerSlidingTabStrip.setViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.about_weather:
                alertWeatherAbout();
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // Returns true for every item, unknown ids included, so each menu event counts as handled
        // here.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.weather, menu);

        MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) myActionMenuItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Collapses the expanded search view once a query is submitted, before the request
                // starts.
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                apiIntegrationCity(query);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return true;
    }

    private void apiIntegrationCity(String city) {
        progressDialog = createProgressDialog(this);
        Call<WeatherObject> call =  weatherInterface.getWeatherByCity(city, AppKeys.API_WEAHTER_KEY);
        call.enqueue(new Callback<WeatherObject>() {
            @Override
            public void onResponse(Response<WeatherObject> response, Retrofit retrofit) {
                // Two checks apply: first the HTTP status, then the string cod field in the body.
                // For example, HTTP 200 with cod "404" shows the no-city message, and HTTP 500
                // shows the generic loading error.
                int code = response.code();
                searchView.clearFocus();
                if(code == ResponseCode.SUCCESS) {
                    weatherObject = response.body();
                    if (weatherObject.getCod().equals("200")) {
                        CompassAnalytics.tracker().send(new HitBuilders.EventBuilder()
                                .setCategory("Weather")
                                .setAction("Success")
                                .setLabel("From City")
                                .build());
                        setGroupOfWeatherList();
                        initViewPager();
                    } else if (weatherObject.getCod().equals("404")) {
                        Snackbar.make(getWindow().getDecorView(),
                                getString(R.string.no_city_error), Snackbar.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(getWindow().getDecorView(),
                                getString(R.string.weather_loading_error), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                        Snackbar.make(getWindow().getDecorView(),
                                getString(R.string.weather_loading_error), Snackbar.LENGTH_SHORT).show();
                    }
                // Runs after every branch above, so the dialog closes whether the forecast loaded
                // or an error snackbar was shown.
                if (progressDialog.isShowing()) progressDialog.cancel();
            }

            @Override
            public void onFailure(Throwable t) {
                if (progressDialog.isShowing()) progressDialog.cancel();
                // Only a failed host lookup gets a message; any other failure just closes the
                // dialog.
                if (t instanceof UnknownHostException) {
                    Snackbar.make(getWindow().getDecorView(),
                            getString(R.string.no_internet_connection), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void apiIntegrationGps() {
        progressDialog = createProgressDialog(this);
        // The extra stored under this key must be a MyLocation, or the cast throws.
        MyLocation myLocation = (MyLocation) getIntent().getExtras().get(AppKeys.KEY_LAT_LON_WEATHER);

        // Latitude and longitude travel as their String.valueOf text, for example 52.5 becomes
        // "52.5".
        Call<WeatherObject> call =  weatherInterface.getWeatherByGps(String.valueOf(myLocation.getLatitude()),
                String.valueOf(myLocation.getLongitude()), AppKeys.API_WEAHTER_KEY);
        call.enqueue(new Callback<WeatherObject>() {
            @Override
            public void onResponse(Response<WeatherObject> response, Retrofit retrofit) {
                if(response.code() == ResponseCode.SUCCESS) {
                    weatherObject = response.body();
                    if (weatherObject.getCod().equals("200")) {
                        CompassAnalytics.tracker().send(new HitBuilders.EventBuilder()
                                .setCategory("Weather")
                                .setAction("Success")
                                .setLabel("From GPS")
                                .build());
                        setGroupOfWeatherList();
                        initViewPager();
                    } else if (weatherObject.getCod().equals("404")) {
                        Snackbar.make(getWindow().getDecorView(),
                                getString(R.string.no_city_error), Snackbar.LENGTH_SHORT).show();
                        // Unlike the city path, a not-found result from coordinates is also
                        // reported to analytics.
                        CompassAnalytics.tracker().send(new HitBuilders.EventBuilder()
                                .setCategory("Weather")
                                .setAction("Not found")
                                .setLabel("From GPS")
                                .build());
                    } else {
                        Snackbar.make(getWindow().getDecorView(),
                                getString(R.string.weather_loading_error), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(getWindow().getDecorView(),
                            getString(R.string.weather_loading_error), Snackbar.LENGTH_SHORT).show();
                }
                if (progressDialog.isShowing()) progressDialog.cancel();
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                if (progressDialog.isShowing()) progressDialog.cancel();
                if (t instanceof UnknownHostException) {
                    Snackbar.make(getWindow().getDecorView(),
                            getString(R.string.no_internet_connection), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Splits weatherObject's entries by the text before the first space of each entry's
     * getDataText. The response must hold at least one entry, because the first entry seeds the
     * current date. For example, entries "d1 09:00", "d1 12:00" and "d2 00:00" land in lists 0, 0
     * and 1.
     */
    private void setGroupOfWeatherList() {
        groupOfWeatherList = new ArrayList<>();
        for(int i=0; i < 5; i++) {
            groupOfWeatherList.add(new ArrayList<WeatherList>());
        }

        int index=0;
        String[] date = weatherObject.getWeatherLists().get(0).getDataText().split(" ");
        for (int i=0; i < weatherObject.getWeatherLists().size(); i++) {
            String[] tempDate = weatherObject.getWeatherLists().get(i).getDataText().split(" ");
            if(date[0].equals(tempDate[0])) {
                groupOfWeatherList.get(index).add(weatherObject.getWeatherLists().get(i));
            } else {
                // The index only moves forward, so entries are assumed to be sorted by date.
                index++;
                // Once five dates are filled, the remaining entries are dropped. The current date
                // is no longer updated, so each later entry also lands in this branch.
                if(index < groupOfWeatherList.size()) {
                    groupOfWeatherList.get(index).add(weatherObject.getWeatherLists().get(i));
                    date = weatherObject.getWeatherLists().get(i).getDataText().split(" ");
                }
            }
        }
    }

    /**
     * Static so other screens can reuse it; the dialog is shown immediately and cannot be
     * dismissed by the user, so the request callbacks must cancel it.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getString(R.string.please_wait));
        dialog.setMessage(context.getString(R.string.loading));
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {}
        return dialog;
    }

    /**
     * Shown when the intent has no coordinates; only the OK button closes it, leaving the search
     * view as the way to load a forecast.
     */
    private void alertInsertCity() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.no_gps_insert_city))
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Opened from the about menu item; like the city prompt, it can only be closed with OK.
     */
    private void alertWeatherAbout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.weather_provider_info))
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
