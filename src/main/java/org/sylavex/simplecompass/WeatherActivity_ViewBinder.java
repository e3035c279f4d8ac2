/*
 * Lets ButterKnife bind WeatherActivity's views: bind wraps the target, finder and source in a
 * WeatherActivity_ViewBinding, which is returned as the Unbinder.
 */
package org.sylavex.simplecompass;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeatherActivity_ViewBinder implements ViewBinder<WeatherActivity> {
  @Override public Unbinder bind(Finder finder, WeatherActivity target, Object source) {
    return new WeatherActivity_ViewBinding<>(target, finder, source);
  }
}
