/*
 * Stand-in for DBFlow's Where (com.raizlabs.android.dbflow.sql.language.Where): a select, update
 * or delete with its conditions, run over Android's SQLite with every value bound as a parameter.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A complete query. Conditions are joined with AND.
 */
public class Where<T> {

    static final int SELECT = 0;
    static final int UPDATE = 1;
    static final int DELETE = 2;

    private final Class<T> mTable;
    private final int mKind;
    private final SQLOperator[] mAssignments;
    private final SQLOperator[] mConditions;

    Where(Class<T> table, int kind, SQLOperator[] assignments, SQLOperator[] conditions) {
        mTable = table;
        mKind = kind;
        mAssignments = assignments;
        mConditions = conditions;
    }

    /** All matching rows as models (select). */
    public List<T> queryList() {
        return query(null);
    }

    /** The first matching row as a model, or null (select). */
    public T querySingle() {
        List<T> rows = query("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Runs an update or delete; a select is run and its rows dropped. */
    public void execute() {
        ModelAdapter<T> adapter = ModelAdapter.get(mTable);
        SQLiteDatabase db = FlowManager.getWritableDatabaseForTable(mTable);
        List<String> args = new ArrayList<>();
        String where = whereClause(args);
        String[] whereArgs = args.toArray(new String[0]);
        if (mKind == UPDATE) {
            ContentValues values = new ContentValues();
            for (SQLOperator assignment : mAssignments) {
                ModelAdapter.putValue(values, assignment.columnName(), assignment.value());
            }
            if (values.size() > 0) {
                db.update(adapter.getQuotedTableName(), values, where, whereArgs);
            }
        } else if (mKind == DELETE) {
            db.delete(adapter.getQuotedTableName(), where, whereArgs);
        } else {
            query(null);
        }
    }

    private List<T> query(String limit) {
        ModelAdapter<T> adapter = ModelAdapter.get(mTable);
        SQLiteDatabase db = FlowManager.getWritableDatabaseForTable(mTable);
        List<String> args = new ArrayList<>();
        String where = whereClause(args);
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(adapter.getQuotedTableName());
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit);
        }
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql.toString(), args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                rows.add(adapter.load(cursor));
            }
        }
        return rows;
    }

    /** The conditions as SQL with "?" for each value (added to args), or null without conditions. */
    private String whereClause(List<String> args) {
        if (mConditions == null || mConditions.length == 0) {
            return null;
        }
        StringBuilder sql = new StringBuilder();
        for (SQLOperator condition : mConditions) {
            if (sql.length() > 0) {
                sql.append(" AND ");
            }
            sql.append(ModelAdapter.quote(condition.columnName()));
            if (condition.value() == null) {
                // SQL compares with NULL only through IS / IS NOT.
                sql.append("=".equals(condition.operation()) ? " IS NULL" : " IS NOT NULL");
            } else {
                sql.append(' ').append(condition.operation()).append(" ?");
                args.add(ModelAdapter.toArgument(condition.value()));
            }
        }
        return sql.toString();
    }
}
