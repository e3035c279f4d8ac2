/*
 * bind builds a WeatherTodayFragment_ViewBinding, which finds all the fragment's views as it is
 * constructed, and returns it as the Unbinder.
 */
package org.sylavex.simplecompass.WeatherView.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeatherTodayFragment_ViewBinder implements ViewBinder<WeatherTodayFragment> {
  @Override public Unbinder bind(Finder finder, WeatherTodayFragment target, Object source) {
    return new WeatherTodayFragment_ViewBinding<>(target, finder, source);
  }
}
