/*
 * Stand-in for DBFlow's FlowManager (com.raizlabs.android.dbflow.config.FlowManager): opens the
 * app's SQLite database and creates each model's table on first use.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the database. {@link #init(Context)} must run first (from the Application).
 */
public final class FlowManager {

    /** File name of the app's database. */
    public static final String DATABASE_NAME = "AppDatabase.db";

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;
    /** Tables created in the currently open database. */
    private static final Set<String> sCreatedTables = new HashSet<>();

    private FlowManager() {
    }

    /** Opens (creating if needed) the database in the app's data directory. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        if (sHelper != null) {
            sHelper.close();
        }
        sHelper = new SQLiteOpenHelper(sContext, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created per model on first use.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        sCreatedTables.clear();
    }

    public static synchronized Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return sContext;
    }

    /** The database, with the table of the given model class created if it was not yet. */
    public static synchronized SQLiteDatabase getWritableDatabaseForTable(Class<?> table) {
        if (sHelper == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        ModelAdapter<?> adapter = ModelAdapter.get(table);
        if (sCreatedTables.add(adapter.getTableName())) {
            db.execSQL(adapter.getCreationQuery());
        }
        return db;
    }
}
