/*
 * Mutable pair of int codes, one for a bitmap and one for a description, which the constructor
 * sets together and the setters can change one at a time.
 */
package org.sylavex.simplecompass.Weather;

public class WeatherCode {

    private int bitmapCode;
    private int descriptionCode;

    public WeatherCode(int bitmapCode, int descriptionCode) {
        this.bitmapCode = bitmapCode;
        this.descriptionCode = descriptionCode;
    }

    public int getBitmapCode() {
        return bitmapCode;
    }

    public void setBitmapCode(int bitmapCode) {
        this.bitmapCode = bitmapCode;
    }

    public int getDescriptionCode() {
        return descriptionCode;
    }

    public void setDescriptionCode(int descriptionCode) {
        this.descriptionCode = descriptionCode;
    }
}
