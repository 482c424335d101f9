/*
 * Stand-in for DBFlow's ModelAdapter (com.raizlabs.android.dbflow.structure.ModelAdapter). The real
 * one is generated per model by DBFlow's annotation processor; this one reads the model's
 * @Table/@Column/@PrimaryKey annotations by reflection.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps one model class to its table: name, columns, primary key, and the conversions between
 * objects, ContentValues and cursor rows.
 */
public final class ModelAdapter<T> {

    private static final Map<Class<?>, ModelAdapter<?>> ADAPTERS = new HashMap<>();

    private final Class<T> mType;
    private final String mTableName;
    private final List<Field> mFields = new ArrayList<>();
    private final List<String> mColumns = new ArrayList<>();
    private Field mPrimaryKey;
    private String mPrimaryKeyColumn;
    private boolean mAutoIncrement;

    /** The adapter of a model class, built on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> get(Class<T> type) {
        // Adapters are built here by reflection on first use and cached in ADAPTERS for the life
        // of the process. DBFlow instead generates each model's adapter at compile time and
        // returns it through FlowManager.getModelAdapter.
        ModelAdapter<T> adapter = (ModelAdapter<T>) ADAPTERS.get(type);
        if (adapter == null) {
            adapter = new ModelAdapter<>(type);
            ADAPTERS.put(type, adapter);
        }
        return adapter;
    }

    private ModelAdapter(Class<T> type) {
        mType = type;
        Table table = type.getAnnotation(Table.class);
        mTableName = table != null && !table.name().isEmpty() ? table.name() : type.getSimpleName();
        // Fields of the class and its superclasses up to BaseModel, superclass fields first.
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != BaseModel.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                PrimaryKey key = field.getAnnotation(PrimaryKey.class);
                if ((column == null && key == null) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // An unsupported field type fails here with IllegalArgumentException when the
                // adapter is first built. DBFlow reports such fields when it compiles the
                // annotations, and it converts types such as Date through its built-in type
                // converters.
                sqlType(field.getType()); // rejects unsupported types early
                field.setAccessible(true);
                String name = column != null && !column.name().isEmpty() ? column.name() : field.getName();
                mFields.add(field);
                mColumns.add(name);
                if (key != null) {
                    mPrimaryKey = field;
                    mPrimaryKeyColumn = name;
                    mAutoIncrement = key.autoincrement();
                }
            }
        }
        if (mFields.isEmpty()) {
            throw new IllegalArgumentException(type.getName() + " has no @Column or @PrimaryKey field");
        }
    }

    public String getTableName() {
        return mTableName;
    }

    /** The quoted table name for SQL. */
    public String getQuotedTableName() {
        return quote(mTableName);
    }

    /** CREATE TABLE statement for this model. */
    public String getCreationQuery() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(mTableName)).append('(');
        for (int i = 0; i < mFields.size(); i++) {
            Field field = mFields.get(i);
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(quote(mColumns.get(i))).append(' ').append(sqlType(field.getType()));
            if (field == mPrimaryKey) {
                sql.append(" PRIMARY KEY");
                if (mAutoIncrement) {
                    sql.append(" AUTOINCREMENT");
                }
            }
        }
        return sql.append(')').toString();
    }

    /** Quotes an identifier for SQL. */
    public static String quote(String name) {
        return "`" + name + "`";
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        if (type == String.class) {
            return "TEXT";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        throw new IllegalArgumentException("Unsupported column type " + type.getName());
    }

    public boolean hasPrimaryKey() {
        return mPrimaryKey != null;
    }

    public String getPrimaryKeyColumn() {
        return mPrimaryKeyColumn;
    }

    public Object getPrimaryKeyValue(T model) {
        return read(mPrimaryKey, model);
    }

    /**
     * The model's column values. With skipAutoKey, an autoincrement key still at 0 is left out so
     * the database assigns it.
     */
    public ContentValues toContentValues(T model, boolean skipAutoKey) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < mFields.size(); i++) {
            Field field = mFields.get(i);
            Object value = read(field, model);
            if (skipAutoKey && field == mPrimaryKey && mAutoIncrement
                    && (value == null || ((Number) value).longValue() == 0)) {
                continue;
            }
            putValue(values, mColumns.get(i), value);
        }
        return values;
    }

    /** Stores the row id the database assigned to an autoincrement key. */
    public void setAutoIncrementKey(T model, long rowId) {
        if (mAutoIncrement && rowId >= 0) {
            Class<?> type = mPrimaryKey.getType();
            Object value = type == int.class || type == Integer.class ? (Object) (int) rowId
                    : type == short.class || type == Short.class ? (Object) (short) rowId : (Object) rowId;
            write(mPrimaryKey, model, value);
        }
    }

    /** Puts a Java value into ContentValues under its SQLite type (booleans as 1/0). */
    public static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else {
            values.put(column, String.valueOf(value));
        }
    }

    /** A Java value as a query argument (booleans as 1/0). */
    public static String toArgument(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return String.valueOf(value);
    }

    /** Builds a model from the current row of a "SELECT *" cursor. */
    public T load(Cursor cursor) {
        T model;
        try {
            Constructor<T> constructor = mType.getDeclaredConstructor();
            constructor.setAccessible(true);
            model = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(mType.getName() + " needs a no-argument constructor", e);
        }
        for (int i = 0; i < mFields.size(); i++) {
            int index = cursor.getColumnIndex(mColumns.get(i));
            if (index < 0) {
                continue;
            }
            Field field = mFields.get(i);
            Class<?> type = field.getType();
            if (cursor.isNull(index)) {
                if (!type.isPrimitive()) {
                    write(field, model, null);
                }
                continue;
            }
            Object value;
            if (type == int.class || type == Integer.class) {
                value = cursor.getInt(index);
            } else if (type == long.class || type == Long.class) {
                value = cursor.getLong(index);
            } else if (type == short.class || type == Short.class) {
                value = cursor.getShort(index);
            } else if (type == byte.class || type == Byte.class) {
                value = (byte) cursor.getInt(index);
            } else if (type == boolean.class || type == Boolean.class) {
                value = cursor.getInt(index) != 0;
            } else if (type == double.class || type == Double.class) {
                value = cursor.getDouble(index);
            } else if (type == float.class || type == Float.class) {
                value = cursor.getFloat(index);
            } else if (type == byte[].class) {
                value = cursor.getBlob(index);
            } else {
                value = cursor.getString(index);
            }
            write(field, model, value);
        }
        return model;
    }

    private static Object read(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object model, Object value) {
        try {
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
