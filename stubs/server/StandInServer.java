// Stand-in for the forecast and elevation services, which cannot be reached from here: a small HTTP
// server on 127.0.0.1 that answers in their JSON shapes with values computed from place and time.
// Start it with: java stubs/server/StandInServer.java PORT
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class StandInServer {
    private static final int STEP_SECONDS = 3 * 3600;
    private static final int ENTRIES = 5 * 8;

    /** The cities the forecast knows: name, country, latitude, longitude. */
    private static final Object[][] CITIES = {
            {"London", "GB", 51.51, -0.13},
            {"Paris", "FR", 48.86, 2.35},
            {"Berlin", "DE", 52.52, 13.40},
            {"Warsaw", "PL", 52.23, 21.01},
            {"Madrid", "ES", 40.42, -3.70},
            {"Oslo", "NO", 59.91, 10.75},
            {"New York", "US", 40.71, -74.01},
            {"Cairo", "EG", 30.04, 31.24},
            {"Tokyo", "JP", 35.68, 139.69},
            {"Sydney", "AU", -33.87, 151.21},
    };

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            System.out.println("Stand-in forecast and elevation server on http://127.0.0.1:" + port);
            while (true) {
                try (Socket socket = server.accept()) {
                    serve(socket);
                } catch (IOException | RuntimeException e) {
                    System.err.println("Request failed: " + e);
                }
            }
        }
    }

    /**
     * Answers one request. The request line is split by hand: the elevation locations are joined
     * with "|", which clients send unencoded and java.net.URI refuses.
     */
    private static void serve(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        String requestLine = in.readLine();
        String header = requestLine;
        while (header != null && !header.isEmpty()) {
            header = in.readLine();
        }
        if (requestLine == null) return;
        String[] target = requestLine.split(" ")[1].split("\\?", 2);
        // The appid and key parameters are never checked here, whereas the real services reject a
        // request without a valid key.
        Map<String, String> query = query(target.length > 1 ? target[1] : "");
        String json = target[0].equals("/data/2.5/forecast") ? forecast(query)
                : target[0].equals("/maps/api/elevation/json") ? elevation(query) : null;

        byte[] body = (json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + (json == null ? "404 Not Found" : "200 OK") + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n";
        OutputStream out = socket.getOutputStream();
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    /** The city named by q (the part before a comma, any case), or the one nearest to lat/lon. */
    private static Object[] city(Map<String, String> query) {
        if (query.containsKey("q")) {
            String name = query.get("q").split(",")[0].trim();
            // Only the ten CITIES are known here, so any other name gets the 404 "city not found"
            // answer that the real service gives for an unknown city.
            for (Object[] city : CITIES) {
                if (((String) city[0]).equalsIgnoreCase(name)) return city;
            }
            return null;
        }
        double lat = Double.parseDouble(query.get("lat"));
        double lon = Double.parseDouble(query.get("lon"));
        // Coordinates map to the nearest of the ten cities and get that city's forecast however
        // far away they are; the real service forecasts for the coordinates themselves.
        Object[] nearest = CITIES[0];
        for (Object[] city : CITIES) {
            if (distance(lat, lon, city) < distance(lat, lon, nearest)) nearest = city;
        }
        return nearest;
    }

    /** Central angle between a point and a city, in radians. */
    private static double distance(double lat, double lon, Object[] city) {
        double phi1 = Math.toRadians(lat), phi2 = Math.toRadians((Double) city[2]);
        double cos = Math.sin(phi1) * Math.sin(phi2)
                + Math.cos(phi1) * Math.cos(phi2) * Math.cos(Math.toRadians(lon - (Double) city[3]));
        return Math.acos(Math.max(-1, Math.min(1, cos)));
    }

    private static String forecast(Map<String, String> query) {
        Object[] city;
        try {
            city = city(query);
        } catch (RuntimeException e) {
            return "{\"cod\":\"400\",\"message\":\"give q, or lat and lon\"}";
        }
        if (city == null) return "{\"cod\":\"404\",\"message\":\"city not found\"}";

        double lat = (Double) city[2], lon = (Double) city[3];
        long start = (System.currentTimeMillis() / 1000 / STEP_SECONDS + 1) * STEP_SECONDS;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < ENTRIES; i++) {
            long time = start + (long) i * STEP_SECONDS;
            entries.add(entry(lat, lon, time, format.format(new Date(time * 1000))));
        }
        return String.format(Locale.ROOT, "{\"cod\":\"200\",\"message\":0,\"cnt\":%d,\"list\":[%s],"
                        + "\"city\":{\"name\":\"%s\",\"country\":\"%s\",\"coord\":{\"lat\":%.2f,\"lon\":%.2f}}}",
                ENTRIES, String.join(",", entries), city[0], city[1], lat, lon);
    }

    /** One 3-hour entry: the weather at that place and time, from its latitude, season and hour. */
    private static String entry(double lat, double lon, long time, String text) {
        // Values come from formulas on place and time, not from observations as in the real
        // forecast, so the same place and time always give the same entry.
        double hours = time / 3600.0;
        double solarHour = ((hours + lon / 15) % 24 + 24) % 24;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(time * 1000);
        double summer = Math.cos(2 * Math.PI * (calendar.get(Calendar.DAY_OF_YEAR) - 196) / 365.25) * Math.signum(lat);

        double kelvin = 303.15 - 0.4 * Math.abs(lat) + 12 * summer * Math.abs(lat) / 90
                + 4 * Math.cos(2 * Math.PI * (solarHour - 15) / 24) + 3 * Math.sin(hours / 31 + lon);
        int clouds = (int) Math.round(50 + 50 * Math.sin(hours / 11 + lat * 0.7 + lon * 0.3));
        int humidity = Math.min(100, 40 + clouds / 2 + (int) Math.round(10 * Math.sin(hours / 7 + lat)));
        double pressure = 1013.25 + 12 * Math.sin(hours / 41 + lon);
        double windSpeed = Math.round(10 * (1 + 6 * Math.abs(Math.sin(hours / 17 + lat)))) / 10.0;
        double windDegree = ((hours * 5 + lat * 10) % 360 + 360) % 360;

        double precipitation = clouds > 85 ? Math.round((clouds - 85) * 20) / 100.0 : 0;
        boolean snowing = kelvin < 273.15;
        int id;
        String icon;
        if (precipitation > 0) {
            id = snowing ? (precipitation < 1 ? 600 : 601) : (precipitation < 1 ? 500 : 501);
            icon = snowing ? "13" : "10";
        } else if (clouds < 11) {
            id = 800;
            icon = "01";
        } else if (clouds < 25) {
            id = 801;
            icon = "02";
        } else if (clouds < 50) {
            id = 802;
            icon = "03";
        } else {
            id = clouds < 70 ? 803 : 804;
            icon = "04";
        }
        icon += solarHour >= 6 && solarHour < 18 ? "d" : "n";

        String fall = precipitation == 0 ? ""
                : String.format(Locale.ROOT, ",\"%s\":{\"3h\":%.2f}", snowing ? "snow" : "rain", precipitation);
        // Each weather item carries only id and icon here; in real entries it also has "main" and
        // "description".
        return String.format(Locale.ROOT, "{\"dt\":%d,\"main\":{\"temp\":%.2f,\"pressure\":%.2f,\"humidity\":%d},"
                        + "\"weather\":[{\"id\":%d,\"icon\":\"%s\"}],\"clouds\":{\"all\":%d},"
                        + "\"wind\":{\"speed\":%.1f,\"deg\":%.1f}%s,\"dt_txt\":\"%s\"}",
                time, kelvin, pressure, humidity, id, icon, clouds, windSpeed, windDegree, fall, text);
    }

    /** One result per "lat,lng" of locations (split by "|"), its height in metres from the coordinates. */
    private static String elevation(Map<String, String> query) {
        String locations = query.getOrDefault("locations", "");
        if (locations.isEmpty()) return "{\"results\":[],\"status\":\"INVALID_REQUEST\"}";
        List<String> results = new ArrayList<>();
        for (String location : locations.split("\\|")) {
            String[] latLng = location.split(",");
            // A location that is not "lat,lng" throws here, and main closes the connection without
            // any answer; the real service answers INVALID_REQUEST.
            double lat = Double.parseDouble(latLng[0].trim()), lng = Double.parseDouble(latLng[1].trim());
            // Heights come from a formula on the coordinates rather than terrain data.
            double metres = 900 * Math.sin(Math.toRadians(lat) * 3) * Math.cos(Math.toRadians(lng) * 2)
                    + 350 * Math.sin(lat * 0.37 + lng * 0.23) + 400;
            results.add(String.format(Locale.ROOT,
                    "{\"elevation\":%.2f,\"location\":{\"lat\":%s,\"lng\":%s},\"resolution\":30.0}",
                    metres, latLng[0].trim(), latLng[1].trim()));
        }
        return "{\"results\":[" + String.join(",", results) + "],\"status\":\"OK\"}";
    }
}
