/*
 * Gson fills both fields; the tests expect id 800 with icon "01d" to show as "Clear sky", and 500
 * with "10n" as "Light rain".
 */
package org.sylavex.simplecompass.Weather;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target for one item of an entry's "weather" array: the condition id and its icon code.
 */
public class Weather {
    @SerializedName("id")
    private int id;
    @SerializedName("icon")
    private String icon;

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }
}
