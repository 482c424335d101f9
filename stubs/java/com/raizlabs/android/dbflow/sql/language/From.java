/*
 * Stand-in for DBFlow's From (com.raizlabs.android.dbflow.sql.language.From): the table part of a
 * select or delete.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A select or delete over one table, without conditions until where() is called.
 */
public class From<T> {

    private final Class<T> mTable;
    private final int mKind;

    From(Class<T> table, int kind) {
        mTable = table;
        mKind = kind;
    }

    /** Adds conditions, joined with AND. */
    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(mTable, mKind, null, conditions);
    }

    /** All rows (select). */
    public List<T> queryList() {
        return where().queryList();
    }

    /** The first row, or null (select). */
    public T querySingle() {
        return where().querySingle();
    }

    /** Runs the query (delete: removes all rows). */
    public void execute() {
        where().execute();
    }
}
