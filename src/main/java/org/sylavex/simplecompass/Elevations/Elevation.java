/*
 * Gson fills the fields by their @SerializedName keys. Because results starts as an empty list, an
 * answer with no "results" key still gives a list, while a missing status stays null.
 */
package org.sylavex.simplecompass.Elevations;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson target for the elevation answer: its status, compared with AppKeys.STATUS_OK and
 * STATUS_OVER_LIMIT, and one result per location asked for.
 */
public class Elevation {
    @SerializedName("status")
    private String status;
    @SerializedName("results")
    private List<Result> results = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<Result> getResults() {
        return results;
    }

    /**
     * A result with no "elevation" key reads as 0.0, since the field is a primitive double.
     */
    public static class Result {
        @SerializedName("elevation")
        private double elevation;

        public double getElevation() {
            return elevation;
        }
    }
}
