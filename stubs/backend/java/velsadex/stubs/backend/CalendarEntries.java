package velsadex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;

/**
 * Backend stand-in: the entries of one day of the attendance calendar (the app's CalendarDetail
 * rows), for the "data" of attendance/calendar when a tanggal is asked. The user's timesheet of
 * the day gives a "timesheet" row per step (Check In, Break, After Break, Check Out; Overtime In/Out
 * once done), sub_title the time done or null; each leave of the user covering the day gives a
 * "leave" row with its status as approval.
 */
public final class CalendarEntries {

    /** Timesheet field, title, whether the row shows only once the step is done. */
    private static final String[][] STEPS = {
        {"check_in", "Check In", ""}, {"break_in", "Break", ""}, {"break_out", "After Break", ""},
        {"check_out", "Check Out", ""}, {"overtime_in", "Overtime In", "done"}, {"overtime_out", "Overtime Out", "done"},
    };
    private static final String WITHIN = "gps within range";

    private CalendarEntries() {
    }

    public static JsonArray of(JsonObject data, JsonObject user, LocalDate day) {
        int companyId = Store.integer(user, "company_id");
        Integer userId = Store.integer(user, "id");
        JsonObject shift = Store.object(user, "shift");
        JsonArray rows = new JsonArray();
        for (JsonElement element : Store.array(data, "timesheets")) {
            JsonObject sheet = element.getAsJsonObject();
            if (!userId.equals(Store.integer(sheet, "id_members")) || !Integer.valueOf(companyId).equals(Store.integer(sheet, "id_companies"))
                || !day.toString().equals(Store.str(sheet, "date"))) continue;
            for (String[] step : STEPS) {
                String time = Store.str(sheet, step[0]);
                if (time == null && !step[2].isEmpty()) continue;
                String planned = Store.str(shift, step[0]);
                String note = Store.str(sheet, step[0] + "_note");
                JsonObject row = row(Store.integer(sheet, "id"), day, step[1], "timesheet");
                row.addProperty("schedule", planned == null ? null : day + " " + clock(planned));
                row.addProperty("sub_title", time == null ? null : day + " " + clock(time));
                long late = step[0].equals("check_in") && time != null && planned != null
                    ? Duration.between(LocalTime.parse(clock(planned)), LocalTime.parse(clock(time))).toMinutes() : 0;
                row.addProperty("keterangan", late > 0 ? "Terlambat " + late + " menit" : null);
                row.addProperty("problem", Store.isEmpty(note) || WITHIN.equalsIgnoreCase(note) ? null : note);
                row.addProperty("foto", Store.str(sheet, step[0] + "_photo"));
                rows.add(row);
            }
        }
        for (JsonElement element : Store.array(data, "leaves")) {
            JsonObject leave = element.getAsJsonObject();
            if (!userId.equals(Store.integer(leave, "id_members")) || !Store.ofCompany(leave, companyId)) continue;
            if (day.isBefore(LocalDate.parse(Store.str(leave, "tanggal_mulai")))
                || day.isAfter(LocalDate.parse(Store.str(leave, "tanggal_selesai")))) continue;
            JsonObject row = row(Store.integer(leave, "id"), day, "Leave", "leave");
            row.addProperty("sub_title", Store.str(leave, "nama_kategori"));
            row.addProperty("approval", Store.str(leave, "status"));
            row.addProperty("keterangan", Store.str(leave, "alasan"));
            row.addProperty("foto", Store.str(leave, "foto"));
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject row(Integer id, LocalDate day, String title, String type) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("date", day.toString());
        row.addProperty("title", title);
        row.addProperty("type", type);
        return row;
    }

    /** "HH:mm" or "HH:mm:ss" as "HH:mm:ss". */
    private static String clock(String time) {
        return time.length() == 5 ? time + ":00" : time;
    }
}
