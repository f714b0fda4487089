/*
 * Holds one word entry with English text, Hindi text and an id, which default to empty strings and
 * 0. It also has static fields shared across screens: HistoryActivity writes meanEnglish, meanMean
 * and TableId before opening Meaning, and reads interstitialID for its ad.
 */
package com.dalvolin.englishtosinhala;

public class ListModel {
	private  String English = "";
	private  String Hindi = "";
	private int Id = 0;
	public static String wodEnglish;
	public static String wodMean;

	public static String meanEnglish;
	public static String meanMean;
	public static String shareAppLink;
	public static String facebookLink;
	public static String interstitialID;
	public static boolean isTablet;
	public static int launchMode;
	public static int TableId;

	public String getEnglish() {
		return English;
	}

	public void setEnglish(String english) {
		this.English = english;
	}

	public String getHindi() {
		return Hindi;
	}

	public void setHindi(String hindi) {
		this.Hindi = hindi;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}


}
