/*
 * Stand-in for DBFlow's Operator (com.raizlabs.android.dbflow.sql.language.Operator): a condition
 * made by a Property, e.g. UserData_Table.id.eq(1).
 */
package com.raizlabs.android.dbflow.sql.language;

/**
 * "column operation value".
 */
public class Operator<T> implements SQLOperator {

    private final String mColumnName;
    private final String mOperation;
    private final T mValue;

    /** Makes "column operation value". */
    public static <T> Operator<T> op(String columnName, String operation, T value) {
        return new Operator<>(columnName, operation, value);
    }

    private Operator(String columnName, String operation, T value) {
        mColumnName = columnName;
        mOperation = operation;
        mValue = value;
    }

    @Override
    public String columnName() {
        return mColumnName;
    }

    @Override
    public String operation() {
        return mOperation;
    }

    @Override
    public Object value() {
        return mValue;
    }
}
