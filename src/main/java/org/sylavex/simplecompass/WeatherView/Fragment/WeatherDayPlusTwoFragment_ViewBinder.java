/*
 * bind returns a new WeatherDayPlusTwoFragment_ViewBinding, which finds the views on construction
 * and is later used to unbind them.
 */
package org.sylavex.simplecompass.WeatherView.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeatherDayPlusTwoFragment_ViewBinder implements ViewBinder<WeatherDayPlusTwoFragment> {
  @Override public Unbinder bind(Finder finder, WeatherDayPlusTwoFragment target, Object source) {
    return new WeatherDayPlusTwoFragment_ViewBinding<>(target, finder, source);
  }
}
