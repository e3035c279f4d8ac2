/*
 * Static lookup tables that turn weather icon codes into drawable resources and numeric condition
 * ids into string resources. Both maps start empty and are filled by fillHashMap, which
 * WeatherActivity calls in onCreate, so lookups made before that return null. Repeated calls put
 * the same keys again, so the maps don't grow.
 */
package org.sylavex.simplecompass;

import java.util.HashMap;

public class WeatherDictionary {

    /**
     * Condition id to description string; the hundreds digit selects the group: 2xx thunderstorm,
     * 3xx drizzle, 5xx rain, 6xx snow, 7xx atmosphere, 800 clear, 80x clouds, 90x extreme, 95x and
     * 96x wind. get returns null for any id not listed, such as 799.
     */
    public static HashMap<Integer, Integer> hashMap = new HashMap<Integer,Integer>();

    /**
     * Icon code to drawable; the key is a two-digit code plus 'd' or 'n', and the suffix picks the
     * d- or n- drawable, so "10n" maps to R.drawable.n10.
     */
    public static HashMap<String, Integer> hashMapIcons = new HashMap<String,Integer>();

    /**
     * Puts every entry of both tables; it must run before any lookup.
     */
    public static void fillHashMap() {

        // The same nine codes (01 to 04, 09 to 11, 13 and 50) are mapped once for day and once for
        // night.
        hashMapIcons.put("01d", R.drawable.d01);
        hashMapIcons.put("02d", R.drawable.d02);
        hashMapIcons.put("03d", R.drawable.d03);
        hashMapIcons.put("04d", R.drawable.d04);
        hashMapIcons.put("09d", R.drawable.d09);
        hashMapIcons.put("10d", R.drawable.d10);
        hashMapIcons.put("11d", R.drawable.d11);
        hashMapIcons.put("13d", R.drawable.d13);
        hashMapIcons.put("50d", R.drawable.d50);
        hashMapIcons.put("01n", R.drawable.n01);
        hashMapIcons.put("02n", R.drawable.n02);
        hashMapIcons.put("03n", R.drawable.n03);
        hashMapIcons.put("04n", R.drawable.n04);
        hashMapIcons.put("09n", R.drawable.n09);
        hashMapIcons.put("10n", R.drawable.n10);
        hashMapIcons.put("11n", R.drawable.n11);
        hashMapIcons.put("13n", R.drawable.n13);
        hashMapIcons.put("50n", R.drawable.n50);

        // The ids within a group are not contiguous, so only the exact ids listed here resolve.
        hashMap.put(200, R.string.thunderstorm_with_light_rain);
        hashMap.put(201, R.string.thunderstorm_with_rain);
        hashMap.put(202, R.string.thunderstorm_with_heavy_rain);
        hashMap.put(210, R.string.light_thunderstorm);
        hashMap.put(211, R.string.thunderstorm);
        hashMap.put(212, R.string.heavy_thunderstorm);
        hashMap.put(221, R.string.ragged_thunderstorm);
        hashMap.put(230, R.string.thunderstorm_with_light_drizzle);
        hashMap.put(231, R.string.thunderstorm_with_drizzle);
        hashMap.put(232, R.string.thunderstorm_with_heavy_drizzle);

        hashMap.put(300, R.string.light_intensity_drizzle);
        hashMap.put(301, R.string.drizzle);
        hashMap.put(302, R.string.heavy_intensity_drizzle);
        hashMap.put(310, R.string.light_intensity_drizzle_rain);
        hashMap.put(311, R.string.drizzle_rain);
        hashMap.put(312, R.string.heavy_intensity_drizzle_rain);
        hashMap.put(313, R.string.shower_rain_and_drizzle);
        hashMap.put(314, R.string.heavy_shower_rain_and_drizzle);
        hashMap.put(321, R.string.shower_drizzle);

        hashMap.put(500, R.string.light_rain);
        hashMap.put(501, R.string.moderate_rain);
        hashMap.put(502, R.string.heavy_intensity_rain);
        hashMap.put(503, R.string.very_heavy_rain);
        hashMap.put(504, R.string.extreme_rain);
        hashMap.put(511, R.string.freezing_rain);
        hashMap.put(520, R.string.light_intensity_shower_rain);
        hashMap.put(521, R.string.shower_rain);
        hashMap.put(522, R.string.heavy_intensity_shower_rain);
        hashMap.put(531, R.string.ragged_shower_rain);

        hashMap.put(600, R.string.light_snow);
        hashMap.put(601, R.string.snow);
        hashMap.put(602, R.string.heavy_snow);
        hashMap.put(611, R.string.sleet);
        hashMap.put(612, R.string.shower_sleet);
        hashMap.put(615, R.string.light_rain_and_snow);
        hashMap.put(616, R.string.rain_and_snow);
        hashMap.put(620, R.string.light_shower_snow);
        hashMap.put(621, R.string.shower_snow);
        hashMap.put(622, R.string.heavy_shower_snow);

        hashMap.put(701, R.string.mist);
        hashMap.put(711, R.string.smoke);
        hashMap.put(721, R.string.haze);
        hashMap.put(731, R.string.sand_dust_whirls);
        hashMap.put(741, R.string.fog);
        hashMap.put(751, R.string.sand);
        hashMap.put(761, R.string.dust);
        hashMap.put(762, R.string.volcanic_ash);
        hashMap.put(771, R.string.squalls);
        hashMap.put(781, R.string.tornado);

        hashMap.put(800, R.string.clear_sky);

        hashMap.put(801, R.string.few_clouds);
        hashMap.put(802, R.string.scattered_clouds);
        hashMap.put(803, R.string.broken_clouds);
        hashMap.put(804, R.string.overcast_clouds);
        // Some ids share a string: 900 and 781 both give tornado, and 902 and 962 both give
        // hurricane.
        hashMap.put(900, R.string.tornado);
        hashMap.put(901, R.string.tropical_storm);
        hashMap.put(902, R.string.hurricane);
        hashMap.put(903, R.string.cold);
        hashMap.put(904, R.string.hot);
        hashMap.put(905, R.string.windy);
        hashMap.put(906, R.string.hail);

        // The ids from 951 to 962 form an ordered wind scale, running from calm up to hurricane.
        hashMap.put(951, R.string.calm);
        hashMap.put(952, R.string.light_breeze);
        hashMap.put(953, R.string.gentle_breeze);
        hashMap.put(954, R.string.moderate_breeze);
        hashMap.put(955, R.string.fresh_breeze);
        hashMap.put(956, R.string.strong_breeze);
        hashMap.put(957, R.string.high_wind_near_gale);
        hashMap.put(958, R.string.gale);
        hashMap.put(959, R.string.severe_gale);
        hashMap.put(960, R.string.storm);
        hashMap.put(961, R.string.violent_storm);
        hashMap.put(962, R.string.hurricane);
    }
}
