/*
 * Holds app-wide state in public static fields that activities read and write directly, such as
 * the news selection selsce, the id array number_news and the DataBaseError flag. It also holds
 * the base server addresses. The instance part keeps two four-entry arrays of news text and
 * titles, with index-based getters and setters and a private selection value.
 */
package com.Solrinex;

import java.util.ArrayList;

public class TXTMaterial {
	public static String IDAdmob = "YOUR_ADMOB_ID";
	public static String IDGoogleAnalytics = "YOUR_ANALYTICS_ID";
	public static Boolean ActivateApp = false;
	public static boolean StartBanner = false;
	public static String hotnum = "";
	public static int UserSelect_Interpretation = -1;
	/**
	 * -1 means nothing selected; ShowContentActivity loads a detail only for 0 to 9.
	 */
	public static int selsce = -1;
	public static boolean ShowDialog = true;
	/**
	 * Overwritten by ShowContentActivity with node counts from the list and detail XML.
	 */
	public static int length_news = 0;
	public static String URL_ContentDream="";
	public static int State=1;
	public static String Urlselect = "";
	public static boolean SearchEnable=false;
	public static String TextSearch="";
	/**
	 * Null until assigned; ShowContentActivity indexes it with selsce.
	 */
	public static String number_news[] = null;
	public static ArrayList<String> listIDDreem = new ArrayList<String>();
	public static boolean DataBaseError = false;
	public static String daydateline = "";
	public static String Mogapay = "";
	// Base addresses; the JVM property solrinex.server points all four at one server.
	public static final String URL_Host = System.getProperty("solrinex.server", "http://203.0.113.10:1180");
	public static final String URL_Api = System.getProperty("solrinex.server", "http://lottery-api.example");
	public static final String URL_Banners = System.getProperty("solrinex.server", "http://banners.example");
	public static final String URL_Stats = System.getProperty("solrinex.server", "http://stats.example");
	//Hotnew
		private String TXTMaterialHotnew[] = {"เนื้อหาข่าว1 ทั้งหมด",
								    	      "เนื้อหาข่าว2 ทั้งหมด",
								    	      "เนื้อหาข่าว3 ทั้งหมด",
								    	      "เนื้อหาข่าว4 ทั้งหมด",};
		private String TXTtitleHotnew[] = { "หัวข้อข่าว 1",
											"หัวข้อข่าว 2",
 											"หัวข้อข่าว  3",
						 					"หัวข้อข่าว  4",};
			/**
			 * Instance value, separate from the static selsce.
			 */
			private int UserSelect = -1;
	private boolean CloswBanner = false;

	/**
	 * num must be 0 to 3 for these getters and setters; other values throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public String GET_MaterialHotnew(int num) {
			return TXTMaterialHotnew[num];
		}
		public void SET_MaterialHotnew(String text,int num) {
			TXTMaterialHotnew[num] = text;
		}
		
	public String GET_TitleHotnew(int num) {
			return TXTtitleHotnew[num];
		}
	public void SET_TitleHotnew(String text,int num) {
			TXTtitleHotnew[num] = text;
		}
	public void SET_UserSelect(int selsct) {
			UserSelect= selsct;
		}
	public int GET_UserSelect() {
			return UserSelect;
	}
}
