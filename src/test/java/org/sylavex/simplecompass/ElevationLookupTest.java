/*
 * Runs the elevation call end to end against TestServer. It points AppKeys.API_BASE_URL at the
 * local server and queues a two-result answer. It then builds a Retrofit client with the Gson
 * converter and calls ApiInterface.getElevation synchronously with execute(). The assertions check
 * the path and query the server recorded, and that the status and both elevations arrived in their
 * original order.
 */
package org.sylavex.simplecompass;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.sylavex.simplecompass.Elevations.ApiInterface;
import org.sylavex.simplecompass.Elevations.Elevation;

import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class ElevationLookupTest {

    @Test
    public void answersStatusAndAnElevationForEachLocation() throws IOException {
        AppKeys.API_BASE_URL = TestServer.start();
        TestServer.answer(200, "{\"results\":[{\"elevation\":1608.64,\"location\":{\"lat\":39.74,\"lng\":-104.98}},"
                + "{\"elevation\":-50.79,\"location\":{\"lat\":36.46,\"lng\":-116.87}}],\"status\":\"OK\"}");

        Response<Elevation> response = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppKeys.API_BASE_URL)
                .build()
                .create(ApiInterface.class)
                .getElevation("39.74,-104.98|36.46,-116.87", AppKeys.API_ELEVATION_KEY)
                .execute();

        // The "|" between the two points is expected unencoded in the recorded path, and the key
        // travels as the key query parameter.
        assertEquals("/maps/api/elevation/json?locations=39.74,-104.98|36.46,-116.87&key=" + AppKeys.API_ELEVATION_KEY,
                TestServer.lastRequest);
        assertEquals(AppKeys.STATUS_OK, response.body().getStatus());
        assertEquals(2, response.body().getResults().size());
        // A delta of 0 demands exact equality; it holds because both sides come from the same
        // decimal literals.
        assertEquals(1608.64, response.body().getResults().get(0).getElevation(), 0);
        assertEquals(-50.79, response.body().getResults().get(1).getElevation(), 0);
    }
}
