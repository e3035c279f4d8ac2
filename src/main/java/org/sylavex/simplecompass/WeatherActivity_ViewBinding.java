/*
 * Connects WeatherActivity's pager and tab strip to their views. The constructor looks both up in
 * source by id and stores them in the activity's fields. unbind() clears those fields and the
 * target, so a second unbind throws IllegalStateException.
 */
package org.sylavex.simplecompass;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.astuetz.PagerSlidingTabStrip;

public class WeatherActivity_ViewBinding<T extends WeatherActivity> implements Unbinder {
  protected T target;

  public WeatherActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.weather_view_pager, "field 'viewPager'", ViewPager.class);
    target.pagerSlidingTabStrip = finder.findRequiredViewAsType(source, R.id.weather_tab_layout, "field 'pagerSlidingTabStrip'", PagerSlidingTabStrip.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.pagerSlidingTabStrip = null;

    this.target = null;
  }
}
