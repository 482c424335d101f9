/*
 * Stand-in for DBFlow's Set (com.raizlabs.android.dbflow.sql.language.Set): the SET part of an
 * update.
 */
package com.raizlabs.android.dbflow.sql.language;

/**
 * An update with its assignments.
 */
public class Set<T> {

    private final Class<T> mTable;
    private final SQLOperator[] mAssignments;

    Set(Class<T> table, SQLOperator[] assignments) {
        mTable = table;
        mAssignments = assignments;
    }

    /** Limits the update to the rows matching all conditions. */
    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(mTable, Where.UPDATE, mAssignments, conditions);
    }

    /** Updates every row. */
    public void execute() {
        where().execute();
    }
}
