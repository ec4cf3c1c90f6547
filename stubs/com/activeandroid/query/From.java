// Stand-in for ActiveAndroid's From: where(sql, args) with the values bound as parameters,
// orderBy, limit; execute() runs it (a Select gives the rows), executeSingle() the first row.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final Class<? extends Model> type;
    private final boolean delete;
    private String where;
    private Object[] args = new Object[0];
    private String orderBy;
    private String limit;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause, Object... args) {
        where = clause;
        this.args = args;
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        this.limit = String.valueOf(limit);
        return this;
    }

    private String[] stringArgs() {
        String[] result = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            Object value = ActiveAndroid.bindable(args[i]);
            result[i] = value == null ? null : value.toString();
        }
        return result;
    }

    public <T extends Model> List<T> execute() {
        SQLiteDatabase db = ActiveAndroid.getDatabase(type);
        String table = ActiveAndroid.tableName(type);
        if (delete) {
            db.delete(table, where, where == null ? null : stringArgs());
            return null;
        }
        List<T> rows = new ArrayList<T>();
        Cursor cursor = db.query(table, null, where, stringArgs(), null, null, orderBy, limit);
        try {
            while (cursor.moveToNext()) {
                // Every row becomes a new instance; ActiveAndroid hands back its cached instance
                // when a model with that id is already loaded.
                T row = (T) type.newInstance();
                row.load(cursor);
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    public <T extends Model> T executeSingle() {
        limit = "1";
        List<T> rows = execute();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
