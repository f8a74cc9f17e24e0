/*
 * Formats dates from DatePicker widgets or the current Calendar, pulls fields out of '^'-delimited
 * strings, rounds numbers, and wraps common Android UI tasks (toasts, alert dialogs, tablet
 * detection). The methods are self-contained and share no state, so the class can be created
 * freely or used through its static members. Date methods produce "yyyy-MM-dd", compact "yyyyMMdd"
 * or unpadded "d-M-yyyy" strings. Most of them catch exceptions and return the exception message
 * in place of a date, so callers get a string either way.
 */
package com.LORVAFEN.farmerenquiry.classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.Toast;

import com.LORVAFEN.farmerenquiry.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;

public class GenralClass
{
	public GenralClass()
	{
		
	}
    @SuppressWarnings("deprecation")
    public String GetDate(DatePicker DtDate)
    {
    	int day = DtDate.getDayOfMonth();
		// DatePicker months are zero-based, hence the +1.
		int month = DtDate.getMonth() + 1;
		int Year = DtDate.getYear();
		// Parts are not zero-padded, so day 5 of month index 2 gives "5-3-" followed by the year.
		return (day + "-" + month + "-" + Year);
    }
    @SuppressWarnings("deprecation")
    public String GetDateForSql(DatePicker DtDate)
    {
    	try
    	{
    		int day = DtDate.getDayOfMonth();
    		int month = DtDate.getMonth() + 1;
    		int Year = DtDate.getYear();
    		String Days = "";
    		String Mon = "";
    		// Padding day and month to two digits keeps the fixed "yyyy-MM-dd" layout, so day 5
    		// becomes "05".
    		if (day < 10)
    			Days = "0" + String.valueOf(day);
    		else
    			Days = String.valueOf(day);
    		if (month < 10)
    			Mon = "0" + String.valueOf(month);
    		else
    			Mon = String.valueOf(month);
    		return (Year + "-" + Mon + "-" + Days);
    	}
    	catch (Exception e)
    	{
    		return e.getMessage();
    	}
    }
	/**
	 * Same "yyyy-MM-dd" layout as the DatePicker overload, but built from the device's current
	 * date and time zone.
	 */
	public String GetDateForSql()
	{
		try
		{Calendar Cal = Calendar.getInstance();
		// %02d pads single digits and %04d pads the year, so every field has a fixed width.
		String CurrentDate = String.format("%02d", Cal.get(Calendar.DATE));
		String CurrentMonth = String.format("%02d", Cal
				.get(Calendar.MONTH) + 1);
		String CurrentYear = String.format("%04d", Cal
				.get(Calendar.YEAR));

		return (CurrentYear + "-" + CurrentMonth + "-" + CurrentDate);
		}
	catch (Exception e)
		{
			return e.getMessage();
		}
	}
	
	public String GetCurrDate()
	{
		try
		{Calendar Cal = Calendar.getInstance();
		String CurrentDate = String.format("%02d", Cal.get(Calendar.DATE));
		String CurrentMonth = String.format("%02d", Cal
				.get(Calendar.MONTH) + 1);
		String CurrentYear = String.format("%04d", Cal
				.get(Calendar.YEAR));

		// No separators: the parts join into an eight-digit "yyyyMMdd" string, which compares as
		// text in date order.
		return (CurrentYear + CurrentMonth + CurrentDate);
		}
	catch (Exception e)
		{
			return e.getMessage();
		}
	}
	
	public String GetBackDate(int Days)
	{
		try
		{Calendar Cal = Calendar.getInstance();
		// Calendar.add rolls over month and year boundaries, so going back 3 days from the 2nd
		// lands near the end of the previous month.
		Cal.add(Calendar.DATE, -Days);
		String CurrentDate = String.format("%02d", Cal.get(Calendar.DATE));
		String CurrentMonth = String.format("%02d", Cal.get(Calendar.MONTH) + 1);
		
		String CurrentYear = String.format("%04d", Cal.get(Calendar.YEAR));

		return (CurrentYear + CurrentMonth + CurrentDate);
		}
	catch (Exception e)
		{
			return e.getMessage();
		}
	}
	public String GetAdvDate(int Days)
	{
		try
		{Calendar Cal = Calendar.getInstance();
		// Counterpart of GetBackDate; a negative Days moves backward instead.
		Cal.add(Calendar.DATE, Days);
		String CurrentDate = String.format("%02d", Cal.get(Calendar.DATE));
		String CurrentMonth = String.format("%02d", Cal
				.get(Calendar.MONTH) + 1);
		String CurrentYear = String.format("%04d", Cal
				.get(Calendar.YEAR));

		return (CurrentYear + CurrentMonth + CurrentDate);
		}
	catch (Exception e)
		{
			return e.getMessage();
		}
	}
	
