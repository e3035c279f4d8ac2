/*
 * Connects ButterKnife's binding lookup to WeatherListAdapter.ViewHolder by creating a
 * WeatherListAdapter$ViewHolder_ViewBinding, which fills the holder's view fields and is returned
 * as the Unbinder.
 */
package org.sylavex.simplecompass.WeatherView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeatherListAdapter$ViewHolder_ViewBinder implements ViewBinder<WeatherListAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder,
      WeatherListAdapter.ViewHolder target, Object source) {
    return new WeatherListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
