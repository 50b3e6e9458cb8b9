/*
 * Stands in for AFinal's FinalDb (net.tsz.afinal, FinalDb 0.5.x, a jar no registry serves): its ORM
 * on android.database.sqlite, with the members the code calls. An entity class is a table (@Table,
 * or the class name), each non-static field not marked @Transient a column (@Property renames it),
 * the @Id field (or the field "id") the autoincrement key. A table is created on its first use.
 */
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Property;
import net.tsz.afinal.annotation.sqlite.Table;
import net.tsz.afinal.annotation.sqlite.Transient;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FinalDb {

    private final SQLiteDatabase db;

    public FinalDb(Context context, String dbName) {
        db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    /** Inserts the entity and sets its new id. */
    public void save(Object entity) {
        try {
            Field id = idField(entity.getClass());
            long rowId = db.insert(table(entity.getClass()), null, values(entity, id));
            if (id != null && rowId != -1) {
                if (id.getType() == long.class || id.getType() == Long.class) {
                    id.set(entity, rowId);
                } else {
                    id.set(entity, (int) rowId);
                }
            }
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Writes the entity's columns to the row of its id. */
    public void update(Object entity) {
        try {
            Field id = idField(entity.getClass());
            db.update(table(entity.getClass()), values(entity, id), column(id) + "=?",
                    new String[]{String.valueOf(id.get(entity))});
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    public void deleteAll(Class<?> clazz) {
        db.delete(table(clazz), null, null);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        return findAllByWhere(clazz, null);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String where) {
        List<T> list = new ArrayList<>();
        Cursor cursor = db.query(table(clazz), null, where, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                T entity = clazz.newInstance();
                for (Field field : fields(clazz)) {
                    int index = cursor.getColumnIndex(column(field));
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(entity, read(cursor, index, field.getType()));
                    }
                }
                list.add(entity);
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            cursor.close();
        }
        return list;
    }

    private String table(Class<?> clazz) {
        Table table = clazz.getAnnotation(Table.class);
        String name = table != null ? table.name() : clazz.getName().replace('.', '_');
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (");
        Field id = idField(clazz);
        for (Field field : fields(clazz)) {
            sql.append(column(field)).append(field.equals(id) ? " INTEGER PRIMARY KEY AUTOINCREMENT," : ",");
        }
        sql.setCharAt(sql.length() - 1, ')');
        db.execSQL(sql.toString());
        return name;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Transient.class)) {
                field.setAccessible(true);
                list.add(field);
            }
        }
        return list;
    }

    private static Field idField(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(Id.class)) {
                return field;
            }
        }
        for (Field field : fields(clazz)) {
            if ("id".equals(field.getName()) || "_id".equals(field.getName())) {
                return field;
            }
        }
        return null;
    }

    private static String column(Field field) {
        Property property = field.getAnnotation(Property.class);
        return property != null ? property.column() : field.getName();
    }

    private static ContentValues values(Object entity, Field id) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : fields(entity.getClass())) {
            Object value = field.get(entity);
            if (field.equals(id) || value == null) {
                continue;
            }
            if (value instanceof Boolean) {
                values.put(column(field), (Boolean) value ? 1 : 0);
            } else if (value instanceof Date) {
                values.put(column(field), ((Date) value).getTime());
            } else if (value instanceof Double || value instanceof Float) {
                values.put(column(field), ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(column(field), ((Number) value).longValue());
            } else {
                values.put(column(field), value.toString());
            }
        }
        return values;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        }
        return cursor.getString(index);
    }
}
