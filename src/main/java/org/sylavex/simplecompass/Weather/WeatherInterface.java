/*
 * Declares two Retrofit GET calls to the same forecast path, one located by latitude and longitude
 * and one by city name, both sending the key as "appid" and parsed into WeatherObject.
 */
package org.sylavex.simplecompass.Weather;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface WeatherInterface {

    @GET("data/2.5/forecast")
    Call<WeatherObject> getWeatherByGps(@Query("lat") String latitude, @Query("lon") String longitude, @Query("appid") String apiKey);

    @GET("data/2.5/forecast")
    Call<WeatherObject> getWeatherByCity(@Query("q") String cityName, @Query("appid") String apiKey);
}
