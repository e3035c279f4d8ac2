/*
 * Gson fills both fields and nothing changes them afterwards; the tests expect name Oslo and
 * country NO to show as "Oslo, NO".
 */
package org.sylavex.simplecompass.Weather;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target for "city": the place the forecast is for.
 */
public class City {
    @SerializedName("name")
    private String name;
    @SerializedName("country")
    private String country;

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }
}
