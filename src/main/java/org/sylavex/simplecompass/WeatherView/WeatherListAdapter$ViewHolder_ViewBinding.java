/*
 * Connects the nine view fields of WeatherListAdapter.ViewHolder to views in a row layout and
 * clears them again on unbind. The constructor looks up each view by id through the Finder and
 * assigns it to the holder's package-visible field. unbind nulls the same fields and drops the
 * target reference, so a second unbind call fails.
 */
package org.sylavex.simplecompass.WeatherView;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.sylavex.simplecompass.R;

public class WeatherListAdapter$ViewHolder_ViewBinding<T extends WeatherListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WeatherListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type makes the Finder fail, and the
    // quoted field name is used in that error.
    target.textViewTime = finder.findRequiredViewAsType(source, R.id.weather_list_time, "field 'textViewTime'", TextView.class);
    target.imageViewIcon = finder.findRequiredViewAsType(source, R.id.weather_list_icon, "field 'imageViewIcon'", ImageView.class);
    target.textViewDescription = finder.findRequiredViewAsType(source, R.id.weather_list_description, "field 'textViewDescription'", TextView.class);
    target.textViewTemperature = finder.findRequiredViewAsType(source, R.id.weather_list_temperature, "field 'textViewTemperature'", TextView.class);
    target.textViewPressure = finder.findRequiredViewAsType(source, R.id.weather_list_pressure, "field 'textViewPressure'", TextView.class);
    target.textViewHumidity = finder.findRequiredViewAsType(source, R.id.weather_list_humidity, "field 'textViewHumidity'", TextView.class);
    target.textViewWind = finder.findRequiredViewAsType(source, R.id.weather_list_wind, "field 'textViewWind'", TextView.class);
    target.textViewClouds = finder.findRequiredViewAsType(source, R.id.weather_list_clouds, "field 'textViewClouds'", TextView.class);
    target.textViewRainSnow = finder.findRequiredViewAsType(source, R.id.weather_list_rain_snow, "field 'textViewRainSnow'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewTime = null;
    target.imageViewIcon = null;
    target.textViewDescription = null;
    target.textViewTemperature = null;
    target.textViewPressure = null;
    target.textViewHumidity = null;
    target.textViewWind = null;
    target.textViewClouds = null;
    target.textViewRainSnow = null;

    // Clearing target last marks this binding as spent for the check above.
    this.target = null;
  }
}
