/*
 * Opens a SQLite database through SQLiteOpenHelper and creates the entry table the first time the
 * database is created. Each row has an auto-numbered id and a required json text.
 */
package se.dravotra.logger.luna.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the "entry" table of queued JSON log entries.
 */
public class LunaDatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "luna_entries.db";
	private static final int DATABASE_VERSION = 1;

	public LunaDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// AUTOINCREMENT keeps the ids of deleted rows from being used again.
		db.execSQL("CREATE TABLE entry (_id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade drops the table before recreating it, so every queued entry is lost.
		db.execSQL("DROP TABLE IF EXISTS entry");
		onCreate(db);
	}

	public ContentValues createContentValues() {
		return new ContentValues();
	}
}
