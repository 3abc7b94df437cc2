package server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the maker's API server (the real one can't be had). The server's data:
 * named tables of records (field name to value), read from the data file at start and changed in
 * memory by the writes; nothing is saved back. A table's order is the answer order, newest first,
 * so writes go to the front.
 */
public final class Data {

    private final Map<String, List<Map<String, Object>>> mTables = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    static Data load(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        Map<String, Object> root = (Map<String, Object>) Json.parse(text);
        Data data = new Data();
        for (Map.Entry<String, Object> e : root.entrySet()) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object row : (List<Object>) e.getValue()) {
                rows.add((Map<String, Object>) row);
            }
            data.mTables.put(e.getKey(), rows);
        }
        return data;
    }

    /**
     * The table's rows, the live list; an unknown table is created empty.
     */
    public List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> rows = mTables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            mTables.put(name, rows);
        }
        return rows;
    }

    /**
     * The first row of table whose fields equal the values as text (field, value, field,
     * value...), or null.
     */
    public Map<String, Object> find(String table, String... fieldsAndValues) {
        List<Map<String, Object>> found = where(table, fieldsAndValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The rows of table whose fields equal the values as text (field, value, field, value...), in
     * table order.
     */
    public List<Map<String, Object>> where(String table, String... fieldsAndValues) {
        List<Map<String, Object>> found = new ArrayList<>();
        rows:
        for (Map<String, Object> row : table(table)) {
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                if (!str(row, fieldsAndValues[i]).equals(fieldsAndValues[i + 1])) {
                    continue rows;
                }
            }
            found.add(row);
        }
        return found;
    }

    /**
     * A new record of the given fields and values (field, value, field, value...), in order.
     */
    public static Map<String, Object> row(Object... fieldsAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            row.put((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return row;
    }

    /**
     * A copy of row with its author's UserName, UserNickName and UserIcon, found by UserGUID.
     */
    public Map<String, Object> withUser(Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        Map<String, Object> user = find("users", "UserGUID", str(row, "UserGUID"));
        for (String field : new String[]{"UserName", "UserNickName", "UserIcon"}) {
            copy.put(field, user == null ? "" : str(user, field));
        }
        return copy;
    }

    /**
     * Adds row at the front of table, with the next free numeric ID and the current CreateTime.
     */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        int max = 0;
        for (Map<String, Object> r : table(table)) {
            max = Math.max(max, num(r, "ID"));
        }
        Map<String, Object> stored = new LinkedHashMap<>();
        stored.put("ID", String.valueOf(max + 1));
        stored.putAll(row);
        if (!stored.containsKey("CreateTime")) {
            stored.put("CreateTime", now());
        }
        table(table).add(0, stored);
        return stored;
    }

    /**
     * A copy of rows sorted by the numeric value of field, smallest first.
     */
    public static List<Map<String, Object>> sortedBy(List<Map<String, Object>> rows, final String field) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Integer.compare(num(a, field), num(b, field));
            }
        });
        return sorted;
    }

    /**
     * The field as text; a missing field or null gives "".
     */
    public static String str(Map<String, Object> row, String field) {
        Object value = row.get(field);
        return value == null ? "" : value.toString();
    }

    /**
     * The field as a whole number; missing or not a number gives 0.
     */
    public static int num(Map<String, Object> row, String field) {
        try {
            return (int) Double.parseDouble(str(row, field).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }
}
