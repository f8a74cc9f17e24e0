/*
 * Holds app-wide mutable static settings that every class in the process reads and writes. The
 * selection fields start as empty strings until code assigns them.
 */
package com.LORVAFEN.farmerenquiry;

public class PublicVariables {

	public static String AppName = "FARMER ENQUIRY";
	
	/**
	 * A boxed Boolean that starts true.
	 */
	public static Boolean IsRunAtSociety = true;
	
	public static String ReqRecValue = "";
	
	public static String FarmerCode = "";
	public static String FarmerName = "";
	public static String UnitCode = "";
	public static String FactCode = "";
	public static String FactName = "";
	public static String UnitName = "";
	public static String SeasonCode = "";
	public static String SeasonName = "";
	public static String FarmAccno = "";
	
	/**
	 * Base address string shared by every caller.
	 */
	public static String SiteUrl = "http://farmer-service.example:100/mobapi/api/";
}
