/*
 * Feeds a ListView one row per map in list and fills lbl1 and lbl2 from the map's "First" and
 * "Second" keys. A row layout is inflated only when the ListView passes no view for reuse.
 * Subclasses pass their own row layout through the protected constructor, call this getView and
 * then fill any extra labels on the returned row. When getScreenWidth() is above 400, the ViewLine
 * divider of a newly inflated row is hidden.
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

/**
 * Adapter showing one row per map in list, with a caption and a value in the lsttwocolumns labels.
 */
public class BasicDetail extends BaseAdapter {

	Activity activity;
    public ArrayList<HashMap<String, String>> list;
    int layout;
    /**
     * ViewLine, lbl1 and lbl2 are shared by every row, and each getView call overwrites them, so
     * they only ever point at the row drawn last.
     */
    View ViewLine;
    TextView lbl1;
    TextView lbl2;

	public BasicDetail(Activity a, ArrayList<HashMap<String, String>> d){
		this(a, d, R.layout.lsttwocolumns);
	}

	/**
	 * For rows drawn from another layout that has the same lbl1, lbl2 and ViewLine ids.
	 */
	protected BasicDetail(Activity a, ArrayList<HashMap<String, String>> d, int rowLayout){
		activity = a;
		list = d;
		layout = rowLayout;
	}
	
	public int getCount() {
        return list.size();
	}	
	
	public Object getItem(int position) {
    	return list.get(position);
	}
	
	public long getItemId(int position) {
		// Returns 0 for every position, so item ids cannot tell rows apart.
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
	    LayoutInflater inflater = activity.getLayoutInflater();
	    // The divider's visibility is decided only at inflation, so a reused row keeps whatever
	    // choice was made when it was first built.
	    if (convertView == null)
	    {
	        // Inflating with a null parent means the layout root's own layout params are not
	        // applied against the list.
	        convertView = inflater.inflate(layout, null);
	        
	        ViewLine = convertView.findViewById(R.id.ViewLine);
	        
	        if(GenralClass.getScreenWidth() > 400){
	        	ViewLine.setVisibility(View.GONE);
	        }

	    }
	    
	    // The labels are looked up again on every call, including for reused views, because the
	    // fields may still point into another row.
	    lbl1 = (TextView) convertView.findViewById(R.id.lbl1);
	    lbl2 = (TextView) convertView.findViewById(R.id.lbl2);
	    
	    HashMap<String, String> detailList = list.get(position);
	    
	    lbl1.setText(detailList.get("First"));
	    lbl2.setText(detailList.get("Second"));
	    
		return convertView;
	}
}
