/*
 * Stand-in for DBFlow's SQLOperator (com.raizlabs.android.dbflow.sql.language.SQLOperator): one
 * "column op value" piece of a query, used as a WHERE condition or a SET assignment.
 */
package com.raizlabs.android.dbflow.sql.language;

/**
 * A column, an operation and a value; the value is always bound as a parameter.
 */
public interface SQLOperator {

    /** The column name (unquoted). */
    String columnName();

    /** The SQL operation, e.g. "=". */
    String operation();

    /** The value compared with or assigned to the column. */
    Object value();
}
