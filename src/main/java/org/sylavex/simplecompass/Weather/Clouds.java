/*
 * Gson target holding the integer read from the JSON field "all".
 */
package org.sylavex.simplecompass.Weather;

import com.google.gson.annotations.SerializedName;

public class Clouds {
    @SerializedName("all")
    private int all;

    public int getAll() {
        return all;
    }
}
