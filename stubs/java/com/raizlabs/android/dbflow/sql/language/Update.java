/*
 * Stand-in for DBFlow's Update (com.raizlabs.android.dbflow.sql.language.Update): "UPDATE table",
 * made by SQLite.update(T.class).
 */
package com.raizlabs.android.dbflow.sql.language;

/**
 * An update of one table.
 */
public class Update<T> {

    private final Class<T> mTable;

    Update(Class<T> table) {
        mTable = table;
    }

    /** The assignments, each "column = value" (e.g. UserData_Table.name.eq("x")). */
    public Set<T> set(SQLOperator... assignments) {
        return new Set<>(mTable, assignments);
    }
}
