/*
 * Maps the current row of an Android Cursor onto a new instance of a given class by reflection.
 * Each declared field is matched to a column with the same name. Only String, int and long fields
 * are filled; every other field keeps its default value.
 */
package com.bravimex.ir2.common.data.local;

import android.database.Cursor;

import java.lang.reflect.Field;

public class DataHelper {
    public static Object cursorToObject(Cursor cursor, Class<?> cls) {
        // Returns null unless the cursor is open and positioned on a row, so the caller must move
        // it to a row first.
        if (null == cursor || cursor.isAfterLast() || cursor.isBeforeFirst()
                || cursor.isClosed())
            return null;

        Object obj = null;
        try {
            // Needs an accessible no-argument constructor; if instantiation throws, the exception
            // is swallowed and the method returns null.
            obj = cls.newInstance();
        } catch (IllegalAccessException e) {
        } catch (InstantiationException e) {
        }

        if (null == obj){
            return null;
        }

        // getDeclaredFields covers only the fields declared on cls itself, so inherited fields
        // stay unset.
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            if (null == field){
                continue;
            }
            field.setAccessible(true);

            // Names must match exactly: a field called menuName is filled only from a column
            // called menuName.
            int index = cursor.getColumnIndex(field.getName());
            if(index == -1){
                //没有对应的列
                continue;
            }

            if (field.getType().equals(String.class)) {// String
                try {
                    field.set(obj, cursor.getString(index));
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                }
            } else if (field.getType().equals(int.class)) {// int
                try {
                    field.set(obj, cursor.getInt(index));
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                }
            } else if (field.getType().equals(long.class)) {// long
                try {
                    field.set(obj, cursor.getLong(index));
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                }
            }
        }
        return obj;
    }
}
