/*
 * Holds shared string constants: the external-storage root used for the log file, and the keys One
 * to Four that Database uses for the columns of its row maps.
 */
package com.LORVAFEN.farmerenquiry.classes;

import android.os.Environment;

public class Constants {
	 /**
	  * Built once at class load from the external storage directory plus a trailing slash, so
	  * callers append a bare file name, as in DATA_PATH1 + "SoftOut.txt".
	  */
	 public static final String DATA_PATH1 = Environment.getExternalStorageDirectory()+"/";
	
	 /**
	  * One, Two, Three and Four key column values in Database's row maps (One for column 0, Two
	  * for column 1, and so on), so changing a value changes the keys every reader of those maps
	  * must use.
	  */
	 public static final String One="First";public static final String Two="Second";public static final String Three="Third";
	 public static final String Four="Four";public static final String Five="Five";public static final String Six="Six";
	 public static final String Seven="Seven";public static final String Eight="Eight";public static final String Nine="Nine";
	 public static final String Ten="Ten";
	 public static final String GashtiNo="GashtiNo";public static final String PlotSrNo="PlotSrno";public static final String VIllName="VillName";
	 public static final String Area="Area";public static final String CaneType="CaneType";public static final String Seed="Seed";
	 public static final String VrtGrp="VrtGrp";
	 public static final String East="East";
	 public static final String West="West";public static final String North="North";public static final String South="South";
	 
	 public static final String E1="1";public static final String E2="2";public static final String E3="3";
	 public static final String E4="4";public static final String E5="5";public static final String E6="6";public static final String E7="7";
	 public static final String E8="8";public static final String E9="9";public static final String E10="10";public static final String E11="11";
	 public static final String E12="12";public static final String E13="13";public static final String E14="14";
	 public static final String ETotal="TOTAL";
	 public static final String EFT="FT";
}
