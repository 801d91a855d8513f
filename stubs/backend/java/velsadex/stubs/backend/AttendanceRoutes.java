package velsadex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import velsadex.stubs.backend.BackendServer.Call;

/**
 * Backend stand-in: the HR service's attendance endpoints ("api"): the home settings (default),
 * today's schedule and actions, the location check against the office polygon, break and overtime
 * in/out, the month's schedule and the attendance calendar.
 *
 * A timesheet in the store is one user's day: check_in, break_in, break_out, check_out,
 * overtime_in, overtime_out (times, null until done), each with a *_note.
 */
public final class AttendanceRoutes {

    /** The six steps of a day: timesheet field, status/activity name. */
    private static final String[][] STEPS = {
        {"check_in", "checkin"}, {"break_in", "breakin"}, {"break_out", "breakout"},
        {"check_out", "checkout"}, {"overtime_in", "overin"}, {"overtime_out", "overout"},
    };
    private static final String WITHIN = "gps within range";
    private static final String[] DAYS = {"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"};

    private AttendanceRoutes() {
    }

    public static void register(BackendServer server) {
        server.route("api", "GET", "default", AttendanceRoutes::checkDefault);
        server.route("api", "GET", "attendance/schedule", AttendanceRoutes::checkSchedule);
        server.route("api", "POST", "attendance/check-location", AttendanceRoutes::checkLocation);
        server.route("api", "POST", "attendance/break-in", c -> step(c, "break_in"));
        server.route("api", "POST", "attendance/break-out", c -> step(c, "break_out"));
        server.route("api", "POST", "attendance/overtime-in", c -> step(c, "overtime_in"));
        server.route("api", "POST", "attendance/overtime-out", c -> step(c, "overtime_out"));
        server.route("api", "GET", "schedule", AttendanceRoutes::schedule);
        server.route("api", "GET", "attendance/calendar", AttendanceRoutes::calendar);
    }

    /**
     * The user's last step in a company (LastActivity / UserScheduleLastActivity), or JsonNull when
     * the user has no timesheet there.
     */
    public static JsonElement lastActivity(JsonObject data, JsonObject user, int companyId) {
        JsonObject latest = null;
        for (JsonElement element : Store.array(data, "timesheets")) {
            JsonObject sheet = element.getAsJsonObject();
            if (!isOf(sheet, user, companyId)) continue;
            if (latest == null || Store.str(sheet, "date").compareTo(Store.str(latest, "date")) > 0) latest = sheet;
        }
        if (latest == null) return JsonNull.INSTANCE;
        String activity = null;
        String time = null;
        for (String[] step : STEPS) {
            if (Store.str(latest, step[0]) != null) {
                activity = step[1];
                time = Store.str(latest, step[0]);
            }
        }
        JsonObject office = Store.find(Store.array(data, "offices"), "id", Store.integer(latest, "id_offices"));
        JsonObject result = new JsonObject();
        result.addProperty("activity_at", activity == null ? null : Store.str(latest, "date") + " " + clock(time));
        result.addProperty("id_offices", Store.integer(latest, "id_offices"));
        result.addProperty("office_name", Store.str(office, "name"));
        result.addProperty("office_address", Store.str(office, "address"));
        result.addProperty("activity", activity);
        result.addProperty("id_timesheets", Store.integer(latest, "id"));
        return result;
    }

    /** The company's settings and menu, this month's summary, leave totals and the companies. */
    private static JsonObject checkDefault(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        JsonObject company = Store.company(c.data, c.user);
        JsonObject body = c.ok("Pengaturan");
        for (Map.Entry<String, JsonElement> setting : Store.object(company, "settings").entrySet()) {
            body.add(setting.getKey(), setting.getValue().deepCopy());
        }
        body.add("menu", company != null && company.has("menu") ? company.get("menu").deepCopy() : new JsonArray());
        LocalDate today = LocalDate.now();
        body.addProperty("has_schedule", holiday(c.data, c.user, today) == null && workDay(c.user, today));
        body.add("month_summary", monthSummary(c.data, c.user, today));
        body.addProperty("total_leave_quote", HrRoutes.leaveQuota(c.user));
        body.addProperty("total_leave", HrRoutes.leaveTaken(c.data, c.user, today.getYear()));
        body.add("companies", HrRoutes.companiesOf(c.data, c.user));
        return body;
    }

