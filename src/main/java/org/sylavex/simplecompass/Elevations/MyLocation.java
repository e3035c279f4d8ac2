/*
 * Only the constructor (or deserialization) sets the coordinates, since nothing else writes them.
 * WeatherScreen.withLocation passes one under AppKeys.KEY_LAT_LON_WEATHER.
 */
package org.sylavex.simplecompass.Elevations;

import java.io.Serializable;

/**
 * A latitude and longitude in degrees; Serializable so that it travels as an intent extra.
 */
public class MyLocation implements Serializable {

    private double latitude;
    private double longitude;

    public MyLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
