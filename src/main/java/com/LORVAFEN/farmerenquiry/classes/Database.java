/*
 * Wraps one shared static SQLite handle, MyDB, with helpers that create the app's tables, run
 * statements, and turn query results into strings, counts, maps, lists and spinner labels. MyDB
 * must be open before any helper runs, since every method reads it directly. CreateTables rebuilds
 * most tables empty on each call, while ALLINONE and FARMERUNIT keep their rows. Query helpers
 * take raw SQL, run it with rawQuery and close the cursor themselves, except getCursor, which
 * hands the open cursor to the caller. The map-list helpers put a header map first, then one map
 * per row keyed by Constants.One onward.
 */
package com.LORVAFEN.farmerenquiry.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Database {
	public static final String DATABASE_NAME = "FarmerEnquiry.db";
	/**
	 * Joined with DATABASE_NAME this gives the file ClearTables deletes; it is a fixed path, not
	 * built from Constants.DATA_PATH1.
	 */
	public static final String DATABASE_PATH = "/sdcard/FarmerEnquiry";
	private static final int DATABASE_VERSION = 1;
	
	/**
	 * Shared connection read by every method here; it must be assigned and open before any call,
	 * or the calls throw NullPointerException.
	 */
	public static SQLiteDatabase MyDB;
	

public static void ClearTables()
{
	// Deletes the whole database file at /sdcard/FarmerEnquiry/FarmerEnquiry.db, removing every
	// table at once rather than emptying them.
	SQLiteDatabase.deleteDatabase(new File(DATABASE_PATH + File.separator + DATABASE_NAME));
}
public static void CreateTables()
	{
		
		// Any exception jumps to the empty handler at the end, so a failing statement leaves all
		// later tables uncreated with nothing reported.
		try
		{
			String Qry="";
		
			// ALLINONE and FARMERUNIT use IF NOT EXISTS with no DROP before them, so their rows
			// survive repeated calls.
			Qry="CREATE TABLE IF NOT EXISTS ALLINONE(CODE LONG, NAME TEXT,TYPE TEXT,OTHERVALUE TEXT)";MyDB.execSQL(Qry);
			Qry="CREATE TABLE IF NOT EXISTS FARMERUNIT(UNITCODE LONG, FARMCODE TEXT,SEASONCODE LONG)";MyDB.execSQL(Qry);
			// Adds APPPERMISSION to a FARMERUNIT created without it; when the column already
			// exists the ALTER fails inside AlterTable and is ignored, so repeat calls change
			// nothing.
			AlterTable("FARMERUNIT","APPPERMISSION","Text","");
			// Every table from here on is dropped first, so each call leaves it empty and with its
			// latest column list.
			Qry="DROP TABLE IF EXISTS FARMER";MyDB.execSQL(Qry);
			// The column list is built piece by piece and closed by the ")" appended before
			// execution; each piece must start with a comma or the whole statement fails.
			Qry="CREATE TABLE IF NOT EXISTS FARMER(FARMCODE TEXT, FARMNAME TEXT,FATHNAME TEXT,OTHERVALUE TEXT";
			Qry+=",VILLCODE LONG,VILLNAME TEXT";Qry+=",DELCNTCODE LONG,DELCNTNAME TEXT";
			Qry+=",CALCNTCODE LONG,CALCNTNAME TEXT";Qry+=",DELMODECODE LONG,DELMODENAME TEXT";
			Qry+=",SOCCODE LONG,SOCNAME TEXT";Qry+=",BANKCODE LONG,BANKNAME TEXT,ACCNO TEXT";
			Qry+=",BQ LONG,BQ2 LONG,BQ3 LONG,BQ5 LONG,CULAREA DOUBLE";
			Qry+=",SATTA LONG,YIELD85 LONG";
			Qry+=",SATTASTATUS TEXT,CANEAREA DOUBLE,CENTAVG TEXT,CROPVAL TEXT";
			Qry+=",SUPPCAP1 TEXT,SUPPCAP2 TEXT,SUPPCAP3 TEXT,SUPPCAP4 TEXT,SUPPCAP5 TEXT";
			Qry+=",SUPP1 DOUBLE,SUPP2 DOUBLE,SUPP3 DOUBLE,SUPP4 DOUBLE,SUPP5 DOUBLE";
			Qry+=")";
			
			MyDB.execSQL(Qry);
			
			Qry="DROP TABLE IF EXISTS SURVEY";MyDB.execSQL(Qry);
			Qry="CREATE TABLE IF NOT EXISTS SURVEY(GASHTINO TEXT, PLOTSRNO TEXT,";
			Qry+="VILLAGENAME TEXT,AREA TEXT ,CANETYPE TEXT,SEED TEXT,";
			Qry+="VRTGRP TEXT,EAST TEXT,WEST TEXT,NORTH TEXT,SOUTH TEXT)";
			MyDB.execSQL(Qry);
			
			
			Qry="DROP TABLE IF EXISTS PURCHYSUMMERY";MyDB.execSQL(Qry);
			Qry="CREATE TABLE IF NOT EXISTS PURCHYSUMMERY(NAME TEXT, TOTAL TEXT,";
			Qry+="ISSUE TEXT,WTADJ TEXT ,ISSSLIPMAX TEXT,NEXTSLIP TEXT)";
			MyDB.execSQL(Qry);
			
			Qry="DROP TABLE IF EXISTS PURCHY";MyDB.execSQL(Qry);
			Qry="CREATE TABLE IF NOT EXISTS PURCHY(INDNO TEXT, CENTRENAME TEXT,";
			Qry+="FT TEXT,COL TEXT ,VARIETY TEXT,DELMODE TEXT,";
			Qry+="ISSUEDATE TEXT,WEIGHT TEXT,PURDATE TEXT,WTADJ TEXT)";
			MyDB.execSQL(Qry);
			
			Qry="DROP TABLE IF EXISTS ADVICESUMMERY";MyDB.execSQL(Qry);
			Qry="CREATE TABLE IF NOT EXISTS ADVICESUMMERY(CURRENTWT TEXT, CURRPAID TEXT,";
			Qry+="CURRDED TEXT,BALPURCHY TEXT ,BALWT TEXT,LASTADVDATE TEXT,LASTADVWEIGHT TEXT,LASTPAID TEXT,LASTADVNO TEXT,LASTADVBANK TEXT ,LASTADVICEACCNO TEXT)";
			MyDB.execSQL(Qry);
			
			Qry="DROP TABLE IF EXISTS ADVICEDETAIL";MyDB.execSQL(Qry);
			Qry="CREATE TABLE IF NOT EXISTS ADVICEDETAIL(INDENTNO TEXT, WEIGHT TEXT,";
			Qry+="RATE TEXT,DED TEXT ,AMOUNT TEXT,ADVDATE TEXT,ADVICENO TEXT,";
			Qry+="BANKNAME TEXT,ACCNO TEXT)";
			MyDB.execSQL(Qry);
			
			Qry="DROP TABLE IF EXISTS CAL";MyDB.execSQL(Qry);
			Qry="CREATE TABLE IF NOT EXISTS CAL(VRTCD LONG,FT LONG,COL LONG,SLIPS LONG)";
			MyDB.execSQL(Qry);
			
			Qry="DROP TABLE IF EXISTS FARMERAREA";MyDB.execSQL(Qry);
			Qry="CREATE TABLE IF NOT EXISTS FARMERAREA(NAME TEXT,AREA TEXT)";
			MyDB.execSQL(Qry);
			
			Qry="DROP TABLE IF EXISTS FIELDBASIC";MyDB.execSQL(Qry);
			Qry="CREATE TABLE IF NOT EXISTS FIELDBASIC(FIELDNAME TEXT,FIELDVALUE TEXT,SNO LONG)";
			MyDB.execSQL(Qry);
			
			Qry="DROP TABLE IF EXISTS LOAN";MyDB.execSQL(Qry);
			Qry="CREATE TABLE IF NOT EXISTS LOAN(HEAD TEXT,AMT TEXT,DED TEXT,BAL TEXT)";
			MyDB.execSQL(Qry);
			
			
			
		}
		catch (Exception ex){ };	
		
	}

	/**
	 * Builds "Alter Table T Add F Type" and appends "(len)" only when FieldLength is non-empty,
	 * e.g. ("FARMERUNIT","APPPERMISSION","Text","") gives "Alter Table FARMERUNIT Add
	 * APPPERMISSION Text". Errors such as an existing column are swallowed; FieldLength must not
	 * be null because its length is read.
	 */
	public static void AlterTable(String TableName,String Fieldname,String DataType,String FieldLength)
	{
		try{
			if(FieldLength.length()>0)
			{
				MyDB.execSQL("Alter Table "+TableName+" Add "+Fieldname+" "+DataType+"("+FieldLength+")");
			}
			else
			{
				MyDB.execSQL("Alter Table "+TableName+" Add "+Fieldname+" "+DataType);
			}
		}
		catch (Exception ex)
		{
		}
	
	}
public static void CreateViews()
{
}
public static void ClearTrans()
{
}
/**
 * Runs a statement that returns no rows; on failure the error message and the query are written to
 * the log file instead of being thrown.
 */
public static void ExecuteQry(String Qry)
{
	try {
		MyDB.execSQL(Qry); 
	}
	catch (Exception ex)
	{
		WriteInFile(ex.getMessage()+" "+Qry);
	}
}

/**
 * Writes Output to SoftOut.txt under the external storage root. The FileOutputStream is opened
 * without append, so it truncates the file and the file holds only the latest message; I/O errors
 * are only printed.
 */
public static void WriteInFile(String Output)
{
	try {
			File myFile = new File(Constants.DATA_PATH1+"SoftOut.txt");
		    myFile.createNewFile();
		    FileOutputStream fOut = new FileOutputStream(myFile);
		    OutputStreamWriter myOutWriter =new OutputStreamWriter(fOut);
		    myOutWriter.append(Output);
		    myOutWriter.close();
		    fOut.close();
		    
	       
		    
	} 
	catch (Exception e) 
	{
		e.printStackTrace();
	}
}
public static void closeDB()
{
	// Checking isOpen as well as null lets this run twice, or before any open, without throwing.
	if( MyDB!= null && MyDB.isOpen())
		MyDB.close();
}
/**
 * Returns the cursor still open; the caller must close it.
 */
public static Cursor getCursor(String Qry)
{
	
	Cursor cursor =MyDB.rawQuery(Qry, null);
	 
	    return cursor;
}
/**
 * Reads ReturnFieldName from each row in turn and keeps the last one, so a one-row query returns
 * that row's value and zero rows return "". A name missing from the result makes
 * getColumnIndexOrThrow throw IllegalArgumentException.
 */
public static String getFieldValue(String ReturnFieldName,String Qry)
{
	Cursor cursor =MyDB.rawQuery(Qry, null);
	 String data = null; 
	    if (cursor.getCount() == 0) 
	    data = ""; 
	    else if (cursor.moveToFirst()) 
	    {
	        do 
	        { 
	            data = cursor.getString(cursor.getColumnIndexOrThrow(ReturnFieldName));
	        } 
	        while (cursor.moveToNext());
	    }
	    cursor.close();
	    return data; 
	
}
/**
 * Same steps as getFieldValue: an empty result gives "", otherwise the value from the last row.
 */
public static String getMaxValue(String ReturnFieldName,String Qry)
{
	Cursor cursor =MyDB.rawQuery(Qry, null);
	 String data = null; 
	    if (cursor.getCount() == 0) 
	    data = ""; 
	    else if (cursor.moveToFirst()) 
	    {
	        do 
	        { 
	            data = cursor.getString(cursor.getColumnIndexOrThrow(ReturnFieldName));
	        } 
	        while (cursor.moveToNext());
	    }
	    cursor.close();
	    return data; 
	
}
/**
 * Only the row count matters; the cursor is closed on both paths before the answer is returned.
 */
public static Boolean getRecExist(String Qry)
{
	
	Cursor cursor =MyDB.rawQuery(Qry, null);
	 Boolean data = null; 
	    if (cursor.getCount() == 0) 
	    {
	    	cursor.close();
	    	data=false;
	    }
	    else 
	    {
	    	 cursor.close();
	    	data=true;
	    }
	    return data;
	
	
}
/**
 * Counts the rows the query returns, so a "select count(*)" query yields 1, not the counted
 * number.
 */
public static Long getRecCount(String Qry)
{
	
	Cursor cursor =MyDB.rawQuery(Qry, null);
	long  Cnt=cursor.getCount();
	  cursor.close();
	   
	    return Cnt; 
	
	
}
/**
 * Each loop pass replaces the map, so only the last row's first three columns survive under One,
 * Two and Three. With no rows all three keys map to "". The query must return at least three
 * columns or getString throws.
 */
public static HashMap<String, String> FindHashValue(String Qry)
{
	Cursor cursor =MyDB.rawQuery(Qry, null);
	HashMap<String,String> Data = new HashMap<String,String>();
	    if (cursor.getCount() == 0) 
	    {
	    	Data = new HashMap<String,String>();
	    	Data.put(Constants.One,"");Data.put(Constants.Two,"");Data.put(Constants.Three,"");
	    }
	    else if (cursor.moveToFirst()) 
	    {
	        do 
	        {
	        	Data = new HashMap<String,String>();
	        	Data.put(Constants.One,cursor.getString(0));
	        	Data.put(Constants.Two,cursor.getString(1));
	        	Data.put(Constants.Three,cursor.getString(2));
	        } 
	        while (cursor.moveToNext());
	    }
	    cursor.close();
	    return Data;
	
	
}
/**
 * Returns a header map ("Code","Name","Type") followed by one map per row from the first three
 * columns, so the list size is rows + 1 and never below 1.
 */
public static ArrayList<HashMap<String, String>> FindListValue(String Qry)
{
	ArrayList<HashMap<String,String>> list = new ArrayList<HashMap<String,String>>();
	Cursor cursor =MyDB.rawQuery(Qry, null);
	HashMap<String,String> Data = new HashMap<String,String>();
	HashMap<String,String> Data1 = new HashMap<String,String>();
	Data.put(Constants.One,"Code");Data.put(Constants.Two,"Name");Data.put(Constants.Three,"Type");
	list.add( Data);
	    if (cursor.getCount() == 0) 
	    {
	    	 
	    	cursor.close();
	    }
	    else
	    {
	        if (cursor.moveToFirst()) 
	        {
	            do 
	            {
	            	Data1 = new HashMap<String,String>();
	            	Data1.put(Constants.One,cursor.getString(0));
	            	Data1.put(Constants.Two,cursor.getString(1));
	            	Data1.put(Constants.Three,cursor.getString(2));
	            	list.add( Data1);
	            } 
	            while (cursor.moveToNext());
	        }
	        cursor.close();
	    }
	    return list;
}
/**
 * WHERE is added only when WhereSyntex is longer than two characters and ORDER BY only when
 * OrderField is longer than one; neither may be null, since length() is called on both.
 */
public static List<String> FillSpinner(String CodeField,String NameField,String TableName,String OrderField,String WhereSyntex)
{
	List<String> labels = new ArrayList<String>(); 
	String AddStr ;
	String Qry;
	Qry="Select "+NameField+","+CodeField+" from "+TableName;
	if(WhereSyntex.length()>2)
	{
	Qry+=" Where "+WhereSyntex;	
	}
	
	if(OrderField.length()>1)
	{
	Qry+=" Order By "+OrderField;	
	}
	
	
	
	Cursor cursor =MyDB.rawQuery(Qry, null);
	
	GenralClass GenFun= new GenralClass();
      String Str;
      Str="Select";
      // Each label is the name, then spacePad(150 - its length), then the code between "D^D" and
      // "S^S"; for the name "Abc" the pad length is 147. The first entry is "Select" with code -1
      // and is added even when the query returns nothing.
      int Length=150-Str.length();
      Str+=GenFun.spacePad(Length);
      AddStr=Str+"D^D-1S^S";
      if (cursor.getCount() == 0) 
	    {
    	  labels.add( AddStr);
    	  cursor.close();
	    }
	    else
	    {
	    	labels.add( AddStr);
	    	 if (cursor.moveToFirst()) 
	    	    {
	    	        do 
	    	        {
	    	        	// Column 0 must be the name and column 1 the code, matching the select
	    	        	// order built above; a null name throws when its length is read.
	    	        	Str=cursor.getString(0);
	    	        	Length=150-Str.length();
	    	        	Str+=GenFun.spacePad(Length);
	    	        	AddStr=Str+"D^D"+cursor.getString(1)+"S^S";
	    	        	// adding Filter to list
	    	        	 labels.add(AddStr);
	    	        } 
	    	        while (cursor.moveToNext());
	    	    }
	    	 cursor.close();
	    	 
	    }
	
	    return labels;
	
}
/**
 * Builds the same labels as the other FillSpinner, but from a caller-written query whose column 0
 * must be the name and column 1 the code.
 */
public static List<String> FillSpinner(String CodeField,String NameField,String Qry)
{
	List<String> labels = new ArrayList<String>(); 
	String AddStr ;
	   
	
	
	Cursor cursor =MyDB.rawQuery(Qry, null);
	
	GenralClass GenFun= new GenralClass();
      String Str;
      Str="Select";
      int Length=150-Str.length();
      Str+=GenFun.spacePad(Length);
      AddStr=Str+"D^D-1S^S";
      if (cursor.getCount() == 0) 
	    {
    	  labels.add( AddStr);
    	  cursor.close();
	    }
	    else
	    {
	    	labels.add( AddStr);
	    	 if (cursor.moveToFirst()) 
	    	    {
	    	        do 
	    	        {
	    	        	Str=cursor.getString(0);
	    	        	Length=150-Str.length();
	    	        	Str+=GenFun.spacePad(Length);
	    	        	AddStr=Str+"D^D"+cursor.getString(1)+"S^S";
	    	        	// adding Filter to list
	    	        	 labels.add(AddStr);
	    	        } 
	    	        while (cursor.moveToNext());
	    	    }
	    	 cursor.close();
	    	 
	    }
	
	    return labels;
	
}
public static ArrayList<HashMap<String, String>> FillSpinnerCodeName(String CodeField,String NameField,String TableName,String OrderField)
{
	ArrayList<HashMap<String,String>> list = new ArrayList<HashMap<String,String>>();
	String Qry;
	
	// Padding happens in SQL: hex(zeroblob(n)) is n "00" pairs, and replacing each pair with a
	// space gives n spaces. For a trimmed name "Abc", n = 147, so the name fills 150 characters
	// before " / " and the code.
	Qry="select ltrim(rtrim("+NameField+")) || replace(hex(zeroblob(150 - length(ltrim(rtrim("+NameField+"))))),'00',' ') || ' / ' || cast("+CodeField+" as Varchar(20)) as Field  from "+TableName+" Order By "+OrderField;
	
	
	Cursor cursor =MyDB.rawQuery(Qry, null);
	
	
	HashMap<String,String> Data = new HashMap<String,String>();
	HashMap<String,String> Data1 = new HashMap<String,String>();
	// The header and every row map hold only key One; each row's value is the whole padded "name /
	// code" string from the query.
	Data.put(Constants.One,"Code");
	list.add( Data);
	    if (cursor.getCount() == 0) 
	    {
	    	 
	    	cursor.close();
	    }
	    else
	    {
	        if (cursor.moveToFirst()) 
	        {
	            do 
	            {
	            	Data1 = new HashMap<String,String>();
	            	Data1.put(Constants.One,cursor.getString(0));
	            	
	            	list.add( Data1);
	            } 
	            while (cursor.moveToNext());
	        }
	        cursor.close();
	    }
	
	    return list;
	
}

/**
 * Header ("Seed Code","Seed Name","Vech no","Qty") then one map per row from the first four
 * columns under keys One to Four; the query must return at least four columns.
 */
public static ArrayList<HashMap<String, String>> SeedTruckListValue(String Qry)
{
	ArrayList<HashMap<String,String>> list = new ArrayList<HashMap<String,String>>();
	Cursor cursor =MyDB.rawQuery(Qry, null);
	HashMap<String,String> Data = new HashMap<String,String>();
	HashMap<String,String> Data1 = new HashMap<String,String>();
	Data.put(Constants.One,"Seed Code");Data.put(Constants.Two,"Seed Name");Data.put(Constants.Three,"Vech no");Data.put(Constants.Four,"Qty");
	list.add( Data);
	    if (cursor.getCount() == 0) 
	    {
	    	 
	    	cursor.close();
	    }
	    else
	    {
	        if (cursor.moveToFirst()) 
	        {
	            do 
	            {
	            	Data1 = new HashMap<String,String>();
	            	Data1.put(Constants.One,cursor.getString(0));
	            	Data1.put(Constants.Two,cursor.getString(1));
	            	Data1.put(Constants.Three,cursor.getString(2));
	            	Data1.put(Constants.Four,cursor.getString(3));
	            	
	            	list.add( Data1);
	            } 
	            while (cursor.moveToNext());
	        }
	        cursor.close();
	    }
	    return list;
}
/**
 * Same shape as SeedTruckListValue, with header "SNo","Lat","Long","Length" and the first four
 * columns of each row under keys One to Four.
 */
public static ArrayList<HashMap<String, String>> CordinateListValue(String Qry,Context Context)
{
	ArrayList<HashMap<String,String>> list = new ArrayList<HashMap<String,String>>();
	HashMap<String,String> Data = new HashMap<String,String>();
	HashMap<String,String> Data1 = new HashMap<String,String>();
	 
	Cursor cursor =MyDB.rawQuery(Qry, null);
	
	Data.put(Constants.One,"SNo");Data.put(Constants.Two,"Lat");Data.put(Constants.Three,"Long");Data.put(Constants.Four,"Length");
	list.add( Data);
	    if (cursor.getCount() == 0) 
	    {
	    	cursor.close();
	    }
	    else
	    {
	        if (cursor.moveToFirst()) 
	        {
	            do 
	            {
	            	Data1 = new HashMap<String,String>();
	            	Data1.put(Constants.One,cursor.getString(0));
	            	Data1.put(Constants.Two,cursor.getString(1));
	            	Data1.put(Constants.Three,cursor.getString(2));
	            	Data1.put(Constants.Four,cursor.getString(3));
	            	list.add( Data1);
	            } 
	            while (cursor.moveToNext());
	        }
	        cursor.close();
	    }
	    return list;
	
}
/**
 * Parses column 0 of each row as a double, in row order; an empty result gives an empty list, and
 * a null or non-numeric value makes Double.parseDouble throw.
 */
public static ArrayList<Double> CordinateLATValue(String Qry,Context Context)
{
	 
	Cursor cursor =MyDB.rawQuery(Qry, null);
	
	ArrayList<Double> list = new ArrayList<Double>(); 
	    if (cursor.getCount() == 0) 
	    {
	    	cursor.close();
	    }
	    else if (cursor.moveToFirst()) 
	    {
	        do 
	        {
	        	list.add(Double.parseDouble(cursor.getString(0)));
	        	
	        } 
	        while (cursor.moveToNext());
	        
	    }
	    cursor.close();
	    return list;
	
}
/**
 * Same steps as CordinateLATValue; which coordinate comes back depends only on the first column
 * the query selects.
 */
public static ArrayList<Double> CordinateLONGTValue(String Qry,Context Context)
{
	 
	Cursor cursor =MyDB.rawQuery(Qry, null);
	
	ArrayList<Double> list = new ArrayList<Double>(); 
	    if (cursor.getCount() == 0) 
	    {
	    	cursor.close();
	    }
	    else if (cursor.moveToFirst()) 
	    {
	        do 
	        {
	        	list.add(Double.parseDouble(cursor.getString(0)));
	        	
	        } 
	        while (cursor.moveToNext());
	        
	    }
	    cursor.close();
	    return list;
	
}
	
}
