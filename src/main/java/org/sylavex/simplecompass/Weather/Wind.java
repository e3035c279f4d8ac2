/*
 * Gson target for wind speed and direction, exposed only as one display string.
 */
package org.sylavex.simplecompass.Weather;

import com.google.gson.annotations.SerializedName;

public class Wind {
    @SerializedName("speed")
    private double speed;
    @SerializedName("deg")
    private double degree;

    /**
     * The direction is rounded but the speed is not, so speed 3.6 with deg 247.5 gives "3.6 m/s,
     * 248°".
     */
    public String getWindInfo() {
        long wind = Math.round(degree);
        return speed + " m/s, " + wind + "\u00B0";
    }
}