	/**
	 * Turns "hh:mm" into "hhmm" by dropping the colon and trimming each part, so " 9: 30" becomes
	 * "930" with no padding added; null input or a missing colon leaves the default "0000".
	 */
	public String GetTimeVal(String Time)
	{
		String VData = "0000";
		try
		{
			String[] dt = Time.split(":");
			String hr = dt[0];
			String min = dt[1];
			VData = hr.trim() + min.trim();
		}
		catch (Exception ex) { }
		return VData;
	}

	/**
	 * Reorders a "dd-MM-yyyy" string into "yyyyMMdd" with no separators; parts are copied as
	 * given, so unpadded input stays unpadded.
	 */
	public String GetIssueDate(String issdate)
	{
		
		try
		{
			String[] dt = issdate.split("-");
			String CurrentDate = dt[0];
			String CurrentMonth = dt[1];
			String CurrentYear = dt[2];

			return (CurrentYear + CurrentMonth + CurrentDate);
		}
		catch (Exception e)
		{
			return e.getMessage();
		}
	}
	
	public String GetValues(String Value, String FindWhat)
	{
		String Name;

		int Start = Value.indexOf(FindWhat, 0);// 0 Means Start Search From
												// Zero Index
		if (Start >= 0)
		{
			// The value starts right after the key and runs to the next '^'; for Value "ID^42^"
			// and FindWhat "ID^", Start becomes 3, End is 5 and "42" is returned.
			Start = Start + FindWhat.length();
			int End = Value.indexOf("^", Start);
			Name = Value.substring(Start, End);
			return Name;
		}
		else
		{
			// A missing key yields a single space, not an empty string.
			return " ";
		}
	}
	/**
	 * Like GetValues but with a caller-supplied end marker and no not-found branch; returns the
	 * text between the first FindWhat and the next FindLast after it.
	 */
	public String GetValuesStr(String Value, String FindWhat, String FindLast)
	{
		String Name;

		int Start = Value.indexOf(FindWhat, 0);// 0 Means Start Search From
												// Zero Index
		Start = Start + FindWhat.length();
		int End = Value.indexOf(FindLast, Start);
		Name = Value.substring(Start, End);
		return Name;
	}
	/**
	 * Builds a format such as "%5s", so the result is n characters wide and all spaces.
	 */
	public String spacePad(int n)
    {
       // create a format String dynamically
       return String.format("%" + n + "s", " ");
    }

	public String GetCode(String Str)
	{
		int Index;
		// Keeps the text after the last '/', trimmed; with no '/' the index is -1 and the whole
		// string is returned trimmed.
		Index = Str.lastIndexOf("/");
		String Code = Str.substring(Index + 1).trim();
		return Code;
	}

	/**
	 * Spinner items embed their key between "D^D" and "S^S"; the loop checks every item and keeps
	 * the last match, and returns 0 when none match, the same value as a match at position 0.
	 */
	public int getIndex(Spinner spinner, String myString){
		   int index = 0;
		   for (int i = 0; i < spinner.getCount(); i++){
		       String ComValue = spinner.getItemAtPosition(i).toString();
		       if(GetValuesStr(ComValue, "D^D", "S^S").equals(myString)){
		           index = i;
		       }
		   }
		   return index;
		}

	public double RoundOff(double value)
	{
		// Formatting with "0.00" rounds to two decimals, and parsing back with the same
		// DecimalFormat yields the double; a parse failure leaves 0.
		DecimalFormat df = new DecimalFormat("0.00");
		String formate = df.format(value);
		double finalValue = 0;
		try
		{
			// parse may return a Long for whole numbers
			finalValue = df.parse(formate).doubleValue();
		}
		catch (ParseException e)
		{
		}
		return finalValue;
	}
	

	//Null Blank Check
	public boolean isNullOrBlank(String s){
		// Whitespace-only strings count as blank.
		return (s==null || s.trim().equals(""));
	}

