/*
 * Feeds a list of forecast entries to a RecyclerView, inflating one weather_list_row per item and
 * filling it from a WeatherList. setItems replaces the whole list and triggers a full rebind.
 * onBindViewHolder then hands each entry to its ViewHolder, which maps codes through
 * WeatherDictionary to a string resource and an icon and formats the numeric fields. The adapter
 * and its holders keep the Context from construction for inflation, strings and resources.
 */
package org.sylavex.simplecompass.WeatherView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import org.sylavex.simplecompass.Weather.Weather;
import org.sylavex.simplecompass.Weather.WeatherList;
import org.sylavex.simplecompass.WeatherDictionary;

public class WeatherListAdapter extends RecyclerView.Adapter<WeatherListAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setItems is first called.
     */
    private List<WeatherList> list = new ArrayList<>();
    private Context context;

    public WeatherListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the RecyclerView add the row itself while the parent
        // still supplies the layout params.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.weather_list_row, parent, false);
        return new ViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setWeatherList(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Stores the given reference as is and asks the RecyclerView to rebind every row, because no
     * finer-grained change is reported.
     */
    public void setItems(List<WeatherList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private WeatherList weatherList;
        private Context context;
        @BindView(R.id.weather_list_time)
        TextView textViewTime;
        @BindView(R.id.weather_list_icon)
        ImageView imageViewIcon;
        @BindView(R.id.weather_list_description)
        TextView textViewDescription;
        @BindView(R.id.weather_list_temperature)
        TextView textViewTemperature;
        @BindView(R.id.weather_list_pressure)
        TextView textViewPressure;
        @BindView(R.id.weather_list_humidity)
        TextView textViewHumidity;
        @BindView(R.id.weather_list_wind)
        TextView textViewWind;
        @BindView(R.id.weather_list_clouds)
        TextView textViewClouds;
        @BindView(R.id.weather_list_rain_snow)
        TextView textViewRainSnow;

        /**
         * Binding the annotated fields here gives every holder its views before setWeatherList
         * runs.
         */
        public ViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            ButterKnife.bind(this, view);
        }

        public void setWeatherList(WeatherList weatherList) {
            this.weatherList = weatherList;

            // Only the first element of the nested weather list is used, so that list must be
            // non-empty. Its id is looked up in WeatherDictionary.hashMap to get a string resource
            // id.
            int descriptionCode = WeatherDictionary.hashMap.get(weatherList.getWeatherList().get(0).getId());
            textViewDescription.setText(context.getString(descriptionCode));
            textViewTemperature.setText(weatherList.getTemperatureAndOther().getTempCelsius());
            textViewPressure.setText(weatherList.getTemperatureAndOther().getPressureLong() + " hPa");
            textViewHumidity.setText(weatherList.getTemperatureAndOther().getHumidity() + " %");
            textViewWind.setText(weatherList.getWind().getWindInfo());
            textViewClouds.setText(weatherList.getClouds().getAll() + " %");
            textViewRainSnow.setText(weatherList.getRainSnowInfo());

            // The icon of the same first element selects a resource id through
            // WeatherDictionary.hashMapIcons, and that resource is decoded into a bitmap on every
            // bind.
            int imageCode = WeatherDictionary.hashMapIcons.get(weatherList.getWeatherList().get(0).getIcon());
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imageCode);
            imageViewIcon.setImageBitmap(bitmap);

            // Takes the last space-separated part of dt_txt and joins its hour and minute with a
            // dot, so a text ending in " 15:00:00" becomes "15.00".
            String[] weatherClock = weatherList.getDataText().split(" ");
            String weatherHour[] = weatherClock[weatherClock.length - 1].split(":");
            String weatherHourClock = weatherHour[0] + "." + weatherHour[1];
            textViewTime.setText(weatherHourClock);
        }
    }
}
