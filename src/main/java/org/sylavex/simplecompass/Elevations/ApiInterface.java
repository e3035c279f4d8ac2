/*
 * Declares a Retrofit GET request to the elevation JSON path, sending coordinates and the key as
 * query parameters.
 */
package org.sylavex.simplecompass.Elevations;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ApiInterface {
    @GET("maps/api/elevation/json")
    Call<Elevation> getElevation(@Query("locations") String coordinates, @Query("key") String apiKey);
}
