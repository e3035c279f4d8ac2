/*
 * Gson target for one entry of the forecast list, combining the time fields, the nested weather
 * list and the wind, rain, snow and cloud blocks; WeatherListAdapter reads it to fill one row. A
 * nested object stays null when its key is missing from the JSON, and only getRainSnowInfo guards
 * against that, for rain and snow.
 */
package org.sylavex.simplecompass.Weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherList {

    @SerializedName("dt")
    private int dataTime;
    @SerializedName("dt_txt")
    private String dataText;
    @SerializedName("main")
    private TemperatureAndOther temperatureAndOther;
    @SerializedName("weather")
    private List<Weather> weatherList;
    @SerializedName("wind")
    private Wind wind;
    @SerializedName("rain")
    private Rain rain;
    @SerializedName("snow")
    private Snow snow;
    @SerializedName("clouds")
    private Clouds clouds;

    public int getDataTime() {
        return dataTime;
    }

    public TemperatureAndOther getTemperatureAndOther() {
        return temperatureAndOther;
    }

    public Clouds getClouds() {
        return clouds;
    }

    public Rain getRain() {
        return rain;
    }

    public String getDataText() {
        return dataText;
    }

    public List<Weather> getWeatherList() {
        return weatherList;
    }

    public Snow getSnow() {
        return snow;
    }

    public Wind getWind() {
        return wind;
    }

    /**
     * Builds "rain mm / snow" and uses "0" for a missing block, so rain 1.25 with no snow block
     * gives "1.25 mm / 0".
     */
    public String getRainSnowInfo() {
        String infoRain = rain != null ? String.valueOf(rain.getRain3h()) : "0";
        String infoSnow = snow != null ? String.valueOf(snow.getSnow3h()) : "0";

        infoRain += " mm / ";
        return infoRain + infoSnow;
    }
}
