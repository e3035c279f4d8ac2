/*
 * Gson target for the JSON "3h" value, read as a double; when the key is absent the field stays 0.
 */
package org.sylavex.simplecompass.Weather;

import com.google.gson.annotations.SerializedName;

public class Snow {

    @SerializedName("3h")
    private double snow3h;

    public double getSnow3h() {
        return snow3h;
    }
}
