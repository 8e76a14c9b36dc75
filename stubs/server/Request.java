// Stands in for the app's server: the parameters of one request to the stub server.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** GET query and POST form parameters of a request, read with checks that fail with a message. */
final class Request {
    static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** A wrong or missing parameter: answered as the envelope's failure with this message. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Failure(String message) {
            super(message);
        }
    }

    private final Map<String, String> params;
    private final String baseUrl;
    private final List<String> segments;

    Request(Map<String, String> params, String baseUrl, List<String> segments) {
        this.params = params;
        this.baseUrl = baseUrl;
        this.segments = segments;
    }

    /** Reads the request; [rest] is the part of the path after the endpoint's name ("" when none). */
    static Request of(HttpExchange exchange, String rest) throws IOException {
        Map<String, String> params = new HashMap<>();
        StubServer.parseInto(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            try (InputStream in = exchange.getRequestBody()) {
                StubServer.parseInto(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        List<String> segments = new ArrayList<>();
        for (String segment : rest.split("/")) {
            if (!segment.isEmpty()) segments.add(URLDecoder.decode(segment, StandardCharsets.UTF_8));
        }
        return new Request(params, "http://" + host + "/", segments);
    }

    /** The server's own address as the client reached it, for URLs in the rows ("http://host:port/"). */
    String baseUrl() {
        return baseUrl;
    }

    /** The path segments after the endpoint's name ("api/<name>/a/b" gives [a, b]). */
    List<String> segments() {
        return segments;
    }

    /** The value, or null when absent. */
    String optional(String name) {
        return params.get(name);
    }

    /** A required, non-blank value. */
    String text(String name) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) throw new Failure(name + " is missing");
        return value.trim();
    }

    /** A required whole number. */
    int integer(String name) {
        String value = text(name);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Failure("Invalid " + name + ": " + value);
        }
    }

    /** A required value that must be one of the allowed ones (case-insensitive); returns the allowed spelling. */
    String oneOf(String name, String... allowed) {
        String value = text(name);
        for (String option : allowed) {
            if (option.equalsIgnoreCase(value)) return option;
        }
        throw new Failure("Invalid " + name + ": " + value + " (expected one of " + Arrays.toString(allowed) + ")");
    }

    /**
     * A comma-separated list of numeric ids; null (meaning all) when absent, empty or "0".
     */
    Set<String> ids(String name) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty() || value.trim().equals("0")) return null;
        Set<String> ids = new LinkedHashSet<>();
        for (String part : value.split(",")) {
            String id = part.trim();
            if (id.isEmpty()) continue;
            if (!id.matches("\\d+")) throw new Failure("Invalid " + name + ": " + value);
            ids.add(id);
        }
        return ids.isEmpty() || ids.equals(Set.of("0")) ? null : ids;
    }

    /** A required date, sent either as "yyyy-MM-dd HH:mm:ss" or as epoch milliseconds; returns millis. */
    long date(String name) {
        String value = text(name);
        if (value.matches("-?\\d+")) return Long.parseLong(value);
        return parseDate(value, name);
    }

    /** Reads a from/to pair and checks that the range is not reversed. */
    long[] range(String fromName, String toName) {
        long from = date(fromName);
        long to = date(toName);
        if (from > to) throw new Failure(fromName + " is after " + toName);
        return new long[]{from, to};
    }

    static long parseDate(String value, String name) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
            format.setLenient(false);
            return format.parse(value).getTime();
        } catch (ParseException e) {
            throw new Failure("Invalid " + name + ": " + value + " (expected " + DATE_PATTERN + " or milliseconds)");
        }
    }
}
