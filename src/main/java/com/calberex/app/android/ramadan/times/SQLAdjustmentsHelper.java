/*
 * Serves read-only adjustment rows, keyed by country, from a SQLite database shipped as an app
 * asset. getInstance creates the single helper from the application context and at once calls
 * openDataBase. That method copies the asset over the on-disk database file and opens the copy
 * read-only, and getAdjustments then queries that shared connection. onCreate and onUpgrade stay
 * empty because the file comes from the asset rather than from schema creation.
 */
package com.calberex.app.android.ramadan.times;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calberex.app.android.ramadan.RamadanApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SQLAdjustmentsHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "Adjustments.db";
	private static final int DB_VERSION = 1;
	private static final String QUERY_GET_ADJUSTMENTS = "SELECT id, country_id, method, asr_method, angle_based_method, manual_adjustment FROM Adjustments "
			+ "WHERE country_id=?";

	private SQLiteDatabase dataBase;
	/**
	 * Lazily created by getInstance; its dataBase field is opened once, when the instance is first
	 * built.
	 */
	private static SQLAdjustmentsHelper INSTANCE = null;

	private SQLAdjustmentsHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	public static SQLAdjustmentsHelper getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new SQLAdjustmentsHelper(RamadanApplication.getContext());
			INSTANCE.openDataBase();
		}
		return INSTANCE;
	}

	/**
	 * Init database
	 */
	public void openDataBase() {
		File dbFile = RamadanApplication.getContext().getDatabasePath(this.DB_NAME);
		// getDatabasePath only gives a path; on first run the parent directory may not exist yet,
		// and the FileOutputStream in copyDatabase needs it.
		if (!dbFile.exists()) {
			File dir = new File(dbFile.getParentFile().getAbsolutePath());
			dir.mkdirs();
		}
		try {
			// Runs on every open, not only when the file is missing, so the on-disk copy is
			// replaced by the bundled asset each time.
			copyDatabase(dbFile);
		} catch (IOException e) {
			throw new RuntimeException("Error creating source database", e);
		}
		dataBase = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	/**
	 * Copy database from application.
	 * 
	 * @param dbFile
	 * @throws IOException
	 */
	private void copyDatabase(File dbFile) throws IOException {
		InputStream is = RamadanApplication.getContext().getAssets().open(DB_NAME);
		OutputStream os = new FileOutputStream(dbFile);
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop; each chunk of up to 1024 bytes is
		// written with its real length.
		while ((length = is.read(buffer)) > 0) {
			os.write(buffer, 0, length);
		}
		os.flush();
		os.close();
		is.close();
	}

	@Override
	public synchronized void close() {
		if (dataBase != null)
			dataBase.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase arg0) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}

	public List<Adjustment> getAdjustments(String countryId) {
		String query = QUERY_GET_ADJUSTMENTS;
		Cursor cursor = dataBase.rawQuery(query, new String[] { countryId });
		List<Adjustment> ret = new ArrayList<Adjustment>();
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				// Column 0 (id) is skipped; the constructor gets country_id, method, asr_method,
				// angle_based_method and manual_adjustment in query order.
				ret.add(new Adjustment(cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor
						.getString(5)));
			} while (cursor.moveToNext());
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		// When the country has no rows, one default Adjustment is added, so the returned list is
		// never empty.
		if (ret.size() == 0) {
			ret.add(new Adjustment());
		}
		return ret;
	}
}