    /** The day's schedule, the times done, the actions now allowed and the last activity. */
    private static JsonObject checkSchedule(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        LocalDate date;
        try {
            date = LocalDate.parse(c.param("date"));
        } catch (RuntimeException e) {
            return c.fail("Tanggal tidak valid");
        }
        JsonObject shift = shift(c.user);
        boolean scheduled = holiday(c.data, c.user, date) == null && workDay(c.user, date);
        JsonObject data = new JsonObject();
        data.addProperty("type", scheduled ? Store.str(shift, "type") : "off");
        data.addProperty("date", date.toString());
        for (String field : new String[] {"check_in", "check_out", "break_in", "break_out"}) {
            data.addProperty(field, scheduled ? clock(Store.str(shift, field)) : null);
            data.addProperty(field + "_date", scheduled ? date.toString() : null);
        }
        JsonObject sheet = timesheet(c.data, c.user, date);
        JsonObject body = c.ok("Jadwal " + date);
        body.add("data", data);
        String[] keys = {"check_in", "break", "after_break", "check_out", "overtime_in", "overtime_out"};
        for (int i = 0; i < STEPS.length; i++) {
            String time = Store.str(sheet, STEPS[i][0]);
            JsonObject actual = new JsonObject();
            actual.addProperty("value", time == null ? "" : date + " " + clock(time));
            actual.addProperty("keterangan", remark(shift, STEPS[i][0], time, Store.str(sheet, STEPS[i][0] + "_note")));
            body.add(keys[i], actual);
        }
        boolean in = has(sheet, "check_in");
        boolean out = has(sheet, "check_out");
        boolean onBreak = has(sheet, "break_in") && !has(sheet, "break_out");
        JsonObject action = new JsonObject();
        action.addProperty("check_in", sheet == null && scheduled);
        action.addProperty("break", in && !out && !has(sheet, "break_in"));
        action.addProperty("after_break", onBreak && !out);
        action.addProperty("checkout", in && !out && !onBreak);
        action.addProperty("overtime_in", out && !has(sheet, "overtime_in"));
        action.addProperty("overtime_out", has(sheet, "overtime_in") && !has(sheet, "overtime_out"));
        body.add("action", action);
        JsonObject activity = new JsonObject();
        activity.addProperty("has_check_in", in);
        activity.addProperty("has_break", has(sheet, "break_in"));
        activity.addProperty("has_after_break", has(sheet, "break_out"));
        activity.addProperty("has_checkout", out);
        activity.addProperty("has_overtime_in", has(sheet, "overtime_in"));
        activity.addProperty("has_overtime_out", has(sheet, "overtime_out"));
        body.add("activity", activity);
        body.add("last_activity", lastActivity(c.data, c.user, Store.integer(c.user, "company_id")));
        return body;
    }

    /**
     * Whether latitude/longitude lie in the user's office polygon (or one of the user's custom
     * areas); outside, a note must be written.
     */
    private static JsonObject checkLocation(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        Double lat = Store.number(c.param("latitude"));
        Double lng = Store.number(c.param("longitude"));
        if (lat == null || lng == null) return c.fail("Lokasi tidak ditemukan");
        if (stepOf(c.param("status")) == null) return c.fail("Status tidak dikenal: " + c.param("status"));
        JsonObject office = office(c.data, c.user);
        if (office == null) return c.fail("Kantor belum diatur untuk perusahaan ini");

        JsonObject custom = customArea(c.user, lat, lng);
        boolean inArea = custom != null || Store.inPolygon(lat, lng, office.getAsJsonArray("coordinates"));
        JsonObject body = c.ok(inArea ? "Anda berada di area kantor" : "Anda berada di luar area kantor");
        body.addProperty("in_area", inArea);
        body.addProperty("must_note", !inArea);
        body.add("office", office.deepCopy());
        body.add("id", office.get("id"));
        body.add("name", office.get("name"));
        body.add("address", office.get("address"));
        body.addProperty("in_custom_area", custom != null);
        if (custom != null) body.add("location", custom.deepCopy());
        return body;
    }

