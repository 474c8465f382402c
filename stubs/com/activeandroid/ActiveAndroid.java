package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for ActiveAndroid's entry class: owns the one SQLite database the models live in and
 * the transaction calls. The app never calls initialize, so the database is opened on first use
 * with the running Application as its Context. When the Application changes (a new Robolectric
 * test), the database is opened again for the new one.
 */
public final class ActiveAndroid {
	private static final String DATABASE_NAME = "ActiveAndroid.db";
	private static SQLiteDatabase database;
	private static Context databaseContext;

	private ActiveAndroid() {
	}

	/**
	 * The database of the running Application, opened if needed. Tables are created by
	 * TableInfo.open, not here.
	 */
	public static synchronized SQLiteDatabase getDatabase() {
		Context context = currentApplication();
		if (database == null || databaseContext != context || !database.isOpen()) {
			if (database != null && database.isOpen()) {
				database.close();
			}
			database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
			databaseContext = context;
		}
		return database;
	}

	public static void beginTransaction() {
		getDatabase().beginTransaction();
	}

	public static void setTransactionSuccessful() {
		getDatabase().setTransactionSuccessful();
	}

	public static void endTransaction() {
		getDatabase().endTransaction();
	}

	private static Context currentApplication() {
		try {
			Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
			if (application != null) {
				return (Context) application;
			}
		} catch (Exception e) {
			throw new IllegalStateException("ActiveAndroid: no Application to open the database with", e);
		}
		throw new IllegalStateException("ActiveAndroid: no Application to open the database with");
	}
}
