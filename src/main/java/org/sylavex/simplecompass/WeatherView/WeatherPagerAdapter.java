/*
 * Supplies a five-page fragment pager for the forecast: today, tomorrow and the next three days.
 * The tab list is built once in the constructor, so the page count and titles stay fixed from the
 * day the adapter is created. getItem maps each tab's WeatherTab to a new fragment of the matching
 * class, and getPageTitle returns the stored title.
 */
package org.sylavex.simplecompass.WeatherView;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.sylavex.simplecompass.R;
import org.sylavex.simplecompass.WeatherView.Fragment.WeatherDayPlusFourFragment;
import org.sylavex.simplecompass.WeatherView.Fragment.WeatherDayPlusThreeFragment;
import org.sylavex.simplecompass.WeatherView.Fragment.WeatherDayPlusTwoFragment;
import org.sylavex.simplecompass.WeatherView.Fragment.WeatherTodayFragment;
import org.sylavex.simplecompass.WeatherView.Fragment.WeatherTomorrowFragment;

public class WeatherPagerAdapter extends FragmentPagerAdapter {

    private List<Tab> tabList = new ArrayList<>();
    private Context context;

    public WeatherPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        initTabs();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // position indexes tabList, so it must be below getCount. The pager calls this only when
        // it needs a new fragment for a page.
        switch (tabList.get(position).getWeatherTab()) {
            case TODAY:
                fragment = new WeatherTodayFragment();
                break;
            case TOMORROW:
                fragment = new WeatherTomorrowFragment();
                break;
            case DAY_PLUS_TWO:
                fragment = new WeatherDayPlusTwoFragment();
                break;
            case DAY_PLUS_THREE:
                fragment = new WeatherDayPlusThreeFragment();
                break;
            case DAY_PLUS_FOUR:
                fragment = new WeatherDayPlusFourFragment();
                break;
            // Any WeatherTab without a case here shows an empty Fragment.
            default:
                fragment = new Fragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).getTitle();
    }

    /**
     * The first two titles come from string resources. The last three are dates in dd.MM.yyyy
     * form, counted from the device's current day.
     */
    private void initTabs() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        Calendar calendar = Calendar.getInstance();

        tabList.add(new Tab(WeatherTab.TODAY, context.getString(R.string.today)));
        tabList.add(new Tab(WeatherTab.TOMORROW, context.getString(R.string.tomorrow)));

        // The calendar moves forward cumulatively: +2 days for the third tab, then +1 each for the
        // fourth and fifth, giving today+2, +3 and +4. Calendar.add carries over month and year
        // ends.
        calendar.add(Calendar.DAY_OF_MONTH, 2);
        tabList.add(new Tab(WeatherTab.DAY_PLUS_TWO, simpleDateFormat.format(calendar.getTime())));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        tabList.add(new Tab(WeatherTab.DAY_PLUS_THREE, simpleDateFormat.format(calendar.getTime())));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        tabList.add(new Tab(WeatherTab.DAY_PLUS_FOUR, simpleDateFormat.format(calendar.getTime())));
    }

    public enum WeatherTab {
        TODAY, TOMORROW, DAY_PLUS_TWO, DAY_PLUS_THREE, DAY_PLUS_FOUR
    }

    public class Tab {
        private WeatherTab weatherTab;
        private String title;

        public Tab(WeatherTab weatherTab, String title) {
            this.weatherTab = weatherTab;
            this.title = title;
        }

        public WeatherTab getWeatherTab() {
            return weatherTab;
        }

        public String getTitle() {
            return title;
        }
    }
}
