/*
 * Reads the 99 Names, dua chapters and duas from a read-only SQLite database bundled as an app
 * asset, in the language of the device locale. getInstance builds one helper and calls
 * openDataBase, which copies the asset onto the database path and opens it read-only. Every query
 * method then uses that shared connection. Each query picks its columns by substitution: "@"
 * becomes the code from getLanguage, and "$" becomes "ru" for Russian or "eu" otherwise.
 * Translated text therefore follows the locale, while phonetic text comes from one of two columns.
 */
package com.calberex.app.android.ramadan.times;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calberex.app.android.ramadan.RamadanApplication;
import com.calberex.app.android.ramadan.common.models.Chapter;
import com.calberex.app.android.ramadan.common.models.Name;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 99 Names & Duas Database
 * 
 */
public class SQLHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "99_names_duas.db";
	private static final int DB_VERSION = 1;
	/**
	 * "@" and "$" are placeholders filled in by getNames; the join pairs each name with its
	 * phonetic row by matching id.
	 */
	private static final String QUERY_GET_NAMES = "SELECT Names.id, name, Phonetics_names.language_$, Names.language_@ FROM Names, Phonetics_names "
			+ "WHERE Names.id = Phonetics_names.id";
	/**
	 * Only "@" appears here, and getChapters replaces it with the language code.
	 */
	private static final String QUERY_GET_CHAPTERS_ = "SELECT id, name, language_@ FROM Chapters_duas";
	/**
	 * language_ar has neither placeholder, so the Arabic column is read whatever the locale;
	 * chapter is bound as the single argument.
	 */
	private static final String QUERY_GET_DUAS_ = "SELECT Duas.id, Duas.name, Phonetics_duas.language_$, Duas.language_@, language_ar FROM Duas, Phonetics_duas "
			+ "WHERE Duas.id = Phonetics_duas.id AND chapter=?";

	private static final String KEY_RU = "ru";
	private static final String KEY_EN = "en";
	/**
	 * Never returned by getLanguage; used only as the phonetic column suffix for every language
	 * except Russian.
	 */
	private static final String KEY_EU = "eu";
	private static final String KEY_DE = "de";
	private static final String KEY_TR = "tr";
	private static final String KEY_FR = "fr";
	private static final String KEY_ES = "es";
	private static final String KEY_IT = "it";
	private static final String KEY_MS = "ms";
	/**
	 * Holds "cn", so a Chinese locale selects columns ending in _cn.
	 */
	private static final String KEY_ZH = "cn";
	private static final String KEY_AR = "ar";
	private static final String KEY_FA = "fa";
	private static final String KEY_PT = "pt";
	private SQLiteDatabase dataBase;
	private static SQLHelper INSTANCE = null;

	private SQLHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	public static SQLHelper getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new SQLHelper(RamadanApplication.getContext());
			INSTANCE.openDataBase();
		}
		return INSTANCE;
	}

	/**
	 * Init database
	 */
	public void openDataBase() {
		File dbFile = RamadanApplication.getContext().getDatabasePath(this.DB_NAME);
		if (!dbFile.exists()) {
			File dir = new File(dbFile.getParentFile().getAbsolutePath());
			dir.mkdirs();
		}
		try {
			// Copies on every open, overwriting whatever file already sits at the database path.
			copyDatabase(dbFile);
		} catch (IOException e) {
			throw new RuntimeException("Error creating source database", e);
		}
		dataBase = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	/**
	 * Maps the locale's ISO 639-2 three-letter language code to a column suffix and falls back to
	 * "en" for any unlisted language. Example: a French locale gives "fra", so "fr" is returned.
	 */
	private String getLanguage() {
		String ret = KEY_EN;
		String iso3Language = RamadanApplication.getContext().getResources().getConfiguration().locale.getISO3Language();
		String iso3Country = RamadanApplication.getContext().getResources().getConfiguration().locale.getISO3Country();

		if (iso3Language.equals("fra")) {
			ret = KEY_FR;
		} else if (iso3Language.equals("deu")) {
			ret = KEY_DE;
		} else if (iso3Language.equals("por")) {
			ret = KEY_PT;
		} else if (iso3Language.equals("tur")) {
			ret = KEY_TR;
		} else if (iso3Language.equals("rus")) {
			ret = KEY_RU;
		} else if (iso3Language.equals("may") || iso3Language.equals("msa")) {
			ret = KEY_MS;
		} else if (iso3Language.equals("ita")) {
			ret = KEY_IT;
		} else if (iso3Language.equals("spa")) {
			ret = KEY_ES;
		} else if (iso3Language.equals("zho")) {
			ret = KEY_ZH;
		} else if (iso3Language.equals("ara")) {
			ret = KEY_AR;
		} else if (iso3Language.equals("fas")) {
			ret = KEY_FA;
		}
		return ret;
	}

	/**
	 * Copy database from application.
	 * 
	 * @param dbFile
	 * @throws IOException
	 */
	private void copyDatabase(File dbFile) throws IOException {
		InputStream is = RamadanApplication.getContext().getAssets().open(this.DB_NAME);
		OutputStream os = new FileOutputStream(dbFile);
		byte[] buffer = new byte[1024];
		int length;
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

	public List<Name> getNames() {
		String language = getLanguage();
		// Example: a German locale selects Names.language_de and Phonetics_names.language_eu; a
		// Russian locale selects language_ru for both.
		String query = QUERY_GET_NAMES.replace("@", language);
		if (language.equals(KEY_RU)) {
			query = query.replace("$", KEY_RU);
		} else {
			query = query.replace("$", KEY_EU);
		}
		Cursor cursor = dataBase.rawQuery(query, null);
		List<Name> ret = new ArrayList<Name>();
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				// Columns in query order: id, name, phonetic text, translated text.
				ret.add(new Name(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
			} while (cursor.moveToNext());
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		// Empty when no joined rows exist; nothing is added as a default.
		return ret;
	}

	public List<Chapter> getChapters() {
		String language = getLanguage();
		// A Spanish locale, for instance, reads language_es from Chapters_duas.
		String query = QUERY_GET_CHAPTERS_.replace("@", language);
		Cursor cursor = dataBase.rawQuery(query, null);
		List<Chapter> ret = new ArrayList<Chapter>();
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ret.add(new Chapter(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
			} while (cursor.moveToNext());
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return ret;
	}

	public List<Dua> getDuas(int chapter) {
		String language = getLanguage();
		String query = QUERY_GET_DUAS_.replace("@", language);
		if (language.equals(KEY_RU)) {
			query = query.replace("$", KEY_RU);
		} else {
			query = query.replace("$", KEY_EU);
		}
		// The chapter number is bound as a string argument; only the language codes are spliced
		// into the SQL text.
		Cursor cursor = dataBase.rawQuery(query, new String[] { String.valueOf(chapter) });
		List<Dua> ret = new ArrayList<Dua>();
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				// The chapter passed in is stored on each Dua instead of being read from the row;
				// the last argument is the language_ar column.
				ret.add(new Dua(cursor.getInt(0), chapter, cursor.getString(1), cursor.getString(2), cursor.getString(3),
						cursor.getString(4)));
			} while (cursor.moveToNext());
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return ret;
	}
}
