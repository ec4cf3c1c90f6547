// Stand-in for ActiveAndroid's Model: save() inserts a new row, or updates the row with this
// model's id.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;

public abstract class Model {
    private Long id;

    public final Long save() {
        SQLiteDatabase db = ActiveAndroid.getDatabase(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : ActiveAndroid.columns(getClass())) {
                String name = field.getAnnotation(Column.class).name();
                Object value = ActiveAndroid.bindable(field.get(this));
                if (value == null) values.putNull(name);
                else if (value instanceof Integer) values.put(name, (Integer) value);
                else if (value instanceof Long) values.put(name, (Long) value);
                else if (value instanceof Double) values.put(name, (Double) value);
                else if (value instanceof Float) values.put(name, (Float) value);
                else values.put(name, value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = ActiveAndroid.tableName(getClass());
        if (id == null) {
            id = db.insert(table, null, values);
        } else {
            db.update(table, values, ActiveAndroid.idName(getClass()) + " = ?", new String[]{id.toString()});
        }
        return id;
    }

    /** Fills this model from the cursor's current row. */
    public final void load(Cursor cursor) throws IllegalAccessException {
        id = cursor.getLong(cursor.getColumnIndexOrThrow(ActiveAndroid.idName(getClass())));
        for (Field field : ActiveAndroid.columns(getClass())) {
            int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
            Class<?> t = field.getType();
            if (cursor.isNull(index) && !t.isPrimitive()) field.set(this, null);
            else if (t == String.class) field.set(this, cursor.getString(index));
            else if (t == boolean.class || t == Boolean.class) field.set(this, cursor.getInt(index) != 0);
            else if (t == int.class || t == Integer.class) field.set(this, cursor.getInt(index));
            else if (t == long.class || t == Long.class) field.set(this, cursor.getLong(index));
            else if (t == double.class || t == Double.class) field.set(this, cursor.getDouble(index));
            else if (t == float.class || t == Float.class) field.set(this, cursor.getFloat(index));
        }
    }
}
