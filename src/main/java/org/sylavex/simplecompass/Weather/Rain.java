/*
 * Gson target for the JSON "3h" value, read as a double; when the key is absent the field stays 0.
 */
package org.sylavex.simplecompass.Weather;

import com.google.gson.annotations.SerializedName;

public class Rain {

    @SerializedName("3h")
    private double rain3h;

    public double getRain3h() {
        return rain3h;
    }
}
