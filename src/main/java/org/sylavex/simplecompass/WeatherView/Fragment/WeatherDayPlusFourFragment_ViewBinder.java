/*
 * Makes the binding for a WeatherDayPlusFourFragment. bind builds a
 * WeatherDayPlusFourFragment_ViewBinding and returns it as the Unbinder that later releases the
 * views.
 */
package org.sylavex.simplecompass.WeatherView.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeatherDayPlusFourFragment_ViewBinder implements ViewBinder<WeatherDayPlusFourFragment> {
  @Override public Unbinder bind(Finder finder, WeatherDayPlusFourFragment target, Object source) {
    return new WeatherDayPlusFourFragment_ViewBinding<>(target, finder, source);
  }
}
