/*
 * Stand-in for DBFlow's Property (com.raizlabs.android.dbflow.sql.language.property.Property): a
 * column of a model's table, as declared in the model's _Table class, e.g.
 * public static final Property<Integer> id = new Property<>(UserData.class, "id").
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * A typed column.
 */
public class Property<T> {

    private final Class<?> mTable;
    private final String mColumnName;

    public Property(Class<?> table, String columnName) {
        mTable = table;
        mColumnName = columnName;
    }

    public Class<?> getTable() {
        return mTable;
    }

    public String getColumnName() {
        return mColumnName;
    }

    /** "column = value": a WHERE condition, or a SET assignment in an update. */
    public Operator<T> eq(T value) {
        return Operator.op(mColumnName, "=", value);
    }
}
