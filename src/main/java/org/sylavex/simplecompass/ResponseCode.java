/*
 * Names the HTTP status codes the app compares against; WeatherActivity checks response codes
 * against SUCCESS.
 */
package org.sylavex.simplecompass;

public class ResponseCode {
    public static final int SUCCESS = 200;

    public static final int BAD_REQUEST = 400;

    public static final int UNAUTHORIZED = 401;

    public static final int NOT_FOUND = 404;

    public static final int INTERNAL_SERVER_ERROR = 500;
}
