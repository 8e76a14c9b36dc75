// Stands in for the app's server: the data the stub server answers from, read from stubs/data.json at start.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The collections of the data file (companies, branches, vehicles, ...) and lookups over them. */
final class StubData {
    private final JsonObject root;

    private StubData(JsonObject root) {
        this.root = root;
    }

    static StubData load(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return new StubData(StubServer.GSON.fromJson(reader, JsonObject.class));
        }
    }

    /** The rows of one collection ("vehicles", "trips", ...). */
    synchronized List<JsonObject> list(String name) {
        List<JsonObject> rows = new ArrayList<>();
        if (root.has(name)) root.getAsJsonArray(name).forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        return list(name).stream().filter(test).collect(Collectors.toList());
    }

    /** The row of the collection with this id, or null. */
    JsonObject find(String name, String id) {
        if (id == null) return null;
        for (JsonObject row : list(name)) {
            if (id.equals(s(row, "id"))) return row;
        }
        return null;
    }

    /** The row with this id, or a failure "Unknown <label>: <id>". */
    JsonObject require(String name, String id, String label) {
        JsonObject row = find(name, id);
        if (row == null) throw new Request.Failure("Unknown " + label + ": " + id);
        return row;
    }

    /** The active (not deleted) user with this id, or a failure. */
    JsonObject user(String userId) {
        JsonObject user = find("users", userId);
        if (user == null || bool(user, "deleted")) throw new Request.Failure("Unknown userId: " + userId);
        return user;
    }

    /** Changes a field of a stored row (language choice, deletion, logout); kept until the server stops. */
    synchronized void update(JsonObject row, String field, JsonElement value) {
        row.add(field, value);
    }

    /** Adds a row to a collection (an activation); kept until the server stops. */
    synchronized void append(String name, JsonObject row) {
        if (!root.has(name)) root.add(name, new com.google.gson.JsonArray());
        root.getAsJsonArray(name).add(row);
    }

    /** The metric columns the data file declares for a summary report ("reportHeaders"). */
    synchronized List<JsonObject> reportHeaders(String reportId) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject headers = root.getAsJsonObject("reportHeaders");
        if (headers != null && headers.has(reportId)) headers.getAsJsonArray(reportId).forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    /** A setting of the data file's "settings" object. */
    String setting(String name) {
        return root.has("settings") ? s(root.getAsJsonObject("settings"), name) : null;
    }

    // -- field readers --

    static String s(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static double d(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    static boolean bool(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    /** A date field ("yyyy-MM-dd HH:mm:ss") in millis; an absent end is open (Long.MAX_VALUE). */
    static long time(JsonObject row, String field) {
        String value = s(row, field);
        return value == null ? Long.MAX_VALUE : Request.parseDate(value, field);
    }

    /** Whether an id passes a filter (null filter = all). */
    static boolean in(Set<String> ids, String id) {
        return ids == null || ids.contains(id);
    }

    /** Whether [start, end] overlaps [from, to]; returns the overlap in millis (0 when none). */
    static long overlap(long start, long end, long from, long to) {
        return Math.max(0, Math.min(end, to) - Math.max(start, from));
    }
}
