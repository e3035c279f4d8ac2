/*
 * Attaches three views to fields of a WeatherTomorrowFragment at construction and nulls those
 * fields again in unbind. The constructor must run first, and unbind works only once.
 */
package org.sylavex.simplecompass.WeatherView.Fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.sylavex.simplecompass.R;

public class WeatherTomorrowFragment_ViewBinding<T extends WeatherTomorrowFragment> implements Unbinder {
  protected T target;

  public WeatherTomorrowFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; the quoted
    // field name labels the error if the view is absent.
    target.linearLayoutCardWeather = finder.findRequiredViewAsType(source, R.id.card_weather_now, "field 'linearLayoutCardWeather'", LinearLayout.class);
    target.recyclerViewWeather = finder.findRequiredViewAsType(source, R.id.recycler_view_weather, "field 'recyclerViewWeather'", RecyclerView.class);
    target.textViewProvider = finder.findRequiredViewAsType(source, R.id.text_provider, "field 'textViewProvider'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayoutCardWeather = null;
    target.recyclerViewWeather = null;
    target.textViewProvider = null;

    // Clearing target is what makes the next unbind fail.
    this.target = null;
  }
}
