/*
 * Stand-in for DBFlow's Select (com.raizlabs.android.dbflow.sql.language.Select): "SELECT *", made
 * by SQLite.select().
 */
package com.raizlabs.android.dbflow.sql.language;

/**
 * A select of whole rows.
 */
public class Select {

    Select() {
    }

    /** The model class whose table is read. */
    public <T> From<T> from(Class<T> table) {
        return new From<>(table, Where.SELECT);
    }
}