    /**
     * Records one step (break_in, break_out, overtime_in, overtime_out) on today's timesheet, when
     * the day's state allows it. The position, when sent, decides whether it is in the area;
     * otherwise the status does. Outside the area a step needs a note (overtime out, which the app
     * sends without one, excepted), and a company that wants the step in the area refuses it.
     */
    private static JsonObject step(Call c, String field) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        Integer id = Store.intOf(c.param("id_timesheets"));
        JsonObject sheet = id == null ? null : Store.find(Store.array(c.data, "timesheets"), "id", id);
        if (sheet == null || !isOf(sheet, c.user, Store.integer(c.user, "company_id"))) return c.fail("Timesheet tidak ditemukan");
        if (!LocalDate.now().toString().equals(Store.str(sheet, "date"))) return c.fail("Timesheet bukan untuk hari ini");
        String refused = refusal(sheet, field);
        if (refused != null) return c.fail(refused);

        String time = c.param("time");
        LocalTime at;
        try {
            at = Store.isEmpty(time) ? LocalTime.now() : LocalTime.parse(clock(time.substring(time.lastIndexOf(' ') + 1)));
        } catch (RuntimeException e) {
            return c.fail("Waktu tidak valid");
        }
        String note = c.param("note");
        Double lat = Store.number(c.param("latitude"));
        Double lng = Store.number(c.param("longitude"));
        boolean inArea;
        if (lat != null && lng != null) {
            JsonObject office = Store.find(Store.array(c.data, "offices"), "id", Store.integer(sheet, "id_offices"));
            inArea = customArea(c.user, lat, lng) != null
                || (office != null && Store.inPolygon(lat, lng, office.getAsJsonArray("coordinates")));
        } else {
            inArea = WITHIN.equalsIgnoreCase(c.param("status"));
        }
        String label = field.replace('_', ' ');
        if (!inArea) {
            String flag = field.replace("_", "") + "_in_area";
            if (Store.bool(Store.object(Store.company(c.data, c.user), "settings"), flag)) {
                return c.fail("Untuk " + label + " Anda harus berada di area kantor");
            }
            if (Store.isEmpty(note) && !field.equals("overtime_out")) return c.fail("Catatan wajib diisi di luar area kantor");
        }

        sheet.addProperty(field, at.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        sheet.addProperty(field + "_note", note == null ? "" : note);
        sheet.addProperty(field + "_status", inArea ? WITHIN : c.param("status"));
        if (lat != null) sheet.addProperty(field + "_latitude", lat);
        if (lng != null) sheet.addProperty(field + "_longitude", lng);
        return c.ok("Berhasil " + label + " pukul " + clock(sheet.get(field).getAsString()).substring(0, 5));
    }

    /** Why the day's state refuses the step, or null when it allows it. */
    private static String refusal(JsonObject sheet, String field) {
        if (!has(sheet, "check_in")) return "Anda belum check in";
        switch (field) {
            case "break_in":
                if (has(sheet, "check_out")) return "Anda sudah check out";
                if (has(sheet, "break_in") && !has(sheet, "break_out")) return "Anda sedang istirahat";
                if (has(sheet, "break_in")) return "Istirahat hari ini sudah selesai";
                return null;
            case "break_out":
                if (!has(sheet, "break_in")) return "Anda belum mulai istirahat";
                if (has(sheet, "break_out")) return "Istirahat hari ini sudah selesai";
                return null;
            case "overtime_in":
                if (!has(sheet, "check_out")) return "Anda belum check out";
                return has(sheet, "overtime_in") ? "Anda sudah mulai lembur" : null;
            default:
                if (!has(sheet, "overtime_in")) return "Anda belum mulai lembur";
                return has(sheet, "overtime_out") ? "Lembur hari ini sudah selesai" : null;
        }
    }

    /** The user's shift for every day of the month (off days and holidays without times). */
    private static JsonObject schedule(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        YearMonth month = month(c.param("year"), c.param("month"));
        if (month == null) return c.fail("Bulan tidak valid");
        JsonObject shift = shift(c.user);
        JsonArray rows = new JsonArray();
        for (LocalDate day = month.atDay(1); !day.isAfter(month.atEndOfMonth()); day = day.plusDays(1)) {
            JsonObject holiday = holiday(c.data, c.user, day);
            boolean scheduled = holiday == null && workDay(c.user, day);
            JsonObject row = new JsonObject();
            row.addProperty("date", day.toString());
            row.addProperty("day", DAYS[day.getDayOfWeek().getValue() - 1]);
            for (String field : new String[] {"check_in", "check_out", "break_in", "break_out"}) {
                row.addProperty(field, scheduled ? clock(Store.str(shift, field)) : null);
            }
            row.addProperty("month_year", c.param("month") + c.param("year"));
            row.addProperty("schedule_type", scheduled ? Store.str(shift, "type") : holiday != null ? "holiday" : "off");
            rows.add(row);
        }
        JsonObject body = c.ok("Jadwal " + month);
        body.add("data", rows);
        return body;
    }

