package com.LORVAFEN.farmerenquiry;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter showing one row per map in list, with four values in the lstloan labels: the loan head,
 * amount, deduction and balance.
 */
public class Loan extends BasicDetail {

	public Loan(Activity a, ArrayList<HashMap<String, String>> d){
		super(a, d, R.layout.lstloan);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
	    View row = super.getView(position, convertView, parent);
	    HashMap<String, String> detailList = list.get(position);
	    
	    ((TextView) row.findViewById(R.id.lbl3)).setText(detailList.get("Third"));
	    ((TextView) row.findViewById(R.id.lbl4)).setText(detailList.get("Four"));
	    
		return row;
	}
}
