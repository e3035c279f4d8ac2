/*
 * Gson target for the "main" block of a forecast entry, holding temperature in kelvin, pressure
 * and humidity, with getters that also turn them into display values.
 */
package org.sylavex.simplecompass.Weather;

import com.google.gson.annotations.SerializedName;

public class TemperatureAndOther {
    @SerializedName("temp")
    private double tempKelvin;
    @SerializedName("pressure")
    private double pressure;
    @SerializedName("humidity")
    private int humidity;

    public double getTempKelvin() {
        return tempKelvin;
    }

    /**
     * Subtracts 273.15 to convert kelvin to Celsius and keeps one decimal, so 293.65 gives "20.5 °
     * C"; String.format uses the default locale, so the decimal separator may be a comma.
     */
    public String getTempCelsius() {
        double temp = this.tempKelvin - 273.15;
        return String.format("%.1f", temp) + " \u00B0" + " C";
    }

    public double getPressure() {
        return pressure;
    }

    /**
     * Rounds half up to a whole number, so 1013.6 becomes 1014.
     */
    public long getPressureLong() {
        return Math.round(pressure);
    }

    public int getHumidity() {
        return humidity;
    }
}