    /**
     * Each day of the month up to today (one day when tanggal is given) with its attendance:
     * Hadir/Terlambat from the timesheet, else Cuti, Libur, Alpa for a missed work day; other days
     * have an empty status. With tanggal, data also holds that day's entries (CalendarEntries).
     */
    private static JsonObject calendar(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        LocalDate only = null;
        if (!Store.isEmpty(c.param("tanggal"))) {
            try {
                only = LocalDate.parse(c.param("tanggal"));
            } catch (RuntimeException e) {
                return c.fail("Tanggal tidak valid");
            }
        }
        YearMonth month = only != null ? YearMonth.from(only) : month(c.param("year"), c.param("month"));
        if (month == null) return c.fail("Bulan tidak valid");
        LocalDate today = LocalDate.now();
        JsonArray rows = new JsonArray();
        for (LocalDate day = month.atDay(1); !day.isAfter(month.atEndOfMonth()) && !day.isAfter(today); day = day.plusDays(1)) {
            if (only != null && !only.equals(day)) continue;
            JsonObject sheet = timesheet(c.data, c.user, day);
            String status;
            if (has(sheet, "check_in")) {
                status = late(shift(c.user), Store.str(sheet, "check_in")) > 0 ? "Terlambat" : "Hadir";
            } else if (onLeave(c.data, c.user, day)) {
                status = "Cuti";
            } else if (holiday(c.data, c.user, day) != null) {
                status = "Libur";
            } else if (workDay(c.user, day) && day.isBefore(today)) {
                status = "Alpa";
            } else {
                status = "";
            }
            JsonObject row = new JsonObject();
            row.addProperty("month", String.valueOf(day.getMonthValue()));
            row.addProperty("year", String.valueOf(day.getYear()));
            row.addProperty("day", DAYS[day.getDayOfWeek().getValue() - 1]);
            row.addProperty("tanggal", day.toString());
            row.addProperty("masuk", has(sheet, "check_in") ? clock(Store.str(sheet, "check_in")) : null);
            row.addProperty("pulang", has(sheet, "check_out") ? clock(Store.str(sheet, "check_out")) : null);
            row.addProperty("status_absen", status);
            rows.add(row);
        }
        JsonObject body = c.ok("Riwayat kehadiran " + month);
        body.add("calendar", rows);
        if (only != null) body.add("data", CalendarEntries.of(c.data, c.user, only));
        return body;
    }

