/*
 * Stand-in for DBFlow's BaseModel (com.raizlabs.android.dbflow.structure.BaseModel): a model that
 * writes itself to its table. Models declare their stored fields with @Column / @PrimaryKey and
 * their class with @Table; values are bound as parameters.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Base class of the stored models.
 */
public class BaseModel {

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) ModelAdapter.get(getClass());
    }

    /**
     * Inserts this model as a new row.
     *
     * @return the new row id, or -1 if the insert failed (e.g. the primary key is taken)
     */
    public long insert() {
        ModelAdapter<BaseModel> adapter = adapter();
        SQLiteDatabase db = FlowManager.getWritableDatabaseForTable(getClass());
        long rowId = db.insert(adapter.getQuotedTableName(), null, adapter.toContentValues(this, true));
        adapter.setAutoIncrementKey(this, rowId);
        return rowId;
    }

    /**
     * Writes all columns of this model to the row with its primary key.
     *
     * @return true if a row was updated
     */
    public boolean update() {
        ModelAdapter<BaseModel> adapter = adapter();
        if (!adapter.hasPrimaryKey()) {
            return false;
        }
        SQLiteDatabase db = FlowManager.getWritableDatabaseForTable(getClass());
        ContentValues values = adapter.toContentValues(this, false);
        return db.update(adapter.getQuotedTableName(), values,
                ModelAdapter.quote(adapter.getPrimaryKeyColumn()) + " = ?",
                new String[]{ModelAdapter.toArgument(adapter.getPrimaryKeyValue(this))}) > 0;
    }

    /**
     * Updates the row with this model's primary key if it exists, else inserts a new one.
     *
     * @return true if a row was written
     */
    public boolean save() {
        return exists() ? update() : insert() >= 0;
    }

    private boolean exists() {
        ModelAdapter<BaseModel> adapter = adapter();
        Object key = adapter.hasPrimaryKey() ? adapter.getPrimaryKeyValue(this) : null;
        if (key == null) {
            return false;
        }
        SQLiteDatabase db = FlowManager.getWritableDatabaseForTable(getClass());
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM " + adapter.getQuotedTableName() + " WHERE "
                        + ModelAdapter.quote(adapter.getPrimaryKeyColumn()) + " = ? LIMIT 1",
                new String[]{ModelAdapter.toArgument(key)})) {
            return cursor.moveToFirst();
        }
    }
}
