/*
 * Fills the today page from forecast group 0 of the hosting WeatherActivity. The group's first
 * entry fills the current-weather card: city, date, description, temperature, humidity, pressure,
 * wind, clouds, rain or snow, and an icon. Every later entry goes into the list below the card.
 * onCreateView inflates and binds the views, then setViews reads weatherObject and
 * groupOfWeatherList from the activity. The description text and icon come from WeatherDictionary
 * maps keyed by the first entry's first condition.
 */
package org.sylavex.simplecompass.WeatherView.Fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.sylavex.simplecompass.R;
import org.sylavex.simplecompass.Weather.WeatherList;
import org.sylavex.simplecompass.Weather.WeatherObject;
import org.sylavex.simplecompass.WeatherActivity;
import org.sylavex.simplecompass.WeatherDictionary;
import org.sylavex.simplecompass.WeatherView.WeatherListAdapter;

public class WeatherTodayFragment extends Fragment {

    private static final int INDEX_OF_DAY = 0;

    @BindView(R.id.text_view_weather_city) TextView textViewCity;
    @BindView(R.id.text_view_weather_date) TextView textViewDate;
    @BindView(R.id.text_view_weather_description) TextView textViewDescription;
    @BindView(R.id.text_view_weather_temperature) TextView textViewTemperature;
    @BindView(R.id.text_view_weather_pressure) TextView textViewPressure;
    @BindView(R.id.text_view_weather_humidity) TextView textViewHumidity;
    @BindView(R.id.text_view_weather_wind) TextView textViewWind;
    @BindView(R.id.text_view_weather_clouds) TextView textViewClouds;
    @BindView(R.id.text_view_weather_rain_snow) TextView textViewRainSnow;

    @BindView(R.id.recycler_view_weather) RecyclerView recyclerViewWeather;

    @BindView(R.id.image_view_weather_icon_main) ImageView imageViewMain;
    @BindView(R.id.text_provider) TextView textViewProvider;

    private WeatherListAdapter weatherListAdapter;

    @SuppressWarnings("MagicNumber")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weather_today, container, false);
        ButterKnife.bind(this, view);
        setViews();
        initRecyclerView();
        return view;
    }

    @SuppressWarnings("MagicNumber")
    private void setViews() {
        WeatherActivity weatherActivity = (WeatherActivity) getActivity();
        WeatherObject weatherObject = weatherActivity.weatherObject;
        List<WeatherList> weatherList = weatherActivity.groupOfWeatherList.get(INDEX_OF_DAY);

        textViewProvider.setVisibility(View.GONE);

        // Joins the city name and country with a comma and space; a name Oslo and country NO give
        // "Oslo, NO".
        String countryCity = weatherObject.getCity().getName() + ", " + weatherObject.getCity().getCountry();
        textViewCity.setText(countryCity);

        // Entry 0 is shown as the current weather. The group must hold at least one entry, or
        // get(0) throws IndexOutOfBoundsException.
        textViewDate.setText(weatherList.get(0).getDataText());

        // The first condition's id must be a key in WeatherDictionary.hashMap. The value found is
        // unboxed to an int and used as a string resource id.
        int descriptionId = WeatherDictionary.hashMap.get(weatherList.get(0).getWeatherList().get(0).getId());
        textViewDescription.setText(getString(descriptionId));

        textViewTemperature.setText(weatherList.get(0).getTemperatureAndOther().getTempCelsius());
        // Units are appended as text, so humidity 81 shows "81 %" and pressure 1013 shows "1013
        // hPa"; clouds get "%" with no space.
        textViewHumidity.setText(weatherList.get(0).getTemperatureAndOther().getHumidity() + " %");
        textViewPressure.setText(weatherList.get(0).getTemperatureAndOther().getPressureLong() + " hPa");
        textViewWind.setText(weatherList.get(0).getWind().getWindInfo());
        textViewClouds.setText(weatherList.get(0).getClouds().getAll() + "%");
        textViewRainSnow.setText(weatherList.get(0).getRainSnowInfo());

        // The first condition's icon code maps through hashMapIcons to a resource id, which is
        // decoded into a Bitmap for the main image.
        int id = WeatherDictionary.hashMapIcons.get(weatherList.get(0).getWeatherList().get(0).getIcon());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        imageViewMain.setImageBitmap(bitmap);

        //recycler view

        List<WeatherList> weatherListsForRecycler = new ArrayList<>();

        // Starts at 1 because entry 0 already fills the card. A group of 8 entries lists 7, and a
        // group of 1 leaves the list empty.
        for (int i = 1; i < weatherList.size(); i++) {
            weatherListsForRecycler.add(weatherList.get(i));
        }

        recyclerViewWeather.setLayoutManager(new LinearLayoutManager(getActivity()));
        weatherListAdapter = new WeatherListAdapter(getActivity());
        weatherListAdapter.setItems(weatherListsForRecycler);
        recyclerViewWeather.setAdapter(weatherListAdapter);

    }

    private void initRecyclerView() {
    }
}
