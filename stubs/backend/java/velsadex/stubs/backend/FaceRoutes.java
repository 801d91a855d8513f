package velsadex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * Backend stand-in for the sales-visit face check: the face recognition of ApiService and the visit
 * check-in and check-out of ApiServiceSV, over the store's "faces" (each user's registered face as
 * an 8x8 average hash, 16 hex digits: row by row, a bit set where that cell is brighter than the
 * picture's mean), "visit_locations" (the outlets a visit checks in at) and "visits" (the check-ins
 * made, an open one has no "check_out").
 * The user of a request is the one its token maps to (BackendServer.Call.user).
 */
public final class FaceRoutes {

    /** The most bits in which an uploaded face may differ from the registered one and still match. */
    static final int MAX_HASH_DISTANCE = 10;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private FaceRoutes() {
    }

    public static void register(BackendServer server) {
        // image: the photo, a JPEG as Base64.
        server.route("api", "POST", "face/recognition", call -> {
            if (call.user == null) return call.fail(Store.EXPIRED);
            JsonObject face = Store.find(Store.array(call.data, "faces"), "user_id", call.user.get("id").getAsInt());
            String registered = Store.str(face, "hash");
            if (registered == null) return call.fail("No face is registered for your account");

            Long uploaded = averageHash(call.param("image"));
            if (uploaded == null) return call.fail("The photo cannot be read");

            if (Long.bitCount(uploaded ^ Long.parseUnsignedLong(registered, 16)) > MAX_HASH_DISTANCE) {
                return call.fail("Face does not match");
            }
            JsonObject answer = call.ok("Face recognised");
            answer.addProperty("must_note", false);
            return answer;
        });

        // location_id, latitude, longitude, photo (Base64 JPEG)
        server.route("sv", "POST", "visit/checkin", call -> {
            if (call.user == null) return call.fail(Store.EXPIRED);
            if (Store.isEmpty(call.param("photo"))) return call.fail("A face photo is required");

            Integer locationId = Store.intOf(call.param("location_id"));
            JsonObject location = locationId == null ? null
                    : Store.find(Store.array(call.data, "visit_locations"), "id", locationId);
            if (location == null) return call.fail("Unknown visit location");

            Double lat = Store.number(call.param("latitude"));
            Double lng = Store.number(call.param("longitude"));
            if (lat == null || lng == null) return call.fail("Your position is unknown");

            double distance = metres(lat, lng, Double.parseDouble(Store.str(location, "latitude")),
                    Double.parseDouble(Store.str(location, "longitude")));
            Integer radius = Store.integer(location, "radius_in_meter");
            if (radius != null && distance > radius) {
                return call.fail(String.format("You are %d m from %s, farther than the %d m allowed",
                        Math.round(distance), Store.str(location, "name"), radius));
            }

            int userId = call.user.get("id").getAsInt();
            JsonObject open = openVisit(call.data, userId);
            if (open != null) {
                JsonObject at = Store.find(Store.array(call.data, "visit_locations"), "id",
                        open.get("location_id").getAsInt());
                return call.fail("You are still checked in at " + Store.str(at, "name"));
            }

            JsonArray visits = Store.array(call.data, "visits");
            JsonObject visit = new JsonObject();
            visit.addProperty("id", Store.nextId(visits));
            visit.addProperty("user_id", userId);
            visit.addProperty("location_id", locationId);
            visit.addProperty("check_in", LocalDateTime.now().format(TIME));
            visit.addProperty("latitude_in", lat);
            visit.addProperty("longitude_in", lng);
            visits.add(visit);

            JsonObject shown = location.deepCopy();
            shown.addProperty("actual_check_in", Store.str(visit, "check_in"));
            JsonObject data = new JsonObject();
            data.addProperty("visits_id", visit.get("id").getAsInt());
            data.addProperty("actual_check_in", Store.str(visit, "check_in"));
            data.add("location", shown);
            data.add("max_display_photo", location.get("max_display_photo"));
            JsonObject answer = call.ok("Checked in at " + Store.str(location, "name"));
            answer.add("data", data);
            return answer;
        });

        // latitude, longitude, photo (Base64 JPEG): closes the user's open visit.
        server.route("sv", "POST", "visit/checkout", call -> {
            if (call.user == null) return call.fail(Store.EXPIRED);
            if (Store.isEmpty(call.param("photo"))) return call.fail("A face photo is required");

            JsonObject visit = openVisit(call.data, call.user.get("id").getAsInt());
            if (visit == null) return call.fail("You have no visit to check out of");

            visit.addProperty("check_out", LocalDateTime.now().format(TIME));
            Double lat = Store.number(call.param("latitude"));
            Double lng = Store.number(call.param("longitude"));
            if (lat != null) visit.addProperty("latitude_out", lat);
            if (lng != null) visit.addProperty("longitude_out", lng);

            JsonObject location = Store.find(Store.array(call.data, "visit_locations"), "id",
                    visit.get("location_id").getAsInt());
            JsonObject data = new JsonObject();
            data.addProperty("visits_id", visit.get("id").getAsInt());
            data.addProperty("actual_check_out", Store.str(visit, "check_out"));
            JsonObject answer = call.ok("Checked out of " + Store.str(location, "name"));
            answer.add("data", data);
            return answer;
        });
    }

    private static JsonObject openVisit(JsonObject data, int userId) {
        for (JsonElement element : Store.array(data, "visits")) {
            JsonObject visit = element.getAsJsonObject();
            Integer owner = Store.integer(visit, "user_id");
            if (owner != null && owner == userId && Store.str(visit, "check_out") == null) return visit;
        }
        return null;
    }

    /**
     * The 8x8 average hash of a Base64 JPEG (see the class comment), or null when it is no picture
     * of at least 8x8 pixels.
     */
    static Long averageHash(String base64) {
        if (Store.isEmpty(base64)) return null;
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64.trim())));
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
        if (image == null || image.getWidth() < 8 || image.getHeight() < 8) return null;

        double[] cells = new double[64];
        double mean = 0;
        for (int cy = 0; cy < 8; cy++) {
            for (int cx = 0; cx < 8; cx++) {
                int x0 = cx * image.getWidth() / 8, x1 = (cx + 1) * image.getWidth() / 8;
                int y0 = cy * image.getHeight() / 8, y1 = (cy + 1) * image.getHeight() / 8;
                double sum = 0;
                for (int y = y0; y < y1; y++) {
                    for (int x = x0; x < x1; x++) {
                        int rgb = image.getRGB(x, y);
                        sum += 0.299 * (rgb >> 16 & 0xff) + 0.587 * (rgb >> 8 & 0xff) + 0.114 * (rgb & 0xff);
                    }
                }
                cells[cy * 8 + cx] = sum / ((x1 - x0) * (y1 - y0));
                mean += cells[cy * 8 + cx] / 64;
            }
        }
        long hash = 0;
        for (double cell : cells) {
            hash = hash << 1 | (cell > mean ? 1 : 0);
        }
        return hash;
    }

    /** Distance in metres between two points on the earth (haversine). */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
