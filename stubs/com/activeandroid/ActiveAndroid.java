// Stand-in for the ActiveAndroid ORM's start and its table registry: a small working ORM over
// android.database.sqlite. initialize(Context) opens the app's database; each model's table is
// made from its @Table and @Column annotations when the model is first used.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActiveAndroid {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> created = new HashSet<Class<?>>();

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        if (database != null) database.close();
        // The name is fixed here; ActiveAndroid reads it from the AA_DB_NAME manifest entry.
        database = context.getApplicationContext().openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
        created.clear();
    }

    /** The database, with the model's table made if it is not there yet. */
    public static synchronized SQLiteDatabase getDatabase(Class<? extends Model> type) {
        // Tables are made on a model's first use; ActiveAndroid makes them all when the database
        // is created.
        if (created.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type))
                    .append(" (").append(idName(type)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                Class<?> t = field.getType();
                String sqlType = t == String.class ? "TEXT"
                        : (t == double.class || t == float.class || t == Double.class || t == Float.class) ? "REAL" : "INTEGER";
                sql.append(", ").append(field.getAnnotation(Column.class).name()).append(' ').append(sqlType);
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    public static String tableName(Class<?> type) {
        return type.getAnnotation(Table.class).name();
    }

    public static String idName(Class<?> type) {
        return type.getAnnotation(Table.class).id();
    }

    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        // Only public fields count here; ActiveAndroid also maps annotated non-public ones.
        for (Field field : type.getFields()) {
            if (field.isAnnotationPresent(Column.class)) fields.add(field);
        }
        return fields;
    }

    /** A value in the form SQLite binds it: a boolean as 1 or 0. */
    public static Object bindable(Object value) {
        if (value instanceof Boolean) return ((Boolean) value) ? 1 : 0;
        return value;
    }
}
