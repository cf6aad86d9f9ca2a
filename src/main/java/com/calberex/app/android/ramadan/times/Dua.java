package com.calberex.app.android.ramadan.times;

/**
 * A dua read by this package's SQLHelper: its chapter number, name, phonetic, translation and Arabic
 * text.
 */
public class Dua {
	private int mId;
	private int mChapter;
	private String mName;
	private String mPhonetic;
	private String mLocal;
	private String mArab;

	/**
	 * Arguments are stored as given; null text is kept as null.
	 */
	public Dua(int id, int chapter, String name, String phonetic, String local, String arab) {
		mId = id;
		mChapter = chapter;
		mName = name;
		mPhonetic = phonetic;
		mLocal = local;
		mArab = arab;
	}
}
