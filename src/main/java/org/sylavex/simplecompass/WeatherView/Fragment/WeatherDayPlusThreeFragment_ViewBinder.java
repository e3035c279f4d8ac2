/*
 * bind creates a WeatherDayPlusThreeFragment_ViewBinding, which looks the views up as it is built,
 * and returns it as the Unbinder.
 */
package org.sylavex.simplecompass.WeatherView.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeatherDayPlusThreeFragment_ViewBinder implements ViewBinder<WeatherDayPlusThreeFragment> {
  @Override public Unbinder bind(Finder finder, WeatherDayPlusThreeFragment target, Object source) {
    return new WeatherDayPlusThreeFragment_ViewBinding<>(target, finder, source);
  }
}
