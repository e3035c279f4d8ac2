/*
 * Shows the fourth forecast group from the hosting WeatherActivity as a list, reusing the today
 * layout. After ButterKnife binds the views, setViews hides the current-weather card and the
 * provider label. It then hands the whole group at INDEX_OF_DAY to a new WeatherListAdapter on a
 * vertical LinearLayoutManager.
 */
package org.sylavex.simplecompass.WeatherView.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.sylavex.simplecompass.R;
import org.sylavex.simplecompass.Weather.WeatherList;
import org.sylavex.simplecompass.WeatherActivity;
import org.sylavex.simplecompass.WeatherView.WeatherListAdapter;

public class WeatherDayPlusThreeFragment extends Fragment {

    /**
     * Index 3 selects the fourth group in groupOfWeatherList, since the today page reads index 0.
     */
    private static final int INDEX_OF_DAY = 3;

    @BindView(R.id.recycler_view_weather) RecyclerView recyclerViewWeather;

    @BindView(R.id.card_weather_now) LinearLayout linearLayoutCardWeather;
    @BindView(R.id.text_provider) TextView textViewProvider;

    private WeatherListAdapter weatherListAdapter;

    @SuppressWarnings("MagicNumber")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weather_today, container, false);
        // The view fields are null until this binding runs, so setViews must follow it.
        ButterKnife.bind(this, view);
        setViews();
        return view;
    }

    @SuppressWarnings("MagicNumber")
    private void setViews() {
        // Only the list is wanted on this page, so the card and provider text from the shared
        // layout are collapsed.
        linearLayoutCardWeather.setVisibility(View.GONE);
        textViewProvider.setVisibility(View.GONE);

        // The cast requires a WeatherActivity host, otherwise ClassCastException is thrown.
        WeatherActivity weatherActivity = (WeatherActivity) getActivity();
        // The activity must already hold a group at index 3 when this view is built. The group is
        // shown in full with no entry split off.
        List<WeatherList> weatherList = weatherActivity.groupOfWeatherList.get(INDEX_OF_DAY);

        recyclerViewWeather.setLayoutManager(new LinearLayoutManager(getActivity()));
        weatherListAdapter = new WeatherListAdapter(getActivity());
        weatherListAdapter.setItems(weatherList);
        recyclerViewWeather.setAdapter(weatherListAdapter);

    }
}