    public String RemoveSplChar(String ReqStr)
    {
        // Only forward and back slashes are removed; every other character passes through.
        ReqStr=ReqStr.replace("/", "");
        ReqStr=ReqStr.replace("\\", "");
        return ReqStr;
    }

    public  Integer  GetHour()
    {
        Calendar Cal = Calendar.getInstance();
        // HOUR_OF_DAY gives 0 to 23, not 12-hour time.
        Integer CurrentHour = Cal.get(Calendar.HOUR_OF_DAY);
        return CurrentHour;
    }

    public String GetMonthInString(String MonthVal)
    {
        // parseInt accepts "03" as 3; non-numeric text throws NumberFormatException, which is not
        // caught here, while numbers outside 1 to 12 give "Na".
        Integer MonVal=Integer.parseInt(MonthVal);
        String Mon="";
        switch (MonVal)
        {
            case 1:
                Mon="Jan";
                break;
            case 2:
                Mon="Feb";
                break;
            case 3:
                Mon="Mar";
                break;
            case 4:
                Mon="Apr";
                break;
            case 5:
                Mon="May";
                break;
            case 6:
                Mon="Jun";
                break;

            case 7:
                Mon="Jul";
                break;

            case 8:
                Mon="Aug";
                break;

            case 9:
                Mon="Sep";
                break;

            case 10:
                Mon="Oct";
                break;

            case 11:
                Mon="Nov";
                break;

            case 12:
                Mon="Dec";
                break;

            default:
                Mon="Na";
                break;
        }
        return  Mon;
    }

	/**
	 * Converts pixel size to inches using the dpi of each axis and treats a diagonal of 7 inches
	 * or more as a tablet; 3.6 by 6.4 inches gives about 7.34 and returns true. The context must
	 * be an Activity, or the cast throws ClassCastException.
	 */
	public static boolean checkIsTablet(Context mContext)
	{
		boolean isTablet = false;
		Activity activity = (Activity) mContext;
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		float widthInches = metrics.widthPixels / metrics.xdpi;
		float heightInches = metrics.heightPixels / metrics.ydpi;
		double diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
		if (diagonalInches >= 7.0)
		{
			isTablet = true;
		}
		return isTablet;
	}
	/**
	 * Uses the configured screen-size bucket rather than physical measurement, so it can disagree
	 * with checkIsTablet.
	 */
	public static boolean isTablet(Context context) {
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
	/**
	 * Reverses the "yyyy-MM-dd" output into "dd-MM-yyyy"; input with fewer than three
	 * dash-separated parts makes the exception message the result.
	 */
	public String GetDateFromyyyymmdd2ddmmyyyy(String issdate)
	{
		String s = "";
		try
		{
			String[] dt = issdate.split("-");
			String CurrentDate = dt[2];
			String CurrentMonth = dt[1];
			String CurrentYear = dt[0];
			s = CurrentDate + "-" + CurrentMonth + "-" + CurrentYear;
		} catch (Exception ex)
		{
			s = ex.getMessage();
		}
		return s;
	}
	public static void showMessageShort(String Str, Context Cont)
	{
		Toast toast = Toast.makeText(Cont, Str, Toast.LENGTH_SHORT);
		toast.show();
	}
	public static void showMessageLong(String Str, Context Cont)
	{
		Toast toast = Toast.makeText(Cont, Str, Toast.LENGTH_LONG);
		toast.show();
	}
	/**
	 * Behaves exactly like showMessageShort.
	 */
	public static void showMessage(String Str, Context Cont)
	{
		Toast toast = Toast.makeText(Cont, Str, Toast.LENGTH_SHORT);
		toast.show();
	}
	/**
	 * Builds a non-cancelable dialog with a single "OK" button whose empty handler only dismisses
	 * it; Warning picks the warning icon over the confirm icon, and because it is unboxed, null
	 * throws.
	 */
	public static void AlertBox(String Message, String Title,
								Boolean Warning, Activity Act)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(Act);
		builder.setMessage(Message)
				.setCancelable(false)
				.setTitle(Title)
				.setIcon(
						(Warning) ? R.drawable.warningicon
								: R.drawable.confirmicon)
				.setNegativeButton("OK", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id)
					{

					}
				});

		AlertDialog alert = builder.create();
		alert.show();
	}
	public static int getScreenWidth()
	{
		// System resources give the full display width in pixels, without needing an activity.
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

}
