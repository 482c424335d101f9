/*
 * Stand-in for DBFlow's SQLite (com.raizlabs.android.dbflow.sql.language.SQLite): the entry point
 * of the query builders the app uses: SQLite.select().from(T.class).where(...).querySingle(),
 * .queryList(), SQLite.update(T.class).set(...).where(...).execute() and
 * SQLite.delete(T.class).execute().
 */
package com.raizlabs.android.dbflow.sql.language;

/**
 * Query builders over the app's database (see FlowManager).
 */
public final class SQLite {

    private SQLite() {
    }

    /** SELECT * ... */
    public static Select select() {
        return new Select();
    }

    /** UPDATE table ... */
    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }

    /** DELETE FROM table ... */
    public static <T> From<T> delete(Class<T> table) {
        return new From<>(table, Where.DELETE);
    }
}
