/*
 * Keeps JSON strings as rows of an "entry" table and hands them back in ascending _id order. Both
 * database handles are opened on first use and cached. Each cursor from queryEntries is remembered
 * so that close can release it along with the handles. A read pass runs queryEntries, loops on
 * hasRows and readEntry, then deletes the handled entries; after close, the next call opens fresh
 * handles.
 */
package se.dravotra.logger.luna.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedList;
import java.util.List;

import se.dravotra.tools.logging.Logger;

public class LunaPersistence {
	private final LunaDatabaseHelper dbHelper;
	private SQLiteDatabase writableDb;
	private SQLiteDatabase readableDb;
	private LinkedList<Cursor> openCursors = new LinkedList<>();
	private final Logger logger;

	public LunaPersistence(LunaDatabaseHelper dbHelper, Logger logger) {
		this.dbHelper = dbHelper;
		this.logger = logger;
	}

	private SQLiteDatabase writableDb() {
		if (writableDb == null) {
			writableDb = dbHelper.getWritableDatabase();
		}
		return writableDb;
	}

	private SQLiteDatabase readableDb() {
		if (readableDb == null) {
			readableDb = dbHelper.getReadableDatabase();
		}
		return readableDb;
	}

	public void storeJson(String json) {
		// Blobs of 3950 characters or more are skipped with a warning: a 3949-character blob is
		// stored, a 3950-character one is not.
		if (json.length() >= 3950) {
			logger.warn("LunaPersistence declined to store too long json blob");
			return;
		}

		// The helper hands out one shared database, so it stays open for later queries and deletes.
		SQLiteDatabase db = writableDb();
		ContentValues contentValues = dbHelper.createContentValues();
		contentValues.put("json", json);
		db.insert("entry", null, contentValues);
	}

	public Cursor queryEntries() {
		SQLiteDatabase db = readableDb();
		String[] columns = new String[]{"_id", "json"};
		Cursor entryCursor;
		try {
			entryCursor = db.query("entry", columns, null, null, null, null, "_id ASC");
		} catch (Exception e) {
			// On failure the error is logged and null is returned; hasRows treats a null cursor as
			// empty.
			logger.error("Failed to query luna database", new IllegalStateException("Failed to query luna database", e));
			entryCursor = null;
		}

		if (entryCursor != null) {
			// Empty cursors are tracked too, so close releases every cursor this method returned.
			openCursors.add(entryCursor);
			if (entryCursor.getCount() > 0) {
				entryCursor.moveToFirst();
			}
		}
		return entryCursor;
	}

	/**
	 * Reads the current row and then advances, so repeated calls walk the rows until hasRows sees
	 * isAfterLast.
	 */
	public PersistedEntry readEntry(Cursor cursor) {
		String entryId = cursor.getString(cursor.getColumnIndex("_id"));
		String json = cursor.getString(cursor.getColumnIndex("json"));
		cursor.moveToNext();
		return new PersistedEntry(entryId, json);
	}

	public boolean hasRows(Cursor cursor) {
		return cursor != null && cursor.getCount() > 0 && !cursor.isAfterLast();
	}

	public void deleteAll(List<PersistedEntry> entries) {
		for (PersistedEntry entry : entries) {
			deleteEntry(entry);
		}
	}

	public void deleteEntry(PersistedEntry entry) {
		SQLiteDatabase db = writableDb();
		db.delete("entry", "_id LIKE ?", new String[]{String.valueOf(entry.id)});
	}

	public void close() {
		if (readableDb != null) {
			readableDb.close();
			readableDb = null;
		}
		if (writableDb != null) {
			writableDb.close();
			writableDb = null;
		}
		// Exceptions from closing cursors are swallowed, and the tracking list is cleared either
		// way.
		try {
			for (Cursor cursor : openCursors) {
				cursor.close();
			}
		} catch (Exception ignored) {
		}
		openCursors.clear();
	}
}
