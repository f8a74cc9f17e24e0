/*
 * Renders each survey map in its list as a lstsurvey row of eleven labels. The list view sizes the
 * list with getCount, then calls getView per visible position. getView reuses or inflates the row,
 * finds the eleven labels, and sets them from the keys VillName, GashtiNo, PlotSrno, Area, VrtGrp,
 * CaneType, Seed, East, West, North and South.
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

public class SurveyDetail extends BaseAdapter {

	Activity activity;
    /**
     * Kept as the same list object the caller passed in, so adding or removing maps through this
     * field changes the row count the next time the list view asks.
     */
    public ArrayList<HashMap<String, String>> list;
    /**
     * Reassigned only when a new row is inflated and left alone when a row is reused.
     */
    View ViewLine;
    TextView lblVillName;
    /**
     * Bound to the view with id lblGashtiNo and filled from the "GashtiNo" key.
     */
    TextView lblGashti;
    TextView lblPlotSrno;
    TextView lblArea;
    TextView lblVrtGrp;
    TextView lblCaneType;
    TextView lblSeed;
    TextView lblEast;
    /**
     * Capitalised unlike its siblings. It is bound to id lblWest and filled from the "West" key.
     */
    TextView LblWest;
    TextView lblNorth;
    TextView lblSouth;

	public SurveyDetail(Activity a, ArrayList<HashMap<String, String>> d){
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
		// Reports 0 for any position.
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
	    LayoutInflater inflater = activity.getLayoutInflater();
	    if (convertView == null)
	    {
	        convertView = inflater.inflate(R.layout.lstsurvey, null);
	        
	        ViewLine = convertView.findViewById(R.id.ViewLine);
	        
	        // Decided only for new rows. At a width of 720 the separator is removed, at 320 it
	        // remains, and recycled rows keep the state they were inflated with.
	        if(GenralClass.getScreenWidth() > 400){
	        	ViewLine.setVisibility(View.GONE);
	        }
	        

	    }
	    
	    // All eleven lookups repeat for recycled rows as well, so the fields always refer to the
	    // views of the row just returned.
	    lblVillName = (TextView) convertView.findViewById(R.id.lblVillName);
	    lblGashti = (TextView) convertView.findViewById(R.id.lblGashtiNo);
	    lblPlotSrno = (TextView) convertView.findViewById(R.id.lblPlotSrno);
	    lblArea = (TextView) convertView.findViewById(R.id.lblArea);
	    lblVrtGrp = (TextView) convertView.findViewById(R.id.lblVrtGrp);
	    lblCaneType = (TextView) convertView.findViewById(R.id.lblCaneType);
	    lblSeed = (TextView) convertView.findViewById(R.id.lblSeed);
	    lblEast = (TextView) convertView.findViewById(R.id.lblEast);
	    LblWest = (TextView) convertView.findViewById(R.id.lblWest);
	    lblNorth = (TextView) convertView.findViewById(R.id.lblNorth);
	    lblSouth = (TextView) convertView.findViewById(R.id.lblSouth);
	    
	    // position stays within 0 to getCount() - 1. Each key must match exactly, including case,
	    // or get returns null.
	    HashMap<String, String> detailList = list.get(position);
	    
	    lblVillName.setText(detailList.get("VillName"));
	    lblGashti.setText(detailList.get("GashtiNo"));
	    lblPlotSrno.setText(detailList.get("PlotSrno"));
	    lblArea.setText(detailList.get("Area"));
	    lblVrtGrp.setText(detailList.get("VrtGrp"));
	    lblCaneType.setText(detailList.get("CaneType"));
	    lblSeed.setText(detailList.get("Seed"));
	    lblEast.setText(detailList.get("East"));
	    LblWest.setText(detailList.get("West"));
	    lblNorth.setText(detailList.get("North"));
	    lblSouth.setText(detailList.get("South"));
	    
		return convertView;
	}
}
