/*
 * Shared constants for the weather and elevation web APIs: request keys, base URLs, the
 * intent-extra name for coordinates and elevation status strings.
 */
package org.sylavex.simplecompass;

public class AppKeys {
    public static final String API_WEAHTER_KEY = "YOUR_OPENWEATHERMAP_API_KEY";

    /**
     * Read once at class load; setting the weather.base.url system property replaces the default
     * host, so the weather client can target another server.
     */
    public static final String API_WEATHER_BASE_URL = System.getProperty("weather.base.url", "http://api.openweathermap.org");

    public static final String KEY_LAT_LON_WEATHER = "latitude_and_longitude";

    public static String API_ELEVATION_KEY = "YOUR_GOOGLE_ELEVATION_API_KEY";

    public static String STATUS_OK = "OK";

    public static String STATUS_OVER_LIMIT = "OVER_QUERY_LIMIT";

    public static String API_BASE_URL = "https://maps.googleapis.com";
}
