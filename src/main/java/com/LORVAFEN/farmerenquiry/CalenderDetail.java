/*
 * Adapts a list of maps to lstcalenderdetail rows, each showing sixteen values. For a visible
 * position, getView reuses the recycled row or inflates a new one. It hides the separator on new
 * rows when the screen-width check passes, then looks up the sixteen labels. Finally it fills them
 * from the map keys "1" through "14", "FT" and "TOTAL".
 */
package com.LORVAFEN.farmerenquiry;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.LORVAFEN.farmerenquiry.classes.GenralClass;

import java.util.ArrayList;
import java.util.HashMap;

public class CalenderDetail extends BaseAdapter {

	Activity activity;
    /**
     * Holds the caller's list itself, so additions or removals through this public field change
     * the row count the list view sees after it re-queries the adapter.
     */
    public ArrayList<HashMap<String, String>> list;
    /**
     * Reassigned only on inflation. Rows handed back for reuse skip that branch and leave this
     * field as it was.
     */
    View ViewLine;
    TextView lblE1;  
    TextView lblE2;  
    TextView lblE3; 
    TextView lblE4;  
    TextView lblE5;  
    TextView lblE6;  
    TextView lblE7;  
    TextView lblE8;  
    TextView lblE9; 
    TextView lblE10;  
    TextView lblE11;  
    TextView lblE12; 
    TextView lblE13; 
    TextView lblE14;  
    /**
     * Bound below to the view with id lblEFT and filled from the "FT" key.
     */
    TextView lblEFT;
    /**
     * Bound to the view with id lblETot, a different name from this field, and filled from the
     * "TOTAL" key.
     */
    TextView lblETotal;
    
	public CalenderDetail(Activity a, ArrayList<HashMap<String, String>> d){
		activity = a;
		list = d;
	}
	
	public int getCount() {
        return list.size();
	}	
	
	public Object getItem(int position) {
    	return list.get(position);
	}
	
	public long getItemId(int position) {
		// Gives 0 for every position, so ids do not distinguish rows.
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
	    LayoutInflater inflater = activity.getLayoutInflater();
	    if (convertView == null)
	    {
	        convertView = inflater.inflate(R.layout.lstcalenderdetail, null);
	        
	        ViewLine = convertView.findViewById(R.id.ViewLine);
	        
	        // The visibility change happens once per inflated row. Given a width of 500 the
	        // separator goes, at 400 exactly it stays, and reused rows keep their original
	        // setting.
	        if(GenralClass.getScreenWidth() > 400){
	        	ViewLine.setVisibility(View.GONE);
	        }

	    }
	    
	    // Looked up on every call, so a recycled row is searched again each time it is rebound,
	    // and the fields end up naming that row's views.
	    lblE1 = (TextView) convertView.findViewById(R.id.lblE1);
	    lblE2 = (TextView) convertView.findViewById(R.id.lblE2);
	    lblE3 = (TextView) convertView.findViewById(R.id.lblE3);
	    lblE4 = (TextView) convertView.findViewById(R.id.lblE4);
	    lblE5 = (TextView) convertView.findViewById(R.id.lblE5);
	    lblE6 = (TextView) convertView.findViewById(R.id.lblE6);
	    lblE7 = (TextView) convertView.findViewById(R.id.lblE7);
	    lblE8 = (TextView) convertView.findViewById(R.id.lblE8);
	    lblE9 = (TextView) convertView.findViewById(R.id.lblE9);
	    lblE10 = (TextView) convertView.findViewById(R.id.lblE10);
	    lblE11 = (TextView) convertView.findViewById(R.id.lblE11);
	    lblE12 = (TextView) convertView.findViewById(R.id.lblE12);
	    lblE13 = (TextView) convertView.findViewById(R.id.lblE13);
	    lblE14 = (TextView) convertView.findViewById(R.id.lblE14);
	    lblEFT = (TextView) convertView.findViewById(R.id.lblEFT);
	    lblETotal = (TextView) convertView.findViewById(R.id.lblETot);
	    
	    // The keys are the strings "1" to "14", not integers, so a map filled with Integer keys
	    // would not match here. Any missing key yields null.
	    HashMap<String, String> detailList = list.get(position);
	    
	    lblE1.setText(detailList.get("1"));
	    lblE2.setText(detailList.get("2"));
	    lblE3.setText(detailList.get("3"));
	    lblE4.setText(detailList.get("4"));
	    lblE5.setText(detailList.get("5"));
	    lblE6.setText(detailList.get("6"));
	    lblE7.setText(detailList.get("7"));
	    lblE8.setText(detailList.get("8"));
	    lblE9.setText(detailList.get("9"));
	    lblE10.setText(detailList.get("10"));
	    lblE11.setText(detailList.get("11"));
	    lblE12.setText(detailList.get("12"));
	    lblE13.setText(detailList.get("13"));
	    lblE14.setText(detailList.get("14"));
	    lblEFT.setText(detailList.get("FT"));
	    lblETotal.setText(detailList.get("TOTAL"));
	    
		return convertView;
	}
}
