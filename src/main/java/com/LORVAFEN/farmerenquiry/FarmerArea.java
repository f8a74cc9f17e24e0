package com.LORVAFEN.farmerenquiry;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter showing one row per map in list: the variety and its cane area in the lstfarmerarea labels.
 */
public class FarmerArea extends BasicDetail {

	public FarmerArea(Activity a, ArrayList<HashMap<String, String>> d){
		super(a, d, R.layout.lstfarmerarea);
	}
}