    /** present and not_present days of the month so far, and late (as text) days. */
    private static JsonObject monthSummary(JsonObject data, JsonObject user, LocalDate today) {
        int present = 0;
        int notPresent = 0;
        int late = 0;
        for (LocalDate day = today.withDayOfMonth(1); !day.isAfter(today); day = day.plusDays(1)) {
            JsonObject sheet = timesheet(data, user, day);
            if (has(sheet, "check_in")) {
                present++;
                if (late(shift(user), Store.str(sheet, "check_in")) > 0) late++;
            } else if (day.isBefore(today) && workDay(user, day) && holiday(data, user, day) == null && !onLeave(data, user, day)) {
                notPresent++;
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("present", present);
        summary.addProperty("not_present", notPresent);
        summary.addProperty("late", String.valueOf(late));
        return summary;
    }

    private static String remark(JsonObject shift, String field, String time, String note) {
        if (time == null) return "";
        if (field.equals("check_in")) {
            long minutes = late(shift, time);
            if (minutes > 0) return "Terlambat " + minutes + " menit";
        }
        if (field.equals("check_out")) {
            long minutes = Duration.between(LocalTime.parse(clock(time)), LocalTime.parse(clock(Store.str(shift, "check_out")))).toMinutes();
            if (minutes > 0) return "Pulang " + minutes + " menit lebih awal";
        }
        return note == null || note.equals(WITHIN) ? "" : note;
    }

    /** Minutes the check-in time is after the shift's. */
    private static long late(JsonObject shift, String checkIn) {
        return Duration.between(LocalTime.parse(clock(Store.str(shift, "check_in"))), LocalTime.parse(clock(checkIn))).toMinutes();
    }

    private static String[] stepOf(String status) {
        for (String[] step : STEPS) if (step[1].equals(status)) return step;
        return null;
    }

    private static JsonObject timesheet(JsonObject data, JsonObject user, LocalDate day) {
        int companyId = Store.integer(user, "company_id");
        for (JsonElement element : Store.array(data, "timesheets")) {
            JsonObject sheet = element.getAsJsonObject();
            if (isOf(sheet, user, companyId) && day.toString().equals(Store.str(sheet, "date"))) return sheet;
        }
        return null;
    }

    private static boolean isOf(JsonObject sheet, JsonObject user, int companyId) {
        return Store.integer(user, "id").equals(Store.integer(sheet, "id_members"))
            && Integer.valueOf(companyId).equals(Store.integer(sheet, "id_companies"));
    }

    /** The user's office in the current company (of its "offices", else the company's first). */
    private static JsonObject office(JsonObject data, JsonObject user) {
        Integer companyId = Store.integer(user, "company_id");
        for (JsonElement element : Store.array(data, "offices")) {
            JsonObject office = element.getAsJsonObject();
            boolean assigned = !user.has("offices") || user.getAsJsonArray("offices").contains(office.get("id"));
            if (assigned && companyId != null && companyId.equals(Store.integer(office, "id_companies"))) return office;
        }
        return null;
    }

    /** The user's "shift", else 08:00-17:00 (break 12:00-13:00) Monday to Friday. */
    private static JsonObject shift(JsonObject user) {
        if (user.has("shift") && user.get("shift").isJsonObject()) return user.getAsJsonObject("shift");
        return JsonParser.parseString("{\"type\": \"office\", \"check_in\": \"08:00\", \"break_in\": \"12:00\","
            + " \"break_out\": \"13:00\", \"check_out\": \"17:00\", \"work_days\": [1, 2, 3, 4, 5]}").getAsJsonObject();
    }

    private static JsonObject customArea(JsonObject user, double lat, double lng) {
        for (JsonElement area : Store.array(user, "custom_areas")) {
            if (Store.inPolygon(lat, lng, area.getAsJsonObject().getAsJsonArray("coordinates"))) return area.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject holiday(JsonObject data, JsonObject user, LocalDate day) {
        int companyId = Store.integer(user, "company_id");
        for (JsonElement element : Store.array(data, "holidays")) {
            JsonObject holiday = element.getAsJsonObject();
            if (day.toString().equals(Store.str(holiday, "date")) && Store.ofCompany(holiday, companyId)) return holiday;
        }
        return null;
    }

    private static boolean workDay(JsonObject user, LocalDate day) {
        DayOfWeek weekday = day.getDayOfWeek();
        for (JsonElement work : shift(user).getAsJsonArray("work_days")) {
            if (work.getAsInt() == weekday.getValue()) return true;
        }
        return false;
    }

    private static boolean onLeave(JsonObject data, JsonObject user, LocalDate day) {
        int companyId = Store.integer(user, "company_id");
        for (JsonElement element : Store.array(data, "leaves")) {
            JsonObject leave = element.getAsJsonObject();
            if (!Store.integer(user, "id").equals(Store.integer(leave, "id_members")) || !Store.ofCompany(leave, companyId)) continue;
            if (!"Approved".equals(Store.str(leave, "status"))) continue;
            if (!day.isBefore(LocalDate.parse(Store.str(leave, "tanggal_mulai")))
                && !day.isAfter(LocalDate.parse(Store.str(leave, "tanggal_selesai")))) return true;
        }
        return false;
    }

    private static YearMonth month(String year, String month) {
        Integer y = Store.intOf(year);
        Integer m = Store.intOf(month);
        if (y == null || m == null || m < 1 || m > 12) return null;
        return YearMonth.of(y, m);
    }

    private static boolean has(JsonObject sheet, String field) {
        return Store.str(sheet, field) != null;
    }

    /** "HH:mm" or "HH:mm:ss" as "HH:mm:ss". */
    private static String clock(String time) {
        return time != null && time.length() == 5 ? time + ":00" : time;
    }
}
