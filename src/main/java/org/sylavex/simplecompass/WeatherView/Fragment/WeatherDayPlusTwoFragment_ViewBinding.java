/*
 * Links a WeatherDayPlusTwoFragment's three view fields to views found by id in the source, and
 * unlinks them. Construction assigns the fields through the finder. unbind nulls them and drops
 * the target, so a binding can be undone only once.
 */
package org.sylavex.simplecompass.WeatherView.Fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.sylavex.simplecompass.R;

public class WeatherDayPlusTwoFragment_ViewBinding<T extends WeatherDayPlusTwoFragment> implements Unbinder {
  protected T target;

  public WeatherDayPlusTwoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is absent, and the quoted field text names the field
    // in the message.
    target.linearLayoutCardWeather = finder.findRequiredViewAsType(source, R.id.card_weather_now, "field 'linearLayoutCardWeather'", LinearLayout.class);
    target.recyclerViewWeather = finder.findRequiredViewAsType(source, R.id.recycler_view_weather, "field 'recyclerViewWeather'", RecyclerView.class);
    target.textViewProvider = finder.findRequiredViewAsType(source, R.id.text_provider, "field 'textViewProvider'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayoutCardWeather = null;
    target.recyclerViewWeather = null;
    target.textViewProvider = null;

    // Leaving target null is what makes a repeat call fail the check above.
    this.target = null;
  }
}
