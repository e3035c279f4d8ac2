/*
 * bind returns a new WeatherTomorrowFragment_ViewBinding for the target, built from the finder and
 * source, as the Unbinder.
 */
package org.sylavex.simplecompass.WeatherView.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeatherTomorrowFragment_ViewBinder implements ViewBinder<WeatherTomorrowFragment> {
  @Override public Unbinder bind(Finder finder, WeatherTomorrowFragment target, Object source) {
    return new WeatherTomorrowFragment_ViewBinding<>(target, finder, source);
  }
}
