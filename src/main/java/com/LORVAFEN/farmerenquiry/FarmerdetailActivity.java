/*
 * Shows one farmer's stored records, read from a local database, as a set of tabbed screens: basic
 * details, agreement figures, survey plots, cane area, a slip calendar, slip summary and detail,
 * payment summary and detail, and loans. Each Click handler does the same steps in order: it sets
 * CallFor, switches which of three panels is visible, recolours the buttons through
 * SetButtonColor, and calls a Fill method. Most Fill methods build a list of string maps, with a
 * caption row first, and bind it to a single shared list view; the payment summary fills labels
 * instead. The two payment tabs first ask for the last four digits of the bank account through
 * CheckAccNo, and ClickCheckAccNo reads CallFor to decide which payment view to fill. On creation
 * the screen also rewrites FARMERUNIT with one row for the current farmer, unit and season.
 */
package com.LORVAFEN.farmerenquiry;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.LORVAFEN.farmerenquiry.classes.Database;
import com.LORVAFEN.farmerenquiry.classes.GenralClass;
import com.LORVAFEN.farmerenquiry.classes.GridHeightHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class FarmerdetailActivity extends Activity {
	
	/**
	 * Receives the adapter of every tab except the calendar, which binds through CalenderListView.
	 */
	private ListView DetailListView;
	private ListView CalenderListView;
	
	/**
	 * Names the selected tab. SetButtonColor compares it with equals, so each handler must use
	 * exactly the strings listed there. ClickCheckAccNo compares it with contains. The default
	 * "BASIC" matches the basic list that onCreate loads.
	 */
	String CallFor="BASIC";
	
	Button btnBasic,btnSatta,btnSurvey,btnCaneArea,btnCalender,btnPurchy,btnPurchyDetail,btnPayment,btnPaymentDetail,btnLoan;
	
	/**
	 * The tabs switch between these panels by visibility: llBankAccno holds the account-digit
	 * input, llAdviceSummery holds the payment-summary labels, and llList holds the shared list.
	 */
	LinearLayout llBankAccno,llAdviceSummery,llList,llBase;
	EditText txtBankAccNo;
	
	TextView lblSeason,lblFarm,lblFarmCode,lblVillage, lblLastWeight,lblLastPay,lblLastDed;
	TextView lblBalWeight, lblBalPurchy ,lblLastAdvNo,lblLastAdvDate ,lblLastBankName;
	TextView lblLastAccNo,   lblLastNetWeight, lblLastPaid;
	
	/**
	 * Kept in fields only for the basic, agreement and calendar tabs; the other Fill methods hold
	 * their adapters in locals.
	 */
	BasicDetail adapter;
	CalenderDetail CalenderAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.farmerdetail);	
		// Window brightness 1F is the maximum, and it applies only while this window is shown.
		// setAttributes is needed because changing the copy returned by getAttributes has no
		// effect by itself.
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		   layout.screenBrightness = 1F;
		   getWindow().setAttributes(layout);
		
		 llBase = (LinearLayout) findViewById(R.id.llBase);
		 // parseColor takes the #RRGGBB form here, so the colour is fully opaque.
		 llBase.setBackgroundColor(Color.parseColor("#1B5E20"));
		 
		 llBankAccno = (LinearLayout) findViewById(R.id.llBankAccno);		 
		 txtBankAccNo = (EditText) findViewById(R.id.txtBankAccNo);
		 
		 lblSeason = (TextView) findViewById(R.id.lblSeason);
		 lblFarmCode= (TextView) findViewById(R.id.lblFarmCode);
		 lblFarm= (TextView) findViewById(R.id.lblFarm);
		 lblVillage= (TextView) findViewById(R.id.lblVillage);
		 
		 lblLastWeight= (TextView) findViewById(R.id.lblLastWeight);
		 lblLastPay= (TextView) findViewById(R.id.lblLastPay);
		 lblLastDed= (TextView) findViewById(R.id.lblLastDed);

		 lblBalWeight= (TextView) findViewById(R.id.lblBalWeight);
		 lblBalPurchy= (TextView) findViewById(R.id.lblBalPurchy);
		 lblLastAccNo					= (TextView) findViewById(R.id.lblLastAccNo);
		 lblLastBankName	= (TextView) findViewById(R.id.lblLastBankName);
		 lblLastAdvNo= (TextView) findViewById(R.id.lblLastAdvNo);
		 lblLastPaid				= (TextView) findViewById(R.id.lblLastPaid);
		 lblLastNetWeight				= (TextView) findViewById(R.id.lblLastNetWeight);
		 lblLastAdvDate= (TextView) findViewById(R.id.lblLastAdvDate);
		
		 // The account-digit input stays hidden until one of the payment tabs asks for it.
		 llBankAccno.setVisibility(View.GONE);
		 
		
		 
		DetailListView = (ListView)findViewById(R.id.DetailListView);
		// This lookup uses the same id as DetailListView, so both fields refer to one widget. The
		// calendar adapter therefore replaces whatever list the previous tab showed.
		CalenderListView = (ListView)findViewById(R.id.DetailListView);
		
		btnLoan= (Button) findViewById(R.id.btnLoan);
		btnBasic= (Button) findViewById(R.id.btnBasic);
		btnSatta= (Button) findViewById(R.id.btnSatta);
		btnSurvey= (Button) findViewById(R.id.btnSurvey);		
		btnCaneArea= (Button) findViewById(R.id.btnCaneArea);
		btnCalender= (Button) findViewById(R.id.btnCalender);
		btnPurchy= (Button) findViewById(R.id.btnPurchy);
		btnPurchyDetail= (Button) findViewById(R.id.btnPurchyDetail);
		btnPayment			= (Button) findViewById(R.id.btnPayment);
		btnPaymentDetail	= (Button) findViewById(R.id.btnPaymentDetail);
		
		 llList			= (LinearLayout) findViewById(R.id.llList);
		 llAdviceSummery			= (LinearLayout) findViewById(R.id.llAdviceSummery);
		 
		 // Starts on the list panel, which matches the default BASIC tab.
		 llAdviceSummery.setVisibility(View.GONE);
		 llList.setVisibility(View.VISIBLE);
		 
		 // setWidth takes pixels, so the label becomes the screen width minus 60 pixels.
		 lblSeason.setWidth(GenralClass.getScreenWidth()-60);
		 
		 lblSeason.setText("सत्र : "+PublicVariables.SeasonName);
		 // These calls must stay after every findViewById above. Both SetButtonColor and the fill
		 // methods dereference those fields, and running them earlier would throw
		 // NullPointerException.
		 SetButtonColor();
		fillFarmer();
		fillBasicList();		 
		 
	}
	
	 @Override
		 public boolean onKeyDown(int keyCode, KeyEvent event) {
		     // A repeat count of 0 restricts this to the first press, so holding the back key does
		     // not start MainActivity again and again. finish only schedules the close, so the
		     // startActivity call that follows still runs.
		     if (keyCode == KeyEvent.KEYCODE_BACK
		             && event.getRepeatCount() == 0) {	    	
		    	    finish(); 	    	   	
		    		Intent myIntent = new Intent(FarmerdetailActivity.this,MainActivity.class);
					startActivity(myIntent); 				
		    	 
		     }			     
		     // Other keys, and repeated back events, go on to the default handling.
		     return super.onKeyDown(keyCode, event);
		 }
	
	/**
	 * Every error in this screen goes through here as a long message. The Fill methods pass the
	 * exception's message straight in.
	 */
	private void seterror(String Error)
	{		
		GenralClass.showMessageLong(Error, FarmerdetailActivity.this);
	}	
	
	
	/**
	 * Fills the three header labels from FARMER. When the table has no rows, the labels show their
	 * captions with blank values and FARMERUNIT is left as it was.
	 */
	private void fillFarmer()
	{
		String FarmName		= "";
		String FathName		= "";
		String FarmCode		= "";
		String VillCode		= "";
		String VillName		= "";
		
		String Qry = "SELECT FARMCODE,FARMNAME,FATHNAME,VILLCODE,VILLNAME FROM FARMER";
		if(Database.getRecCount(Qry)>0)
		{
			Qry = "SELECT FARMCODE,FARMNAME,FATHNAME,VILLCODE,VILLNAME FROM FARMER";
			
			FarmName  = Database.getFieldValue("FARMNAME", Qry);
			FathName  = Database.getFieldValue("FATHNAME", Qry);
			FarmCode  = Database.getFieldValue("FARMCODE", Qry);
			VillCode  = Database.getFieldValue("VILLCODE", Qry);
			VillName  = Database.getFieldValue("VILLNAME", Qry);
			
			
			// The delete runs before the insert, so FARMERUNIT ends with a single row for this
			// farmer. The unit and season codes go in unquoted as numbers and the farm code goes
			// in quoted as text. For example, unit 5, farm code A12 and season 21 give
			// Values(5,'A12',21,'1').
			Database.ExecuteQry("Delete From FARMERUNIT");
			Database.ExecuteQry("Insert into FARMERUNIT (UNITCODE,FARMCODE,SEASONCODE,APPPERMISSION) " +			"Values("+PublicVariables.UnitCode+",'"+FarmCode+"',"+PublicVariables.SeasonCode+",'1')");	
		}
		
		lblFarm.setText("किसान / पिता नाम : "+FarmName +" / "+FathName);
		lblFarmCode.setText("किसान कोड : "+ FarmCode);
		lblVillage.setText("ग्राम कोड / नाम : "+VillCode+" / "+VillName);
	}
	
	/**
	 * Does the same as the back key: it closes this screen and opens MainActivity.
	 */
	public void ClickExit(View view) {
		finish();
		Intent myIntent = new Intent(this, MainActivity.class);
		startActivity(myIntent);	
	}
	
	
	/**
	 * CallFor is set before SetButtonColor because SetButtonColor reads it to choose the
	 * highlighted button.
	 */
	public void ClickBasic(View view) {
		llBankAccno.setVisibility(View.GONE);
		CallFor="BASIC";
		
		llAdviceSummery.setVisibility(View.GONE);
		llList						.setVisibility(View.VISIBLE);
		
		 
		SetButtonColor();
		fillBasicList();
	}
	
	/**
	 * Builds the list in display order. It adds six fixed rows from the unit name and FARMER, then
	 * one row per FIELDBASIC record in SNO order, then a final notice row read from ALLINONE.
	 */
	private void fillBasicList()
	{
		try{
			ArrayList<HashMap<String, String>> LstDetail = new ArrayList<HashMap<String, String>>();  
			HashMap<String, String> Data;
			String Qry;
			String Field1,Field2;
			// Most fixed rows join a code column and a name column as "code / name". For example,
			// SOCCODE 12 and SOCNAME Ram give "12 / Ram".
			Qry = "Select DELCNTCODE,DELCNTNAME,CALCNTCODE,CALCNTNAME," +
					"DELMODECODE,DELMODENAME,SOCCODE,SOCNAME,BANKCODE,BANKNAME " +
					"From FARMER ";
			
			Field1="समिति :";
			// The first row takes its value from PublicVariables, not from the database.
			Field2=PublicVariables.UnitName;
			
			 Data = new HashMap<String, String>();
			    Data.put("First", Field1); 
			    Data.put("Second", Field2);
			    LstDetail.add(Data);

			Field1="मिल  :";
			Field2=Database.getFieldValue("SOCCODE",Qry)+" / "+Database.getFieldValue("SOCNAME",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);		    
		    
		    Field1="कलेंडर केंद्र :";
			Field2=Database.getFieldValue("CALCNTCODE",Qry)+" / "+Database.getFieldValue("CALCNTNAME",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);		  
		    
		    Field1="क्रय केंद्र :";
			Field2=Database.getFieldValue("DELCNTCODE",Qry)+" / "+Database.getFieldValue("DELCNTNAME",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);
		    
		    Field1="ढुलाई साधन  :";
			Field2=Database.getFieldValue("DELMODECODE",Qry)+" / "+Database.getFieldValue("DELMODENAME",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);		    
		    
			Field1="बेंक  :";
			Field2=Database.getFieldValue("BANKNAME",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);		    
			
			Qry ="Select FIELDNAME,FIELDVALUE ,SNO From FIELDBASIC Order by SNO" ;
			
			// The do-while reads a row before it calls moveToNext, so the count check is what
			// guarantees that moveToFirst has landed on a record.
			if(Database.getRecCount(Qry)>0)
			{
				Cursor cursor	=Database.getCursor(Qry);
				cursor.moveToFirst();
				do
				{
				
				Data = new HashMap<String, String>();
		        // The " :" is added after trimming so these labels look like the fixed captions
		        // above.
		        Data.put("First", cursor.getString(cursor.getColumnIndexOrThrow("FIELDNAME")).trim()+" :" ); 
		        Data.put("Second", cursor.getString(cursor.getColumnIndexOrThrow("FIELDVALUE")).trim());
		    	LstDetail.add(Data);
				}while (cursor.moveToNext());
				cursor.close();
				
			}
			// The notice row is appended whether or not an ALLINONE row of type MSG exists.
			Qry = "SELECT NAME FROM ALLINONE WHERE TYPE='MSG'";
			Field1="सूचना :";
			Field2=Database.getFieldValue("NAME", Qry);		
			
			 Data = new HashMap<String, String>();
			    Data.put("First", Field1); 
			    Data.put("Second", Field2);
			    LstDetail.add(Data);
		        
			
			adapter = new BasicDetail(this, LstDetail);			
			DetailListView.setAdapter(adapter);	
			// Runs after setAdapter so it works on the new rows.
			GridHeightHelper.justifyListViewHeightBasedOnChildren(DetailListView);
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
		
	}
	
	public void ClickSatta(View view) {
		
		
		try{
			llBankAccno.setVisibility(View.GONE);
			CallFor="SATTA";
			
			llAdviceSummery.setVisibility(View.GONE);
			llList						.setVisibility(View.VISIBLE);
			
			 
			SetButtonColor();
			fillSattaList();
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
	}
	
	
	/**
	 * Reads the FARMER record into fixed-order rows: areas and yields, five supply rows, then
	 * basic quota, agreement and agreement status.
	 */
	private void fillSattaList()
	{
		try{
			ArrayList<HashMap<String, String>> LstDetail = new ArrayList<HashMap<String, String>>();  
			HashMap<String, String> Data;
			String Qry;
			String Field1,Field2;
			Qry = "Select BQ,BQ2,BQ3,BQ5,SATTA,YIELD85,SATTASTATUS," +
					"CULAREA,CANEAREA,CENTAVG,CROPVAL, " +
					"SUPPCAP1,SUPPCAP2,SUPPCAP3,SUPPCAP4,SUPPCAP5," +
					"SUPP1,SUPP2,SUPP3,SUPP4,SUPP5 " +
					"From FARMER ";
			
			Field1="कृषि क्षे0 :";
			Field2=Database.getFieldValue("CULAREA",Qry);
			
			 Data = new HashMap<String, String>();
			    Data.put("First", Field1); 
			    Data.put("Second", Field2);
			    LstDetail.add(Data);

			Field1="गन्ना क्षे0 :";
			Field2=Database.getFieldValue("CANEAREA",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);		    
		    
		    Field1="औसत उपज :";
			Field2=Database.getFieldValue("CROPVAL",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);		  
		    
		    Field1="केंद्र की ओसत उपज :";
			Field2=Database.getFieldValue("CENTAVG",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);
		    
		    Field1="उत्पादन का 85 प्रतिशत :";
			Field2=Database.getFieldValue("YIELD85",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);		    
		    
			// For the five supply rows, the label text itself comes from the database: it is the
			// caption plus the SUPPCAPn value, and SUPPn is the value shown beside it.
			Field1="गन्ना आपूर्ति "+Database.getFieldValue("SUPPCAP1",Qry);
			Field2=Database.getFieldValue("SUPP1",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);		  
		    
		    Field1="गन्ना आपूर्ति "+Database.getFieldValue("SUPPCAP2",Qry);
			Field2=Database.getFieldValue("SUPP2",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);		    
		    
			
			 Field1="गन्ना आपूर्ति "+Database.getFieldValue("SUPPCAP3",Qry);
			Field2=Database.getFieldValue("SUPP3",Qry);
			
			 Data = new HashMap<String, String>();
			    Data.put("First", Field1); 
			    Data.put("Second", Field2);
			    LstDetail.add(Data);
			    
			    
				
				 Field1="गन्ना आपूर्ति "+Database.getFieldValue("SUPPCAP4",Qry);
				Field2=Database.getFieldValue("SUPP4",Qry);
				
				 Data = new HashMap<String, String>();
				    Data.put("First", Field1); 
				    Data.put("Second", Field2);
				    LstDetail.add(Data);
			    
			    
					
					 Field1="गन्ना आपूर्ति "+Database.getFieldValue("SUPPCAP5",Qry);
					Field2=Database.getFieldValue("SUPP5",Qry);
					
					 Data = new HashMap<String, String>();
					    Data.put("First", Field1); 
					    Data.put("Second", Field2);
					    LstDetail.add(Data);
					    
			    
		    Field1="बेसिक कोटा :";
			Field2=Database.getFieldValue("BQ",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);		    
			
		    Field1="सट्टा :";
			Field2=Database.getFieldValue("SATTA",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);		    
			
		    Field1="सट्टा स्थिति :";
			Field2=Database.getFieldValue("SATTASTATUS",Qry);
			
			Data = new HashMap<String, String>();
		    Data.put("First", Field1); 
		    Data.put("Second", Field2);
		    LstDetail.add(Data);		    
			
		    
		    	
			adapter = new BasicDetail(this, LstDetail);			
			DetailListView.setAdapter(adapter);	
			GridHeightHelper.justifyListViewHeightBasedOnChildren(DetailListView);
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
		
		
		
		
	}
	
	public void ClickSurvey(View view) {
		
		try{
			llBankAccno.setVisibility(View.GONE);
			CallFor="SURVEY";
			
			llAdviceSummery.setVisibility(View.GONE);
			llList						.setVisibility(View.VISIBLE);
			
			 
			SetButtonColor();
			
			FillSurvey();
			
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
	}
	
	
	
	/**
	 * Adds a caption row with the same eleven keys as the data rows, then one row per SURVEY
	 * record, with every column trimmed.
	 */
	private void FillSurvey()
	{
		try{
			ArrayList<HashMap<String, String>> LstDetail = new ArrayList<HashMap<String, String>>();  
			
			SurveyDetail Suradapter;
			HashMap<String, String> Data;
			String Qry;
			
			Qry="Select GASHTINO, PLOTSRNO,VILLAGENAME,AREA  ,CANETYPE,SEED,VRTGRP,EAST,WEST,NORTH,SOUTH From SURVEY";
			
		    
			 Data = new HashMap<String, String>();
			 Data.put("VillName", "ग्राम नाम"); 
			    Data.put("GashtiNo","गशती संख्या");
			    Data.put("PlotSrno","प्लाट संख्या");
			    Data.put("Area","क्षेत्रफल");
			    Data.put("VrtGrp","प्रजाति");
			    Data.put("CaneType","प्रकार ");
			    Data.put("Seed","बीज");
			    Data.put("East","पुरब");
			    Data.put("West","पश्चिम");
			    Data.put("North","उत्तर");
			    Data.put("South","दक्षिण");
			    LstDetail.add(Data);

		
			// When SURVEY is empty, the list shows only the caption row.
			if(Database.getRecCount(Qry)>0)
			{
				Cursor cursor	=Database.getCursor(Qry);
				cursor.moveToFirst();
				do
				{
					Data = new HashMap<String, String>();
			    	// A NULL column makes trim throw. The catch below then shows the message, and
			    	// the list keeps its earlier adapter.
			    	Data.put("VillName", cursor.getString(cursor.getColumnIndexOrThrow("VILLAGENAME")).trim()); 
				    Data.put("GashtiNo", cursor.getString(cursor.getColumnIndexOrThrow("GASHTINO")).trim());
				    Data.put("PlotSrno", cursor.getString(cursor.getColumnIndexOrThrow("PLOTSRNO")).trim());
				    Data.put("Area", cursor.getString(cursor.getColumnIndexOrThrow("AREA")).trim());
				    Data.put("VrtGrp", cursor.getString(cursor.getColumnIndexOrThrow("VRTGRP")).trim());
				    Data.put("CaneType", cursor.getString(cursor.getColumnIndexOrThrow("CANETYPE")).trim());
				    Data.put("Seed", cursor.getString(cursor.getColumnIndexOrThrow("SEED")).trim());
				    Data.put("East", cursor.getString(cursor.getColumnIndexOrThrow("EAST")).trim());
				    Data.put("West", cursor.getString(cursor.getColumnIndexOrThrow("WEST")).trim());
				    Data.put("North", cursor.getString(cursor.getColumnIndexOrThrow("NORTH")).trim());
				    Data.put("South", cursor.getString(cursor.getColumnIndexOrThrow("SOUTH")).trim());
				    
				    
			    	LstDetail.add(Data);
			    	
				}while (cursor.moveToNext());
				cursor.close();
				
			}
			
			
			
			Suradapter = new SurveyDetail(this, LstDetail);			
			DetailListView.setAdapter(Suradapter);	
			GridHeightHelper.justifyListViewHeightBasedOnChildren(DetailListView);
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
		
		
	}
	
	
	public void ClickPurchySummery(View view) {
		
		try{
			llBankAccno.setVisibility(View.GONE);
			CallFor="PURCHY SUMMERY";
			
			llAdviceSummery.setVisibility(View.GONE);
			llList						.setVisibility(View.VISIBLE);
			
			 
			SetButtonColor();
			
			FillPurchySummery();
			
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
	}
	
	
	/**
	 * Builds a six-column table from PURCHYSUMMERY under keys First to Six, with a caption row
	 * first.
	 */
	private void FillPurchySummery()
	{
		try{
			ArrayList<HashMap<String, String>> LstDetail = new ArrayList<HashMap<String, String>>();  
			
			PurchySummery PurchySummeryAdapter;
			HashMap<String, String> Data;
			String Qry;
			
			Qry="Select NAME,TOTAL,ISSUE,WTADJ ,ISSSLIPMAX ,NEXTSLIP From PURCHYSUMMERY";
			
		    
			 Data = new HashMap<String, String>();
			 Data.put("First", "पजाति"); 
			    Data.put("Second","कुल पर्ची");
			    Data.put("Third","जारी पर्ची");
			    Data.put("Four","अतिरिक्त भार");
			    Data.put("Five","पिछली पर्ची");
			    Data.put("Six","अगली पर्ची");
			    
			    LstDetail.add(Data);

		
			if(Database.getRecCount(Qry)>0)
			{
				Cursor cursor	=Database.getCursor(Qry);
				cursor.moveToFirst();
				do
				{
					Data = new HashMap<String, String>();
			    	Data.put("First", cursor.getString(cursor.getColumnIndexOrThrow("NAME")).trim()); 
				    Data.put("Second", cursor.getString(cursor.getColumnIndexOrThrow("TOTAL")).trim());
				    Data.put("Third", cursor.getString(cursor.getColumnIndexOrThrow("ISSUE")).trim());
				    Data.put("Four", cursor.getString(cursor.getColumnIndexOrThrow("WTADJ")).trim());
				    Data.put("Five", cursor.getString(cursor.getColumnIndexOrThrow("ISSSLIPMAX")).trim());
				    Data.put("Six", cursor.getString(cursor.getColumnIndexOrThrow("NEXTSLIP")).trim());
				    
			    	LstDetail.add(Data);
			    	
				}while (cursor.moveToNext());
				cursor.close();
				
			}
			
			
			
			PurchySummeryAdapter = new PurchySummery(this, LstDetail);			
			DetailListView.setAdapter(PurchySummeryAdapter);	
			GridHeightHelper.justifyListViewHeightBasedOnChildren(DetailListView);
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
		
		
	}
	
	public void ClickCaneArea(View view) {
		
		try{
			llBankAccno.setVisibility(View.GONE);
			CallFor="FARMER AREA";
			
			llAdviceSummery.setVisibility(View.GONE);
			llList						.setVisibility(View.VISIBLE);
			
			 
			SetButtonColor();
			
			FillArea();
			
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
	}
	
	/**
	 * Builds a two-column table of names and cane areas from FARMERAREA, with a caption row first.
	 */
	private void FillArea()
	{
		try{
			ArrayList<HashMap<String, String>> LstDetail = new ArrayList<HashMap<String, String>>();  
			
			FarmerArea AreaAdapter;
			HashMap<String, String> Data;
			String Qry;
			
			Qry="Select NAME,AREA From FARMERAREA";
			
		    
			 Data = new HashMap<String, String>();
			 Data.put("First", "पजाति"); 
			    Data.put("Second","गन्ना क्षे0");
			  
			    
			    LstDetail.add(Data);

		
			if(Database.getRecCount(Qry)>0)
			{
				Cursor cursor	=Database.getCursor(Qry);
				cursor.moveToFirst();
				do
				{
					Data = new HashMap<String, String>();
			    	Data.put("First", cursor.getString(cursor.getColumnIndexOrThrow("NAME")).trim()); 
				    Data.put("Second", cursor.getString(cursor.getColumnIndexOrThrow("AREA")).trim());
				    
				    
			    	LstDetail.add(Data);
			    	
				}while (cursor.moveToNext());
				cursor.close();
				
			}
			
			
			
			AreaAdapter = new FarmerArea(this, LstDetail);			
			DetailListView.setAdapter(AreaAdapter);	
			GridHeightHelper.justifyListViewHeightBasedOnChildren(DetailListView);
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
	}
	
	public void ClickPurchyDetail(View view) {
		
		try{
			llBankAccno.setVisibility(View.GONE);
			CallFor="PURCHY DETAIL";
			
			llAdviceSummery.setVisibility(View.GONE);
			llList						.setVisibility(View.VISIBLE);
			
			 
			SetButtonColor();
						
			FillPurchyDetail();
			
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
	}
	
	/**
	 * Builds one row per PURCHY record under keys First to Nine. The WTADJ flag decides where four
	 * of the columns come from.
	 */
	private void FillPurchyDetail()
	{
		try{
			ArrayList<HashMap<String, String>> LstDetail = new ArrayList<HashMap<String, String>>();  
			
			PurchyDetail PurchyDetailAdapter;
			HashMap<String, String> Data;
			String WtAdj;
			String Qry;
			
			Qry="Select INDNO,CENTRENAME,FT,COL,VARIETY,DELMODE,ISSUEDATE, " +
					"WEIGHT,PURDATE,WTADJ From PURCHY";
			
		    
			 Data = new HashMap<String, String>();
			 Data.put("First", "पर्ची संख्या"); 
			    Data.put("Second","क्रय केंद्र");
			    Data.put("Third","पक्ष");
			    Data.put("Four","कालम");
			    Data.put("Five","प्रजाति");
			    Data.put("Six","ढुलाई साधन");
			    Data.put("Seven","जारी तिथि");
			    Data.put("Eight","वजन");
			    Data.put("Nine","तोल तिथि");
			    
			    LstDetail.add(Data);

		
			if(Database.getRecCount(Qry)>0)
			{
				Cursor cursor	=Database.getCursor(Qry);
				cursor.moveToFirst();
				do
				{
					// WTADJ is read first because it picks the branch below. Only the trimmed
					// value "1" counts as adjusted; "0", a blank or any other value takes the else
					// branch.
					WtAdj=cursor.getString(cursor.getColumnIndexOrThrow("WTADJ")).trim();
					
					Data = new HashMap<String, String>();
			    	Data.put("First", cursor.getString(cursor.getColumnIndexOrThrow("INDNO")).trim()); 				    
				    Data.put("Third", cursor.getString(cursor.getColumnIndexOrThrow("FT")).trim());
				    Data.put("Four", cursor.getString(cursor.getColumnIndexOrThrow("COL")).trim());
				    Data.put("Five", cursor.getString(cursor.getColumnIndexOrThrow("VARIETY")).trim());
				    Data.put("Six", cursor.getString(cursor.getColumnIndexOrThrow("DELMODE")).trim());
				    
				    // Slips adjusted against extra weight show no centre, issue date or weight
				    if(WtAdj.equals("1"))
				    {
				    	Data.put("Seven","");
				    	 Data.put("Second", "");
				    	 Data.put("Eight","");
				    	 Data.put("Nine","अतिरिक्त भार मै समायोजित");
				    }
				    else
				    {
				    	Data.put("Seven", cursor.getString(cursor.getColumnIndexOrThrow("ISSUEDATE")).trim());
				    	 Data.put("Second", cursor.getString(cursor.getColumnIndexOrThrow("CENTRENAME")).trim());
				    	 Data.put("Eight", cursor.getString(cursor.getColumnIndexOrThrow("WEIGHT")).trim());
				    	 Data.put("Nine", cursor.getString(cursor.getColumnIndexOrThrow("PURDATE")).trim());
				    }
				    
				    
				   
				    
			    	LstDetail.add(Data);
			    	
				}while (cursor.moveToNext());
				cursor.close();
				
			}
			
			
			
			PurchyDetailAdapter = new PurchyDetail(this, LstDetail);			
			DetailListView.setAdapter(PurchyDetailAdapter);	
			GridHeightHelper.justifyListViewHeightBasedOnChildren(DetailListView);
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
	}
	
	/**
	 * Handles the check button on the account-digit panel. When the digits match, CallFor decides
	 * which payment view is filled. The two strings tested do not contain each other, so at most
	 * one block runs.
	 */
	public void ClickCheckAccno(View view) {		 
		
		if (CheckAccNo()==true)
		{
			llAdviceSummery.setVisibility(View.GONE);
			
			if(CallFor.contains("PAYMENT SUMMERY"))
			{
				llAdviceSummery.setVisibility(View.VISIBLE);
				llList.setVisibility(View.GONE);				
				FillAdviceSummery();				
			}
			
			if(CallFor.contains("PAYMENT DETAIL"))
			{
				llAdviceSummery.setVisibility(View.GONE);
				llList.setVisibility(View.VISIBLE);
				FillPaymentDetail();
			}
		}		
	}
	
	/**
	 * Shows the digit input and tries CheckAccNo at once. Digits already typed earlier in this
	 * screen therefore pass without being entered again. With the box empty, CheckAccNo returns
	 * false without a message, and the user continues through ClickCheckAccNo.
	 */
	public void ClickPaymentSummery(View view) {
		
		try{
			CallFor	= "PAYMENT SUMMERY";
			SetButtonColor();
			
			llBankAccno.setVisibility(View.VISIBLE);
			
			if(CheckAccNo()==true)
			{
				llBankAccno.setVisibility(View.GONE);				 
				
				llAdviceSummery.setVisibility(View.VISIBLE);
				llList						.setVisibility(View.GONE);
				
				 
				FillAdviceSummery();
			}			
			
			
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
	}
	
	
	/**
	 * Copies eleven ADVICESUMMERY columns into the summary labels. When the table has no rows, the
	 * labels keep whatever text they held before.
	 */
	private void FillAdviceSummery()
	{
		try{
			
			String Qry = "Select CURRENTWT,CURRPAID,CURRDED,BALPURCHY ,BALWT,LASTADVDATE,LASTADVWEIGHT,LASTPAID,LASTADVNO,LASTADVBANK " +
					" ,LASTADVICEACCNO From ADVICESUMMERY";
			
			if(Database.getRecCount(Qry)>0)
			{
				
				lblLastWeight							.setText(Database.getFieldValue("CURRENTWT", Qry));
				lblLastDed							.setText(Database.getFieldValue("CURRDED", Qry));
				lblLastPay							.setText(Database.getFieldValue("CURRPAID", Qry));				
				
				
				
				lblBalWeight							.setText(Database.getFieldValue("BALWT", Qry));
				lblBalPurchy							.setText(Database.getFieldValue("BALPURCHY", Qry));
				lblLastAccNo							.setText(Database.getFieldValue("LASTADVICEACCNO", Qry));
				lblLastBankName							.setText(Database.getFieldValue("LASTADVBANK", Qry));
				lblLastAdvNo							.setText(Database.getFieldValue("LASTADVNO", Qry));
				lblLastPaid							.setText(Database.getFieldValue("LASTPAID", Qry));
				lblLastNetWeight							.setText(Database.getFieldValue("LASTADVWEIGHT", Qry));
				lblLastAdvDate							.setText(Database.getFieldValue("LASTADVDATE", Qry));
				
			}
			
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
	}
	
	/**
	 * Follows the same steps as the payment summary but ends on the list panel with the advice
	 * rows.
	 */
	public void ClickPaymentDetail(View view) {
		
		try{
			CallFor	= "PAYMENT DETAIL";
			SetButtonColor();
			
			llBankAccno.setVisibility(View.VISIBLE);
			if(CheckAccNo()==true)
			{
				llBankAccno.setVisibility(View.GONE);			 
				
				llAdviceSummery.setVisibility(View.GONE);
				llList						.setVisibility(View.VISIBLE);
				
				FillPaymentDetail();
				 
				
			}
		
			
			
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
	}
	
	
	/**
	 * Builds a nine-column table from ADVICEDETAIL under keys First to Nine, with a caption row
	 * first.
	 */
	private void FillPaymentDetail()
	{
		try{
			ArrayList<HashMap<String, String>> LstDetail = new ArrayList<HashMap<String, String>>();  
			
			AdviceDetail AdviceAdapter;
			HashMap<String, String> Data;
			String Qry;
			
			Qry="Select INDENTNO,WEIGHT,RATE,DED ,AMOUNT ,ADVDATE,ADVICENO,BANKNAME,ACCNO From ADVICEDETAIL";
			
		    
			 Data = new HashMap<String, String>();
			 Data.put("First", "पर्ची संख्या"); 
			    Data.put("Second","वजन ");
			    Data.put("Third","मुल्य  ");
			    Data.put("Four","कटौती");
			    Data.put("Five","भुगतान ");
			    Data.put("Six","दिनाक");
			    Data.put("Seven","एडवाईस संख्या ");
			    Data.put("Eight","बेंक नाम");
			    Data.put("Nine","खाता संख्या");
			    
			    LstDetail.add(Data);

		
			if(Database.getRecCount(Qry)>0)
			{
				Cursor cursor	=Database.getCursor(Qry);
				cursor.moveToFirst();
				do
				{
					Data = new HashMap<String, String>();
			    	Data.put("First", cursor.getString(cursor.getColumnIndexOrThrow("INDENTNO")).trim()); 
				    Data.put("Second", cursor.getString(cursor.getColumnIndexOrThrow("WEIGHT")).trim());
				    Data.put("Third", cursor.getString(cursor.getColumnIndexOrThrow("RATE")).trim());
				    Data.put("Four", cursor.getString(cursor.getColumnIndexOrThrow("DED")).trim());
				    Data.put("Five", cursor.getString(cursor.getColumnIndexOrThrow("AMOUNT")).trim());
				    Data.put("Six", cursor.getString(cursor.getColumnIndexOrThrow("ADVDATE")).trim());
				    Data.put("Seven", cursor.getString(cursor.getColumnIndexOrThrow("ADVICENO")).trim());
				    Data.put("Eight", cursor.getString(cursor.getColumnIndexOrThrow("BANKNAME")).trim());
				    Data.put("Nine", cursor.getString(cursor.getColumnIndexOrThrow("ACCNO")).trim());
				    
			    	LstDetail.add(Data);
			    	
				}while (cursor.moveToNext());
				cursor.close();
				
			}
			
			
			
			AdviceAdapter = new AdviceDetail(this, LstDetail);			
			DetailListView.setAdapter(AdviceAdapter);	
			GridHeightHelper.justifyListViewHeightBasedOnChildren(DetailListView);
		}catch(Exception e)
		{
			// The suffix shows which tab failed, since every other tab reports the bare message.
			seterror(e.getMessage()+" Payment Detail");
		}
	}
	
	// Checks the entered last four digits against the farmer's bank account number
	private boolean CheckAccNo()
	{
		// Flag becomes true only on the two success paths. An exception is caught and shown, and
		// the method then returns false.
		boolean Flag = false;		 
		
		try {
			
			// The list is hidden before any check. On failure it stays hidden, and it comes back
			// only when the payment-detail path makes it visible.
			llList						.setVisibility(View.GONE);				 
			
			
		// An empty input returns false without any message.
		if ((txtBankAccNo.getText().toString().trim().length() != 0 )) {  
			// When the stored account number is shorter than four characters, any non-empty input
			// is accepted.
			if(PublicVariables.FarmAccno.length()<4)
			{
				Flag = true;
				
			}
			else
			{
				String Accno  =	PublicVariables.FarmAccno.trim();	
				// Keeps the last four characters of the trimmed account number. For example,
				// "001234567890" gives "7890". An input of "7890" passes, "789" gets the
				// enter-four-digits message, and "7891" gets the wrong-number message.
				Accno = Accno.substring(Accno.length()-4);
				
				
				String BankAccno =		txtBankAccNo.getText().toString().trim();
				
				
				if ((txtBankAccNo.getText().toString().trim().length() == 4 )) {
					
					
					if( Accno.equals(BankAccno))
					{
						Flag = true;
					}
					else
					{
						seterror("खाता संख्या गलत है दुबारा  डाले!");
						txtBankAccNo.requestFocus();	 
					}
					
				} else {
					seterror("खाता संख्या  के अंतिम चार अंक डाले!");
					txtBankAccNo.requestFocus();
				}
				
			}
			
		}
		
			 
		} catch (Exception ex) {
			seterror(ex.getMessage());
		}
		 		
		return Flag;

	}
	
	
	
	public void ClickCalender(View view) {			 
		
		try{
			
			llBankAccno						.setVisibility(View.GONE);
			
			CallFor	= "CALENDER";
			SetButtonColor();
			
			llAdviceSummery.setVisibility(View.GONE);
			llList						.setVisibility(View.VISIBLE);
			
			
			FillCalender();			
			 
			
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
	}
	
	 /**
	  * Builds the calendar table. The caption row uses the keys FT, "1" to "14" and TOTAL, and the
	  * data rows fill whichever of those keys have slips.
	  */
	 private void FillCalender()
	 {
		 try{
			 
			 ArrayList<HashMap<String, String>> LstDetail = new ArrayList<HashMap<String, String>>();  
				
				HashMap<String, String> Data;
				String Qry;
				String Slips;
				// Only TotalPur gets a value here; FT, VrtGrp and COL are each assigned before
				// they are read.
				Integer FT,VrtGrp,COL,TotalPur = 0;
				
			 Data = new HashMap<String, String>();
			 
			    Data.put("FT", "कालम");
			    Data.put("1", "1");
			    Data.put("2","2");
			    Data.put("3","3");
			    Data.put("4","4");
			    Data.put("5","5");
			    Data.put("6","6");
			    Data.put("7","7");
			    Data.put("8","8");
			    Data.put("9","9");
			    Data.put("10","10");
			    Data.put("11","11");
			    Data.put("12","12");
			    Data.put("13","13");
			    Data.put("14","14");
			    Data.put("TOTAL", "कुल");
			    
			    LstDetail.add(Data);
			    
			    FT = 0;VrtGrp = 0;
			    
			    // One row per fortnight and variety group, with slip counts per column
			    for(FT=1;FT<13;FT++)
				{
					for(VrtGrp=1;VrtGrp<4;VrtGrp++)
					{
						COL=0;
						Data = new HashMap<String, String>();
						TotalPur =0;
						// VrtGrp 1, 2 and 3 each get their own row label, so every fortnight can
						// have up to three rows.
						if(VrtGrp == 1)
						{
							Data.put("FT", FT+" अगैती : ");
						}
						if(VrtGrp == 2)
						{
							Data.put("FT", FT+" सामान्य : ");
						}
						if(VrtGrp == 3)
						{
							Data.put("FT", FT+" अनुपयुक्त : ");
						}
						// FT and VrtGrp are loop integers joined into the SQL. The query sums
						// SLIPS for each column of one fortnight and group.
						Qry 	= "Select COL,Sum(SLIPS) as TOTALSLIPS From CAL Where FT="+FT+" and VRTCD="+VrtGrp+" Group by COL Order By COL";
						// A row is added only when CAL has records for that pair, so empty
						// combinations do not appear. That gives at most 36 data rows below the
						// caption row.
						if(Database.getRecCount(Qry)>0)
						{
							
							Cursor cursor	=Database.getCursor(Qry);
							if(cursor.moveToFirst())
							{
								do
								{
									Slips		 = cursor.getString(cursor.getColumnIndexOrThrow("TOTALSLIPS"));
									// COL is parsed as an integer and decides the key. A COL
									// outside 1 to 14 gets no cell, but its slips still count
									// toward TOTAL.
									COL  = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("COL")));
									
									if(COL ==1)
									{
										Data.put("1",Slips);
									}
									if(COL ==2)
									{
										Data.put("2",Slips);
									}
									if(COL ==3)
									{
										Data.put("3",Slips);
									}
									if(COL ==4)
									{
										Data.put("4",Slips);
									}
									if(COL ==5)
									{
										Data.put("5",Slips);
									}
									
									if(COL ==6)
									{
										Data.put("6",Slips);
									}
									
									if(COL ==7)
									{
										Data.put("7",Slips);
									}
									
									if(COL ==8)
									{
										Data.put("8",Slips);
									}
									
									if(COL ==9)
									{
										Data.put("9",Slips);
									}
									if(COL ==10)
									{
										Data.put("10",Slips);
									}
									if(COL ==11)
									{
										Data.put("11",Slips);
									}
									if(COL ==12)
									{
										Data.put("12",Slips);
									}
									if(COL ==13)
									{
										Data.put("13",Slips);
									}
									if(COL ==14)
									{
										Data.put("14",Slips);
									}
									
									
									// A blank sum is skipped when totalling. For example, COL 1
									// with 4 slips and COL 5 with 2 fill keys "1" and "5" and give
									// TOTAL 6; all other column keys are left out of the map.
									if( Slips.length()!=0)
									{
										TotalPur =TotalPur + Integer.parseInt(Slips);
									}
									
								}while(cursor.moveToNext());
								
							}
							
							cursor.close();
							
							// The total is stored as a string so every value in the row map has
							// the same type.
							Data.put("TOTAL", ""+TotalPur);
						    LstDetail.add(Data);
							
						}
						
						
						 
						
						
					}
				}
			    
			    CalenderAdapter = new CalenderDetail(this, LstDetail);			
				CalenderListView.setAdapter(CalenderAdapter);	
				GridHeightHelper.justifyListViewHeightBasedOnChildren(CalenderListView);
				
		 }
		 catch(Exception e)
		 {
			 seterror(e.getMessage());
		 } 
		 
	 }
	 
	 private void ChangeColorForCalender()
	 {
		 try{
			 
			 int i=1;
			 
			 for (i = 1; i < CalenderListView.getAdapter().getCount(); i++) {
					View view = CalenderListView.getChildAt(i);
					TextView t = (TextView) view.findViewById(R.id.lblE1);
					t.setBackgroundColor(R.color.Green);
				}
			 
		 }
		 catch(Exception ex)
		 {
			 seterror(ex.getMessage());
		 }
		 
	 }
	 
	
	
	
	/**
	 * Resets all ten buttons to EarlyGreen and then marks the one that matches CallFor in Saffron.
	 * If CallFor matches none of these strings, every button stays green.
	 */
	private void SetButtonColor()
	{		
		
		btnBasic.setBackgroundResource(R.color.EarlyGreen);
		btnSatta.setBackgroundResource(R.color.EarlyGreen);
		btnSurvey.setBackgroundResource(R.color.EarlyGreen);
		btnCaneArea.setBackgroundResource(R.color.EarlyGreen);
		btnCalender.setBackgroundResource(R.color.EarlyGreen);
		btnPurchy.setBackgroundResource(R.color.EarlyGreen);
		btnPurchyDetail.setBackgroundResource(R.color.EarlyGreen);
		btnPayment.setBackgroundResource(R.color.EarlyGreen);
		btnPaymentDetail.setBackgroundResource(R.color.EarlyGreen);
		btnLoan.setBackgroundResource(R.color.EarlyGreen);
		
		
		if(	CallFor.equals("LOAN"))
		{
			btnLoan.setBackgroundResource(R.color.Saffron);
		}
		if(	CallFor.equals("BASIC"))
		{
			btnBasic.setBackgroundResource(R.color.Saffron);
		}
		
		if(	CallFor.equals("SATTA"))
		{
			btnSatta.setBackgroundResource(R.color.Saffron);
		}
		
		if(	CallFor.equals("SURVEY"))
		{
			btnSurvey.setBackgroundResource(R.color.Saffron);
		}
		
		if(	CallFor.equals("PURCHY SUMMERY"))
		{
			btnPurchy.setBackgroundResource(R.color.Saffron);
		}
		if(	CallFor.equals("FARMER AREA"))
		{
			btnCaneArea.setBackgroundResource(R.color.Saffron);
		}
		
		if(	CallFor.equals("CALENDER"))
		{
			btnCalender.setBackgroundResource(R.color.Saffron);
		}
		
		if(	CallFor.equals("PURCHY DETAIL"))
		{
			btnPurchyDetail.setBackgroundResource(R.color.Saffron);
		}
		
		if(	CallFor.equals("PAYMENT SUMMERY"))
		{
			btnPayment.setBackgroundResource(R.color.Saffron);
		}
		if(	CallFor.equals("PAYMENT DETAIL"))
		{
			btnPaymentDetail.setBackgroundResource(R.color.Saffron);
		}
	}
	
	/**
	 * Follows the same steps as the other list tabs, with CallFor set to "LOAN".
	 */
	public void ClickLoan(View view) {			 
		
		try{
			
			llBankAccno						.setVisibility(View.GONE);
			
			CallFor	= "LOAN";
			
			llAdviceSummery.setVisibility(View.GONE);
			llList						.setVisibility(View.VISIBLE);
			
			SetButtonColor();
			
			FillLoan();			
			 
			
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
	}
	
	
	
	
	/**
	 * Builds a four-column table of loan head, amount, deduction and balance from LOAN, with a
	 * caption row first. When LOAN is empty, only the caption row is shown.
	 */
	private void FillLoan()
	{
		try{
			ArrayList<HashMap<String, String>> LstDetail = new ArrayList<HashMap<String, String>>();  
			
			Loan LoanAdapter;
			HashMap<String, String> Data;
			String Qry;
			
			Qry="Select HEAD,AMT,DED,BAL From LOAN";
			
		    
			 Data = new HashMap<String, String>();
			 Data.put("First", "लोन हैड"); 
			    Data.put("Second","लोन राशि");
			    Data.put("Third","कटौती");
			    Data.put("Four","बकाया");
			    
			    LstDetail.add(Data);

		
			if(Database.getRecCount(Qry)>0)
			{
				Cursor cursor	=Database.getCursor(Qry);
				cursor.moveToFirst();
				do
				{
					Data = new HashMap<String, String>();
			    	Data.put("First", cursor.getString(cursor.getColumnIndexOrThrow("HEAD")).trim()); 
				    Data.put("Second", cursor.getString(cursor.getColumnIndexOrThrow("AMT")).trim());
				    Data.put("Third", cursor.getString(cursor.getColumnIndexOrThrow("DED")).trim());
				    Data.put("Four", cursor.getString(cursor.getColumnIndexOrThrow("BAL")).trim());
				   
				    
			    	LstDetail.add(Data);
			    	
				}while (cursor.moveToNext());
				cursor.close();
				
			}
			
			
			
			LoanAdapter = new Loan(this, LstDetail);			
			DetailListView.setAdapter(LoanAdapter);	
			GridHeightHelper.justifyListViewHeightBasedOnChildren(DetailListView);
		}catch(Exception e)
		{
			seterror(e.getMessage());
		}
	}
	
}
