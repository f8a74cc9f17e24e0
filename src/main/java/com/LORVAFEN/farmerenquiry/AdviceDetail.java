/*
 * Feeds a list view one row per map in the list it is given, drawing each map into a
 * lstadvicedetail row. The list view asks getCount for the row total and then calls getView for
 * each visible position. getView reuses or inflates a row, finds its nine labels, and copies the
 * values stored under the keys First through Nine into them.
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

public class AdviceDetail extends BaseAdapter {

	Activity activity;
    /**
     * Stored by reference, not copied, so changes made through this public field show up in
     * getCount and getView the next time the list view queries the adapter.
     */
    public ArrayList<HashMap<String, String>> list;
    /**
     * Set only when a fresh row is inflated, so it points at the separator of the most recently
     * inflated row.
     */
    View ViewLine;
    TextView lbl1;
    TextView lbl2;
    TextView lbl3;
    TextView lbl4;
    TextView lbl5;
    TextView lbl6;
    TextView lbl7;
    TextView lbl8;
    TextView lbl9;

	public AdviceDetail(Activity a, ArrayList<HashMap<String, String>> d){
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
		// Every position reports id 0.
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
	    LayoutInflater inflater = activity.getLayoutInflater();
	    if (convertView == null)
	    {
	        convertView = inflater.inflate(R.layout.lstadvicedetail, null);
	        
	        ViewLine = convertView.findViewById(R.id.ViewLine);
	        
	        // The separator is hidden only when a row is first inflated. For example, a width of
	        // 480 hides it and 360 leaves it shown. A recycled row keeps the visibility it got at
	        // inflation.
	        if(GenralClass.getScreenWidth() > 400){
	        	ViewLine.setVisibility(View.GONE);
	        }

	    }
	    
	    // These lookups run for new and recycled rows alike, so after each call the label fields
	    // point at the views of the row just bound.
	    lbl1 = (TextView) convertView.findViewById(R.id.lbl1);
	    lbl2 = (TextView) convertView.findViewById(R.id.lbl2);
	    lbl3 = (TextView) convertView.findViewById(R.id.lbl3);
	    lbl4 = (TextView) convertView.findViewById(R.id.lbl4);
	    lbl5 = (TextView) convertView.findViewById(R.id.lbl5);
	    lbl6 = (TextView) convertView.findViewById(R.id.lbl6);
	    lbl7 = (TextView) convertView.findViewById(R.id.lbl7);
	    lbl8 = (TextView) convertView.findViewById(R.id.lbl8);
	    lbl9 = (TextView) convertView.findViewById(R.id.lbl9);
	    
	    // position lies between 0 and getCount() - 1. A key absent from the map makes get return
	    // null for that label.
	    HashMap<String, String> detailList = list.get(position);
	    
	    lbl1.setText(detailList.get("First"));
	    lbl2.setText(detailList.get("Second"));
	    lbl3.setText(detailList.get("Third"));
	    lbl4.setText(detailList.get("Four"));
	    lbl5.setText(detailList.get("Five"));
	    lbl6.setText(detailList.get("Six"));
	    lbl7.setText(detailList.get("Seven"));
	    lbl8.setText(detailList.get("Eight"));
	    lbl9.setText(detailList.get("Nine"));
	    
		return convertView;
	}
}
