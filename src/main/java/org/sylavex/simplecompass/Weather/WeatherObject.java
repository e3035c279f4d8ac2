/*
 * Gson target for the whole forecast response: the "cod" string, a City and the list of forecast
 * entries. The list field is initialized empty, so a response without a "list" key yields an empty
 * list instead of null.
 */
package org.sylavex.simplecompass.Weather;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeatherObject {
    @SerializedName("cod")
    private String cod;
    @SerializedName("city")
    private City city;
    @SerializedName("list")
    private ArrayList<WeatherList> weatherLists = new ArrayList<>();

    public City getCity() {
        return city;
    }

    public String getCod() {
        return cod;
    }

    public ArrayList<WeatherList> getWeatherLists() {
        return weatherLists;
    }
}
