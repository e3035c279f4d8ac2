/*
 * Connects the twelve view fields of a WeatherTodayFragment to views found by id in the source,
 * and clears them on unbind. Construction assigns every field that setViews reads. unbind nulls
 * those fields and forgets the target, so the binding can be undone only once.
 */
package org.sylavex.simplecompass.WeatherView.Fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.sylavex.simplecompass.R;

public class WeatherTodayFragment_ViewBinding<T extends WeatherTodayFragment> implements Unbinder {
  protected T target;

  public WeatherTodayFragment_ViewBinding(T target, Finder finder, Object source) {
    // The target is kept so unbind can later null the same fields.
    this.target = target;

    // Every lookup is required: if no view has this id, binding ends with an error quoting the
    // given field text. The class argument fixes the type the view is returned as.
    target.textViewCity = finder.findRequiredViewAsType(source, R.id.text_view_weather_city, "field 'textViewCity'", TextView.class);
    target.textViewDate = finder.findRequiredViewAsType(source, R.id.text_view_weather_date, "field 'textViewDate'", TextView.class);
    target.textViewDescription = finder.findRequiredViewAsType(source, R.id.text_view_weather_description, "field 'textViewDescription'", TextView.class);
    target.textViewTemperature = finder.findRequiredViewAsType(source, R.id.text_view_weather_temperature, "field 'textViewTemperature'", TextView.class);
    target.textViewPressure = finder.findRequiredViewAsType(source, R.id.text_view_weather_pressure, "field 'textViewPressure'", TextView.class);
    target.textViewHumidity = finder.findRequiredViewAsType(source, R.id.text_view_weather_humidity, "field 'textViewHumidity'", TextView.class);
    target.textViewWind = finder.findRequiredViewAsType(source, R.id.text_view_weather_wind, "field 'textViewWind'", TextView.class);
    target.textViewClouds = finder.findRequiredViewAsType(source, R.id.text_view_weather_clouds, "field 'textViewClouds'", TextView.class);
    target.textViewRainSnow = finder.findRequiredViewAsType(source, R.id.text_view_weather_rain_snow, "field 'textViewRainSnow'", TextView.class);
    target.recyclerViewWeather = finder.findRequiredViewAsType(source, R.id.recycler_view_weather, "field 'recyclerViewWeather'", RecyclerView.class);
    target.imageViewMain = finder.findRequiredViewAsType(source, R.id.image_view_weather_icon_main, "field 'imageViewMain'", ImageView.class);
    target.textViewProvider = finder.findRequiredViewAsType(source, R.id.text_provider, "field 'textViewProvider'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing twice is refused: after the first unbind the target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field means the fragment no longer holds the views from the inflated layout.
    target.textViewCity = null;
    target.textViewDate = null;
    target.textViewDescription = null;
    target.textViewTemperature = null;
    target.textViewPressure = null;
    target.textViewHumidity = null;
    target.textViewWind = null;
    target.textViewClouds = null;
    target.textViewRainSnow = null;
    target.recyclerViewWeather = null;
    target.imageViewMain = null;
    target.textViewProvider = null;

    // Dropping the target marks this binding as spent for the check above.
    this.target = null;
  }
}
