/*
 * Drives the app's entry screen. It opens the local SQLite store, walks a chain of server
 * requests, caches society, season, mill and farmer records in ALLINONE and the detail tables,
 * then hands over to FarmerdetailActivity. Each reply is stored in PublicVariables.ReqRecValue,
 * and onPostExecute picks the next step by its DSS tag: default, then the society list, then an
 * optional mill list and code lookup, then the farmer data. The spinner listeners write the chosen
 * codes into PublicVariables, where ClickEnter and the request builders read them, and "-1" there
 * means nothing is chosen yet.
 */
package com.LORVAFEN.farmerenquiry;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.LORVAFEN.farmerenquiry.classes.Database;
import com.LORVAFEN.farmerenquiry.classes.GenralClass;
import com.LORVAFEN.farmerenquiry.classes.WebBase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends Activity
{
    Button btnEnter;
    ImageButton btnNewVersion;
    TextView lblConnect, lblSociety, lblFarmer;
    Spinner spnSociety, spnSeason, spnFactory;
    EditText txtFarmerCode, txtFactVillCode ,txtFactFarmerCode;
    RadioGroup rbFarmCode;
    /**
     * "0" while the unique-code option is checked and the society panel is shown, "1" on the
     * mill-code path; ClickEnter branches on it.
     */
    String FarmerCodeType;
    LinearLayout llSociety, llFactory, llMain;
    private ArrayList<HashMap<String, String>> lstSociety;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try
        {
            // Forces full screen brightness for this window only.
            WindowManager.LayoutParams layout = getWindow().getAttributes();
            layout.screenBrightness = 1F;
            getWindow().setAttributes(layout);

            int PERMISSION_ALL = 1;
            String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_SETTINGS};

            // getDatabasePath only yields the standard location, so its parent folder is created
            // when absent; openOrCreateDatabase can then create the file there.
            File datapath = getDatabasePath("FarmerEnquiry.db").getParentFile();
            try
            {
                if (!datapath.exists())
                {
                    datapath.mkdirs();
                }
                Database.MyDB = openOrCreateDatabase(datapath + File.separator + "FarmerEnquiry.db", MODE_PRIVATE, null);
                // A stored APPPERMISSION of "1" in FARMERUNIT skips the prompt; any other value
                // asks for whichever of the three permissions is not yet granted.
                if (!Database.getFieldValue("APPPERMISSION", "SELECT APPPERMISSION FROM FARMERUNIT").equals("1"))
                {
                    if (!hasPermissions(this, PERMISSIONS))
                    {
                        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
                    }
                }
            } catch (Exception e)
            {
                // Reached when anything above throws, for example when FARMERUNIT cannot be
                // queried yet. The prompt then depends only on the missing permissions, and the
                // database is opened again so Database.MyDB is set before CreateTables runs.
                if (!hasPermissions(this, PERMISSIONS))
                {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
                }
                if (!datapath.exists())
                {
                    datapath.mkdirs();
                }
                Database.MyDB = openOrCreateDatabase(datapath + File.separator + "FarmerEnquiry.db", MODE_PRIVATE, null);
            }
            // Runs on every start, after MyDB has been assigned by one of the two paths above.
            Database.CreateTables();

            btnEnter = (Button) findViewById(R.id.btnEnter);
            btnNewVersion= (ImageButton) findViewById(R.id.btnNew_Version);
            lblConnect = (TextView) findViewById(R.id.lblConnect);
            lblSociety = (TextView) findViewById(R.id.lblSociety);
            lblFarmer = (TextView) findViewById(R.id.lblFarmer);
            spnSociety = (Spinner) findViewById(R.id.spnSociety);
            spnSeason = (Spinner) findViewById(R.id.spnSeason);
            spnFactory= (Spinner) findViewById(R.id.spnFactory);
            txtFarmerCode = (EditText) findViewById(R.id.txtFarmerCode);
            txtFactVillCode = (EditText) findViewById(R.id.txtFactVillageCode);
            txtFactFarmerCode= (EditText) findViewById(R.id.txtFactFarmerCode);
            rbFarmCode= (RadioGroup) findViewById(R.id.rbFarmCode);
            llMain=(LinearLayout) findViewById(R.id.llBase);
            llSociety=(LinearLayout) findViewById(R.id.llSociety);
            llFactory=(LinearLayout) findViewById(R.id.llFactory);

            // Starting state: only the society panel shows, and Enter and the new-version button
            // stay hidden until SaveSociety has filled the lists and compared versions.
            llMain.setBackgroundColor(Color.parseColor("#1B5E20"));
            llFactory.setVisibility(View.GONE);
            btnEnter.setVisibility(View.GONE);
            btnNewVersion.setVisibility(View.GONE);
            btnEnter.setText("लागिन");
            FarmerCodeType="0";
            // The label wording depends on PublicVariables.IsRunAtSociety.
            if(PublicVariables.IsRunAtSociety)
            {
                lblSociety.setText("समिति  :");
                lblFarmer.setText("युनिक किसान कोड :");
            }
            else
            {
                lblSociety.setText("मिल  \\ Mill");
                lblFarmer.setText("किसान कोड / Farmer Code :");
            }

            // "-1" marks "not chosen". ClickEnter, GetFactory and GetFarmerCode show a prompt
            // instead of sending a request while either value is still "-1".
            PublicVariables.UnitCode = "-1";
            PublicVariables.SeasonCode = "-1";
            SetFontsForTextView();
            // First request of the chain; a reply containing "DSS:CONNECTED" makes onPostExecute
            // call GetSociety.
            final String URLStr = PublicVariables.SiteUrl +"default";
            new HttpAsyncTask().execute(URLStr);

        } catch (Exception ex)
        {
            // Any setup failure is shown as a message through GenralClass.showMessage, and the
            // activity stays open.
            seterror(ex.getMessage());
        }
    }

    protected void onResume()
    {
        super.onResume();
        // Listeners are attached on each resume, replacing the earlier ones, so selections keep
        // the shared PublicVariables fields current.
        spnSociety.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int pos, long id) {
                GenralClass GenFun=new GenralClass();
                String item = parent.getItemAtPosition(pos).toString();
                // The code is taken from the item text with GetValuesStr and the D^D and S^S
                // markers. UnitName is then looked up in ALLINONE by that code, and UnitName is
                // what the request URLs carry.
                String Code = GenFun.GetValuesStr(item, "D^D", "S^S");
                PublicVariables.UnitCode = Code;
                PublicVariables.UnitName=Database.getFieldValue("NAME","SELECT NAME FROM ALLINONE WHERE CODE="+sqlNumber(PublicVariables.UnitCode)).trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnSeason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int pos, long id) {
                GenralClass GenFun=new GenralClass();
                String item = parent.getItemAtPosition(pos).toString();
                String Code = GenFun.GetValuesStr(item, "D^D", "S^S");

                PublicVariables.SeasonCode = Code;
                // The name is the text before the first '^', minus the one character just ahead of
                // it, then trimmed. For "Alpha D^D7S^S" the '^' sits at index 7, substring(0, 6)
                // gives "Alpha " and trim leaves "Alpha".
                int End = item.indexOf("^", 0);
                String SeasonName = item.substring(0, End - 1);
                PublicVariables.SeasonName=SeasonName.trim();

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnFactory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int pos, long id) {
                GenralClass GenFun=new GenralClass();
                String item = parent.getItemAtPosition(pos).toString();
                String Code = GenFun.GetValuesStr(item, "D^D", "S^S");
                PublicVariables.FactCode = Code;
                // Same name extraction as the season listener, stored in FactName.
                int End = item.indexOf("^", 0);
                String FactName = item.substring(0, End - 1);
                PublicVariables.FactName=FactName.trim();

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rbFarmCode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // The checked button is identified by its label: text containing युनिक selects the
                // society unique-code path, and any other label selects the mill path.
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if(rb.getText().toString().contains("युनिक"))
                {
                    FarmerCodeType="0";
                    llSociety.setVisibility(View.VISIBLE);
                    llFactory.setVisibility(View.GONE);
                }
                else
                {
                    FarmerCodeType="1";
                    // Switching to the mill path requests the mill list at once; GetFactory shows
                    // a prompt instead if society or season is still "-1".
                    GetFactory();
                    llSociety.setVisibility(View.GONE);
                    llFactory.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is consumed and turned into the exit dialog. Auto-repeats
        // and all other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            ByeByeBox();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns false at the first permission that is not granted. A null context, a null array or
     * an empty array yields true without any check.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Restores the last saved login from FARMERUNIT: unit, season and farmer code come from its
     * row, and getIndex moves the spinners to the matching entries. With no row, only the season
     * spinner is positioned, using whatever SeasonCode holds; after SaveSociety that is the code
     * of the last season row received.
     */
    private void SetDDLAndCode()
    {
        GenralClass GenCls=new GenralClass();
        String Qry="Select UNITCODE,FARMCODE,SEASONCODE From FARMERUNIT";
        if(Database.getRecCount(Qry)>0)
        {
            PublicVariables.UnitCode = Database.getFieldValue("UNITCODE", Qry);
            PublicVariables.SeasonCode= Database.getFieldValue("SEASONCODE", Qry);

            String FARMERCODE = Database.getFieldValue("FARMCODE", Qry);

            txtFarmerCode.setText(FARMERCODE);
            spnSociety.setSelection(GenCls.getIndex(spnSociety, PublicVariables.UnitCode));
            spnSeason.setSelection(GenCls.getIndex(spnSeason, PublicVariables.SeasonCode));
        }
        else
        {
            spnSeason.setSelection(GenCls.getIndex(spnSeason, PublicVariables.SeasonCode));
        }
    }

    /**
     * The dialog cannot be dismissed without pressing OK. OK closes the database, finishes the
     * activity and ends the process with System.exit.
     */
    private void ByeByeBox()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("एप का उपयोग करने के लिये आप का धन्यवाद  ।")
                .setCancelable(false)
                .setTitle("गन्ना किसान सहायता")
                .setIcon(R.drawable.thanks)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Database.closeDB();
                        finish();
                        System.exit(0);
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    private void seterror(String Error)
    {
        GenralClass.showMessage(Error,this);
    }

    /**
     * sqlEscapeString wraps the text in single quotes and doubles any embedded quote, so it's
     * becomes 'it''s'. String.valueOf turns a null argument into the text null, which gives
     * 'null'.
     */
    private static String sqlText(String v)
    {
        return DatabaseUtils.sqlEscapeString(String.valueOf(v));
    }

    /**
     * A value that Double.parseDouble accepts goes into SQL unquoted and trimmed, so " 12.5 "
     * becomes 12.5. Anything else, such as "12A", falls back to sqlText and becomes a quoted
     * literal. Null becomes the SQL keyword null.
     */
    private static String sqlNumber(String v)
    {
        if (v == null)
        {
            return "null";
        }
        try
        {
            Double.parseDouble(v);
            return v.trim();
        } catch (NumberFormatException e)
        {
            return sqlText(v);
        }
    }

    /**
     * Loads two asset fonts: Aller for the unit-name label and the two field labels, and
     * DancingScript for the Enter button. If an asset is missing, the method stops at that point
     * and the error is shown.
     */
    private void SetFontsForTextView()
    {
        try
        {
            TextView tvTag;
            String fontPath = "fonts/Aller_Rg.ttf";
            Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);

            tvTag = (TextView) findViewById(R.id.lblUnitName);
            tvTag.setTypeface(tf);

            lblSociety.setTypeface(tf);
            lblFarmer.setTypeface(tf);

            fontPath = "fonts/DancingScript-Regular.otf";
            tf = Typeface.createFromAsset(getAssets(), fontPath);

            btnEnter.setTypeface(tf);

        } catch (Exception ex)
        {
            seterror(ex.getMessage());
        }
    }

    /**
     * Each execute runs one GET off the UI thread through WebBase.GET and handles the reply on the
     * UI thread in onPostExecute. Every step of the chain starts a new instance, because an
     * AsyncTask can run only once.
     */
    private class HttpAsyncTask extends AsyncTask<String, Void, String>
    {
        @Override
        protected String doInBackground(String... urls)
        {
            // Only the first URL is used; extra arguments are ignored.
            return WebBase.GET(urls[0]);
        }

        // onPostExecute dispatches the server response by its tag.
        @Override
        protected void onPostExecute(String result) {
            try
            {
                // Stored before dispatch because GetFarmerData and every Save and Port method read
                // the reply from ReqRecValue rather than receiving it as a parameter.
                PublicVariables.ReqRecValue =result;
                // Order matters: errors and info are tested first. A reply with no "DSS:" at all
                // counts as no connection, so the "refuse" branch is reached only for replies that
                // also contain "DSS:".
                if(result.contains("ERR:")||result.contains("DSS:ERR"))
                {
                    btnEnter.setEnabled(true);
                    seterror(result);
                }
                else if(result.contains("DSS:INFO"))
                {
                    btnEnter.setEnabled(true);
                    InfoMsg(result);
                }
                else if(!result.contains("DSS:"))
                {
                    btnEnter.setEnabled(true);
                    seterror("Not Connect With Server. Please Check Connection");
                }
                else if(result.contains("refuse"))
                {
                    btnEnter.setEnabled(true);
                    seterror("Connection Fail");
                }
                else if(result.contains("DSS:CONNECTED"))
                {
                    GetSociety();
                }
                else if(result.substring(1,18).equals("DSS:DSSSOCFACTORY"))
                {
                    SaveFactory();
                }
                else if(result.substring(1,15).equals("DSS:DSSSOCIETY"))
                {
                    SaveSociety();
                    // Enter becomes usable only after the society and season lists have arrived
                    // and been stored.
                    btnEnter.setVisibility(View.VISIBLE);
                    lblConnect.setVisibility(View.GONE);
                }
                else if(result.contains("DSS:DSSFACTORYFARMER"))
                {
                    // This reply answers the mill-code lookup and leads to a second request for
                    // the farmer data itself.
                    GetFarmerData();
                }
                else if(result.contains("DSS:DSSFARMER"))
                {
                    SaveFarmerData();
                }
            } catch (Exception ex)
            {
                // Any exception during dispatch is shown together with the raw reply.
                seterror(ex.getMessage()+result);
            }

        }
    }

    private void InfoMsg(String MessageStr)
    {
        // Drops the reply's first nine characters and shows the rest in an alert titled with the
        // app heading.
        String Str=MessageStr.substring(9,MessageStr.length());
        GenralClass.AlertBox(Str, "गन्ना किसान सहायता", true, this);
    }
    /**
     * Mill path of Enter. It checks society, season, mill and farmer code in that order, prompting
     * and opening the first spinner that is unset. Only when all four are present does it send the
     * GetFarmerUnqCode lookup.
     */
    private void GetFarmerCode()
    {
        if(PublicVariables.UnitCode.equals("-1")){
            GenralClass.AlertBox("कृप्या समिति का चयन करे!", "गन्ना किसान सहायता", true, this);
            spnSociety.requestFocus();
            spnSociety.performClick();
        }
        else if(PublicVariables.SeasonCode.equals("-1"))
        {
            GenralClass.AlertBox("कृप्या सत्र  का चयन करे!", "गन्ना किसान सहायता", true, this);
            spnSeason.requestFocus();
            spnSeason.performClick();
        }
        else if(PublicVariables.FactCode.equals("-1")) {
            GenralClass.AlertBox("कृप्या मिल  का चयन करे!", "गन्ना किसान सहायता", true, this);
            spnFactory.requestFocus();
            spnFactory.performClick();
        }
        else if( txtFactFarmerCode.getText().toString().trim().length()<1){
            GenralClass.AlertBox("कृप्या किसान कोड डाले!", "गन्ना किसान सहायता", true, this);
        }
        else {
            String VillCode="";
            // A blank village code is sent as 0; otherwise the trimmed text is sent.
            if( txtFactVillCode.getText().toString().trim().length()==0) {
                VillCode="0";
            }
            if( txtFactVillCode.getText().toString().trim().length()!=0) {
                VillCode =txtFactVillCode.getText().toString().trim();
            }


            String FarmCode = txtFactFarmerCode.getText().toString().trim();
            // Enter stays disabled while the lookup is in flight. The error, info and
            // no-connection branches of onPostExecute enable it again.
            btnEnter.setEnabled(false);
            final String URLStr = PublicVariables.SiteUrl + "FarmerEnquiry/GetFarmerUnqCode?UnitName="+PublicVariables.UnitName
                    +PublicVariables.SeasonCode +"&FactCode="+PublicVariables.FactCode+"&FactVillCode="+VillCode
                    +"&FactFarmCode="+FarmCode;

            new HttpAsyncTask().execute(URLStr);
        }
    }
    /**
     * Continues the mill path: it reads FCD$ from the DSSFACTORYFARMER part of the reply, writes
     * it into txtFarmerCode and requests the farmer data with it. The text box matters because
     * SaveFarmerData stores txtFarmerCode as FARMCODE.
     */
    private void GetFarmerData()
    {
        GenralClass GenFun=new GenralClass();
        String value = PublicVariables.ReqRecValue;
        if (value.length() > 0)
        {
            // value is replaced by what GetValuesStr returns for the two DSS tags, and FCD$ is
            // read from that result.
            value = GenFun.GetValuesStr(value, "DSS:DSSFACTORYFARMER", "DSS:DSS_FACTORYFARMER");
            String FarmCode = GenFun.GetValues(value,"FCD$");
            txtFarmerCode.setText(FarmCode);
            final String URLStr = PublicVariables.SiteUrl +"FarmerEnquiry/GetFarmerData?UnitName="+PublicVariables.UnitName+PublicVariables.SeasonCode
                    +"&FarmerCode="+FarmCode+ "&IEMINO=123";
            new HttpAsyncTask().execute(URLStr);

        }

    }
    /**
     * Requests the mill list for the chosen society and season. The reply is tagged DSSSOCFACTORY
     * and is saved by SaveFactory.
     */
    private void GetFactory()
    {
        try
        {
            // Same society-then-season validation as ClickEnter, so the URL is built only when
            // both are chosen.
            if(PublicVariables.UnitCode.equals("-1")){
                GenralClass.AlertBox("कृप्या समिति का चयन करे!", "गन्ना किसान सहायता", true, this);
                spnSociety.requestFocus();
                spnSociety.performClick();
            }
            else if(PublicVariables.SeasonCode.equals("-1"))
            {
                GenralClass.AlertBox("कृप्या सत्र  का चयन करे!", "गन्ना किसान सहायता", true, this);
                spnSeason.requestFocus();
                spnSeason.performClick();
            }
            else {
                final String URLStr = PublicVariables.SiteUrl +"FarmerEnquiry/GetFactory?UnitName="+PublicVariables.UnitName
                        +PublicVariables.SeasonCode;
                new HttpAsyncTask().execute(URLStr);
            }
        } catch (Exception ex)
        {
            seterror(ex.getMessage());
        }
    }
    /**
     * Second request of the chain, sent once the server has answered CONNECTED. Its reply carries
     * the society, season and version data that SaveSociety reads.
     */
    private void GetSociety()
    {
        try
        {
            final String URLStr = PublicVariables.SiteUrl +"FarmerEnquiry";
            new HttpAsyncTask().execute(URLStr);
        } catch (Exception ex)
        {
            seterror(ex.getMessage());
        }
    }

    /**
     * Replaces the FACTORY rows of ALLINONE with the records in the reply. TOTALREC! gives the
     * count and keys start at 0, so a count of 2 reads FCD0$/FNM0$ and FCD1$/FNM1$. When the part
     * is empty nothing is deleted, and the spinner shows the rows already stored.
     */
    private void SaveFactory()
    {
        try
        {
            GenralClass GenFun=new GenralClass();
            String value = PublicVariables.ReqRecValue;
            if (value.length() > 0)
            {
                value = GenFun.GetValuesStr(value, "DSS:DSSSOCFACTORY", "DSS:DSS_SOCFACTORY");
                if(value.length()>0)
                {
                    // A missing or non-numeric count makes parseInt throw before the delete, so
                    // the old rows survive and the error is shown.
                    int TotalRecord = Integer.parseInt(GenFun.GetValues(value, "TOTALREC!"));
                    Database.ExecuteQry("Delete From ALLINONE Where Type='FACTORY'");
                    for ( int Lop=0;Lop<TotalRecord;Lop++)
                    {
                        String Code = GenFun.GetValues(value,"FCD"+Lop+"$" );
                        String Name = GenFun.GetValues(value, "FNM" + Lop + "$");
                        String Qry = "Insert into ALLINONE (CODE,NAME,TYPE) Values(" + sqlNumber(Code) + "," + sqlText(Name) + ",'FACTORY')";
                        Database.ExecuteQry(Qry);
                    }
                }
                FillFactoryAtSpinner();
            }
        } catch (Exception ex)
        {
            seterror(ex.getMessage());
        }
    }
    /**
     * Handles the society reply, which holds three parts: society records, season records and
     * SOFTVERSION$. Each list is replaced only when its part is present. The version check and the
     * spinner fill run whenever the reply is non-empty.
     */
    private void SaveSociety()
    {
        try
        {
            GenralClass GenFun=new GenralClass();
            String value = PublicVariables.ReqRecValue;
            if (value.length() > 0)
            {
                value = GenFun.GetValuesStr(value, "DSS:DSSSOCIETY", "DSS:DSS_SOCIETY");
                if(value.length()>0)
                {
                    int  TotalRecord = Integer.parseInt(GenFun.GetValues(value, "TOTALREC!"));
                    // Old SOCIETY rows are removed only after the count has parsed, and UHNM
                    // values are kept in OTHERVALUE.
                    Database.ExecuteQry("Delete From ALLINONE Where Type='SOCIETY'");
                    for ( int Lop=0;Lop<TotalRecord;Lop++)
                    {
                        String Code = GenFun.GetValues(value,"UCD"+Lop+"$" );
                        String Name = GenFun.GetValues(value, "UNM" + Lop + "$");
                        String HindiName = GenFun.GetValues(value, "UHNM" + Lop + "$");
                        String Qry = "Insert into ALLINONE (CODE,NAME,TYPE,OTHERVALUE) Values(" + sqlNumber(Code) + "," + sqlText(Name) + ",'SOCIETY'," + sqlText(HindiName) + ")";
                        Database.ExecuteQry(Qry);
                    }
                }
                // Re-read because value now holds GetValuesStr's result for the society tags; the
                // season part is looked up in the full reply.
                value = PublicVariables.ReqRecValue;
                if (value.length() > 0)
                {
                    value = GenFun.GetValuesStr(value, "DSS:DSSSEASON", "DSS:DSS_SEASON");
                    if(value.length()>0)
                    {
                        int  TotalRecord = Integer.parseInt(GenFun.GetValues(value, "TOTALREC!"));
                        Database.ExecuteQry("Delete From ALLINONE Where Type='SEASON'");
                        for ( int Lop=0;Lop<TotalRecord;Lop++)
                        {
                            String Code = GenFun.GetValues(value,"SCD"+Lop+"$" );
                            String Name = GenFun.GetValues(value, "SNM" + Lop + "$");
                            String Qry = "Insert into ALLINONE (CODE,NAME,TYPE) Values(" + sqlNumber(Code) + "," + sqlText(Name) + ",'SEASON')";
                            Database.ExecuteQry(Qry);
                            // Overwritten on each pass, so after the loop SeasonCode holds the
                            // last season's code. SetDDLAndCode uses it as the default season when
                            // no saved login exists.
                            PublicVariables.SeasonCode = Code;
                        }
                    }
                    // Reset to the full reply again, because SOFTVERSION$ is read from the whole
                    // text.
                    value = PublicVariables.ReqRecValue;

                    // Check installed version against the server's version
                    String AppVersion = "";
                    String OnLineVersion = GenFun.GetValues(value, "SOFTVERSION$");
                    try
                    {
                        PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
                        AppVersion = pInfo.versionName;
                    } catch (Exception e)
                    {
                    }
                    // AppVersion stays empty if the package lookup fails. The button is shown
                    // whenever the installed and server strings differ.
                    if (!AppVersion.equals(OnLineVersion))
                    {
                        btnNewVersion.setVisibility(View.VISIBLE);
                    }
                    // Must follow the inserts above, since filling the spinners also restores the
                    // saved login through SetDDLAndCode.
                    FillSocietyAtSpinner();
                }

            }
        } catch (Exception ex)
        {
            seterror(ex.getMessage());
        }
    }

    /**
     * Both adapters are rebuilt from ALLINONE: societies from CODE and OTHERVALUE, and seasons
     * from CODE and NAME, each filtered by TYPE.
     */
    private void FillSocietyAtSpinner()
    {
        List<String> LstSociety=Database.FillSpinner("CODE", "OTHERVALUE", "ALLINONE", "OTHERVALUE", "TYPE='SOCIETY'");
        ArrayAdapter<String> dataAdapterSociety =  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, LstSociety);
        dataAdapterSociety.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnSociety.setAdapter(dataAdapterSociety);

        List<String> LstSeason=Database.FillSpinner("CODE","NAME","ALLINONE","NAME","TYPE='SEASON'");
        ArrayAdapter<String> dataAdapterSeason =  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, LstSeason);
        dataAdapterSeason.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnSeason.setAdapter(dataAdapterSeason);
        SetDDLAndCode();
    }

    /**
     * Same for mills, built from CODE and NAME of the FACTORY rows.
     */
    private void FillFactoryAtSpinner()
    {
        List<String> LstFactory=Database.FillSpinner("CODE","NAME","ALLINONE","NAME","TYPE='FACTORY'");
        ArrayAdapter<String> dataAdapterFactory =  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, LstFactory);
        dataAdapterFactory.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnFactory.setAdapter(dataAdapterFactory);
    }

    /**
     * Shows the same exit dialog as the back key.
     */
    public void ClickExit(View view)
    {
        ByeByeBox();
    }

    /**
     * With FarmerCodeType "1", Enter takes the mill path through GetFarmerCode. Otherwise society
     * and season must be chosen and a farmer code typed before GetFarmerData is requested directly
     * with that code.
     */
    public void ClickEnter(View view)
    {
        if(FarmerCodeType.contains("1"))
        {
            GetFarmerCode();
        }
        else
        {
            if (PublicVariables.UnitCode.equals("-1"))
            {
                GenralClass.AlertBox("कृप्या समिति का चयन करे!", "गन्ना किसान सहायता", true, this);
                spnSociety.requestFocus();
                spnSociety.performClick();
            } else if (PublicVariables.SeasonCode.equals("-1"))
            {
                GenralClass.AlertBox("कृप्या सत्र  का चयन करे!", "गन्ना किसान सहायता", true, this);
                spnSeason.requestFocus();
                spnSeason.performClick();
            }
            else if (txtFarmerCode.getText().toString().trim().length() < 1)
            {
                GenralClass.AlertBox("कृप्या किसान कोड डाले!", "गन्ना किसान सहायता", true, this);
            } else
            {
                // The reply is tagged DSSFARMER, and onPostExecute passes it to SaveFarmerData.
                String URLStr = PublicVariables.SiteUrl + "FarmerEnquiry/GetFarmerData?UnitName=" + PublicVariables.UnitName
                        + PublicVariables.SeasonCode + "&FarmerCode=" + txtFarmerCode.getText().toString().trim()
                        + "&IEMINO=123";
                new HttpAsyncTask().execute(URLStr);
            }
        }
    }

    /**
     * Stores the farmer reply and opens the detail screen. The MSG row and the FARMER table are
     * replaced, then each Port method refills its own table from its part of the same reply. Each
     * Port method catches its own errors, so a bad part is reported while the others still load
     * and the screen still changes.
     */
    private void SaveFarmerData()
    {
        try
        {
            String value = PublicVariables.ReqRecValue;
            GenralClass GenFun = new GenralClass();
            if (value.length() > 0)
            {
                String Qry = "Delete From ALLINONE WHERE TYPE='MSG'";
                Database.ExecuteQry(Qry);

                String MSG = GenFun.GetValues(value, "MSG$");
                // The message is kept as the single MSG row, with CODE 0.
                Database.ExecuteQry("Insert into ALLINONE (CODE,NAME,TYPE) Values(0," + sqlText(MSG.trim()) + ",'MSG')");

                Database.ExecuteQry("Delete From FARMER");
                value = GenFun.GetValuesStr(value, "DSS:DSSFARMER", "DSS:DSS_FARMER");
                // Columns and values are matched by position, 37 of each. YEAR1$ to YEAR5$ land in
                // SUPPCAP1 to SUPPCAP5, STA$ in SATTA and STASTU$ in SATTASTATUS. A new column
                // needs its value added at the same position.
                Qry = "Insert into FARMER(FARMCODE, FARMNAME,FATHNAME,VILLCODE,VILLNAME";
                Qry = Qry + ",DELCNTCODE,DELCNTNAME,CALCNTCODE,CALCNTNAME,DELMODECODE,DELMODENAME";
                Qry = Qry + ",SOCCODE,SOCNAME,BANKCODE,BANKNAME,ACCNO,BQ,BQ2,BQ3,BQ5,CULAREA,SATTA,YIELD85,CANEAREA,SATTASTATUS";
                Qry = Qry + ",SUPPCAP1,SUPPCAP2,SUPPCAP3,SUPPCAP4,SUPPCAP5,SUPP1,SUPP2,SUPP3,SUPP4,SUPP5,CENTAVG,CROPVAL";
                // FARMCODE comes from the text box, not from the reply; on the mill path
                // GetFarmerData has filled it beforehand.
                Qry = Qry + ") Values(" + sqlNumber(txtFarmerCode.getText().toString());
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "FNM$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "FTNM$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "VLCD$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "VLNM$"));

                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "DCCD$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "DCNM$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "CCCD$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "CCNM$"));

                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "DMCD$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "DMNM$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "SCD$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "SNM$"));

                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "BCD$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "BNM$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "BACC$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "BQ$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "BQ2$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "BQ3$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "BQ5$"));

                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "CULAREA$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "STA$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "YLD85$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "CANEAREA$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "STASTU$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "YEAR1$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "YEAR2$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "YEAR3$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "YEAR4$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "YEAR5$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "SUPP1$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "SUPP2$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "SUPP3$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "SUPP4$"));
                Qry = Qry + "," + sqlNumber(GenFun.GetValues(value, "SUPP5$"));

                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "CNTAVG$"));
                Qry = Qry + "," + sqlText(GenFun.GetValues(value, "CROPVAL$"));
                Qry = Qry + ")";
                Database.ExecuteQry(Qry);
                // The bank account number is also kept in PublicVariables.FarmAccno.
                PublicVariables.FarmAccno=GenFun.GetValues(value, "BACC$");
                PortBasicField();
                PortSurvey();

                PortArea();
                PortPurchySummery();
                PortPurchyDetail();
                PortAdviceSummery();
                PortAdviceDetail();
                PortCalender();
                PortLoan();
                // finish runs before startActivity, which removes this screen from the back stack.
                finish();
                Intent myIntent = new Intent(this, FarmerdetailActivity.class);
                startActivity(myIntent);
            }
        } catch (Exception ex)
        {
            seterror(ex.getMessage());
        }
    }

    /**
     * Refills FIELDBASIC from the farmer part. TFLD$ gives the count and keys start at 1, so a
     * TFLD$ of 3 reads FNM1$/FV1$ through FNM3$/FV3$. Entries with a blank name are skipped, and
     * SNO keeps the key number so the order survives gaps.
     */
    private  void PortBasicField()
    {
        try
        {
            String value = PublicVariables.ReqRecValue;
            GenralClass GenFun = new GenralClass();
            // The table is cleared before the length check, so it ends up empty whenever nothing
            // is inserted.
            String Qry = "DELETE FROM FIELDBASIC";
             Database.ExecuteQry(Qry);
            if (value.length() > 0)
            {
                value = GenFun.GetValuesStr(value, "DSS:DSSFARMER", "DSS:DSS_FARMER");
                int TotalRecord = Integer.parseInt(GenFun.GetValues(value, "TFLD$"));
                for(int Lop=1;Lop<=TotalRecord;Lop++)
                {
                    String fieldName = GenFun.GetValues(value, "FNM" + Lop + "$");
                    String FieldValue = GenFun.GetValues(value, "FV" + Lop + "$");
                    if (fieldName.trim().length()>0)
                    {
                        String Qry1 = "Insert into \tFIELDBASIC(FIELDNAME,FIELDVALUE,SNO) Values(";
                        Qry1 = Qry1 + sqlText(fieldName)+"," + sqlText(FieldValue)+"," + Lop+")";
                        Database.ExecuteQry(Qry1);
                    }

                    }



            }
        } catch (Exception ex)
        {
            seterror(ex.getMessage()+" SURVEY");
        }
    }

    /**
     * FARMERAREA rows come from the DSSVRTAREA part with keys starting at 0: a TOTALREC$ of 2
     * reads VNM0$/AREA0$ and VNM1$/AREA1$. AREA is stored as quoted text.
     */
    private void PortArea()
    {
        try
        {
            String value = PublicVariables.ReqRecValue;
            GenralClass GenFun = new GenralClass();
            String Qry = "DELETE FROM FARMERAREA";
             Database.ExecuteQry(Qry);
            if (value.length() > 0)
            {
                value = GenFun.GetValuesStr(value, "DSS:DSSVRTAREA", "DSS:DSS_VRTAREA");
                int TotalRecord = Integer.parseInt(GenFun.GetValues(value, "TOTALREC$"));
                for(int Lop=0;Lop<TotalRecord;Lop++)
                {
                    String Qry1 = "Insert into FARMERAREA(NAME,AREA) Values(";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "VNM" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "AREA" + Lop + "$"))+")";
                    Database.ExecuteQry(Qry1);
                }

            }
        } catch (Exception ex)
        {
            seterror(ex.getMessage()+" SURVEY");
        }
    }
    /**
     * SURVEY gets one row per record from DSSSURVEY, with eleven text fields, each keyed by the
     * record number starting at 0, such as GNO0$ and PSNO0$ for the first record.
     */
    private  void PortSurvey()
    {
        try
        {
            String value = PublicVariables.ReqRecValue;
            GenralClass GenFun = new GenralClass();
            String Qry = "DELETE FROM SURVEY";
            Database.ExecuteQry(Qry);
            if (value.length() > 0)
            {
                value = GenFun.GetValuesStr(value, "DSS:DSSSURVEY", "DSS:DSS_SURVEY");

                // A missing count makes parseInt throw after the delete above, which leaves SURVEY
                // empty and shows the error.
                int TotalRecord = Integer.parseInt(GenFun.GetValues(value, "TOTALREC$"));
                for(int Lop=0;Lop<TotalRecord;Lop++)
                {
                    String Qry1 = "Insert into SURVEY(GASHTINO, PLOTSRNO,VILLAGENAME,AREA  ,CANETYPE,SEED,VRTGRP,EAST,WEST,NORTH,SOUTH) Values(";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "GNO" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "PSNO" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "SVNM" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "SAR" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "SCT" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "SEED" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "VRTGRP" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "EST" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "WST" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "NTH" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "STH" + Lop + "$"))+")";
                    Database.ExecuteQry(Qry1);
                }

            }
        } catch (Exception ex)
        {
            seterror(ex.getMessage()+" SURVEY");
        }
    }

    /**
     * PURCHYSUMMERY gets six text fields per record from DSSPURCHY, with keys starting at 0 such
     * as VRT0$ and TOT0$.
     */
    private void PortPurchySummery()
    {
        try
        {
            String value = PublicVariables.ReqRecValue;
            GenralClass GenFun = new GenralClass();
            String Qry = "DELETE FROM PURCHYSUMMERY";
             Database.ExecuteQry(Qry);
            if (value.length() > 0)
            {
                value = GenFun.GetValuesStr(value, "DSS:DSSPURCHY", "DSS:DSS_PURCHY");

                int TotalRecord = Integer.parseInt(GenFun.GetValues(value, "TOTALREC$"));
                for(int Lop=0;Lop<TotalRecord;Lop++)
                {
                    String Qry1 = "Insert into PURCHYSUMMERY(NAME,TOTAL,ISSUE,WTADJ,ISSSLIPMAX,NEXTSLIP) Values(";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "VRT" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "TOT" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "ISS" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "WTADJ" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "ISSMAX" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "NEXT" + Lop + "$"))+")";
                    Database.ExecuteQry(Qry1);
                }

            }
        } catch (Exception ex)
        {
            seterror(ex.getMessage()+" SURVEY");
        }
    }
    /**
     * PURCHY gets ten text fields per record from DSSPURCHYDETAIL, with keys such as INO0$ and
     * CNM0$ for the first record.
     */
    private void PortPurchyDetail()
    {
        try
        {
            String value = PublicVariables.ReqRecValue;
            GenralClass GenFun = new GenralClass();
            String Qry = "DELETE FROM PURCHY";
             Database.ExecuteQry(Qry);
            if (value.length() > 0)
            {
                value = GenFun.GetValuesStr(value, "DSS:DSSPURCHYDETAIL", "DSS:DSS_PURCHYDETAIL");
                int TotalRecord = Integer.parseInt(GenFun.GetValues(value, "TOTALREC$"));
                for(int Lop=0;Lop<TotalRecord;Lop++)
                {
                    String Qry1 = "Insert into PURCHY(INDNO, CENTRENAME,FT,COL,VARIETY,DELMODE,ISSUEDATE,WEIGHT,PURDATE,WTADJ ) Values(";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "INO" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "CNM" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "FT" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "COL" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "VNM" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "DNM" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "IDT" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "WT" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "PDT" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "WJ" + Lop + "$"))+")";
                    Database.ExecuteQry(Qry1);
                }

            }
        } catch (Exception ex)
        {
            seterror(ex.getMessage()+" SURVEY");
        }
    }

    /**
     * Writes exactly one ADVICESUMMERY row, with no loop. Unlike the other Port methods, it
     * deletes the old rows only when the reply is non-empty, and the second tag passed to
     * GetValuesStr is DSS:DSSPAY_SUM.
     */
    private  void PortAdviceSummery()
    {
        try
        {
            String value = PublicVariables.ReqRecValue;
            GenralClass GenFun = new GenralClass();
            if (value.length() > 0)
            {
                String Qry = "Delete From ADVICESUMMERY";
                 Database.ExecuteQry(Qry);
                value = GenFun.GetValuesStr(value, "DSS:DSSPAYSUM", "DSS:DSSPAY_SUM");

                Qry = "Insert into ADVICESUMMERY(CURRENTWT, CURRPAID,CURRDED,BALPURCHY  ,BALWT,LASTADVDATE,LASTADVWEIGHT,LASTPAID,LASTADVNO,LASTADVBANK,LASTADVICEACCNO) Values( ";
                Qry = Qry + sqlText(GenFun.GetValues(value, "CNWT$"))+",";
                Qry = Qry + sqlText(GenFun.GetValues(value, "CPD$"))+",";
                Qry = Qry + sqlText(GenFun.GetValues(value, "CDE$"))+",";
                Qry = Qry + sqlText(GenFun.GetValues(value, "BPUR$"))+",";
                Qry = Qry + sqlText(GenFun.GetValues(value, "BWT$"))+",";
                Qry = Qry + sqlText(GenFun.GetValues(value, "LADT$"))+",";
                Qry = Qry + sqlText(GenFun.GetValues(value, "LAWT$"))+",";
                Qry = Qry + sqlText(GenFun.GetValues(value, "LPD$"))+",";
                Qry = Qry + sqlText(GenFun.GetValues(value, "LNO$"))+",";
                Qry = Qry + sqlText(GenFun.GetValues(value, "LANM$"))+",";
                Qry = Qry + sqlText(GenFun.GetValues(value, "LAACC$"));
                Qry = Qry + ")";
                Database.ExecuteQry(Qry);
            }
        } catch (Exception ex)
        {
            seterror(ex.getMessage());
        }
    }

    /**
     * ADVICEDETAIL gets nine text fields per record from DSSADVDETAIL, keyed INO0$, WT0$ and so
     * on.
     */
    private  void PortAdviceDetail()
    {
        try
        {
            String value = PublicVariables.ReqRecValue;
            GenralClass GenFun = new GenralClass();
            String Qry = "DELETE FROM ADVICEDETAIL";
             Database.ExecuteQry(Qry);
            if (value.length() > 0)
            {
                value = GenFun.GetValuesStr(value, "DSS:DSSADVDETAIL", "DSS:DSS_ADVDETAIL");

                int TotalRecord = Integer.parseInt(GenFun.GetValues(value, "TOTALREC$"));
                for(int Lop=0;Lop<TotalRecord;Lop++)
                {
                    String Qry1 = "Insert into ADVICEDETAIL(INDENTNO, WEIGHT,RATE,DED  ,AMOUNT,ADVDATE,ADVICENO,BANKNAME,ACCNO) Values(";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "INO" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "WT" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "RAT" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "DED" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "AMT" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "ADT" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "ANO" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "BNM" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "ACC" + Lop + "$"))+")";
                    Database.ExecuteQry(Qry1);
                }

            }
        } catch (Exception ex)
        {
            seterror(ex.getMessage()+" SURVEY");
        }
    }

    /**
     * CAL rows pass all four values through sqlNumber, so numeric values go in unquoted and
     * anything else becomes a quoted string.
     */
    private  void PortCalender()
    {
        try
        {
            String value = PublicVariables.ReqRecValue;
            GenralClass GenFun = new GenralClass();
            String Qry = "DELETE FROM CAL";
             Database.ExecuteQry(Qry);
            if (value.length() > 0)
            {
                value = GenFun.GetValuesStr(value, "DSS:DSSCAL", "DSS:DSS_CAL");


                int TotalRecord = Integer.parseInt(GenFun.GetValues(value, "TOTALREC$"));
                for(int Lop=0;Lop<TotalRecord;Lop++)
                {
                    String Qry1 = "Insert into CAL(VRTCD,FT,COL,SLIPS) Values(";
                    Qry1 = Qry1 + sqlNumber(GenFun.GetValues(value, "V" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlNumber(GenFun.GetValues(value, "F" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlNumber(GenFun.GetValues(value, "C" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlNumber(GenFun.GetValues(value, "P" + Lop + "$"))+")";
                    Database.ExecuteQry(Qry1);
                }

            }
        } catch (Exception ex)
        {
            seterror(ex.getMessage()+" CALENDER");
        }
    }

    /**
     * LOAN gets a head name and three amounts per record from DSSLOANDETAIL, all stored as quoted
     * text.
     */
    private  void PortLoan()
    {
        try
        {
            String value = PublicVariables.ReqRecValue;
            GenralClass GenFun = new GenralClass();
            String Qry = "DELETE FROM LOAN";
             Database.ExecuteQry(Qry);
            if (value.length() > 0)
            {
                value = GenFun.GetValuesStr(value, "DSS:DSSLOANDETAIL", "DSS:DSS_LOANDETAIL");
                int TotalRecord = Integer.parseInt(GenFun.GetValues(value, "TOTALREC$"));
                for(int Lop=0;Lop<TotalRecord;Lop++)
                {
                    String Qry1 = "Insert into LOAN(HEAD,AMT,DED,BAL) Values(";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "HNAME" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "A" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "D" + Lop + "$"))+",";
                    Qry1 = Qry1 + sqlText(GenFun.GetValues(value, "B" + Lop + "$"))+")";
                    Database.ExecuteQry(Qry1);
                }

            }
        } catch (Exception ex)
        {
            seterror(ex.getMessage()+" LOAN");
        }
    }

    /**
     * Opens this package's store listing with an ACTION_VIEW intent. The button is visible only
     * after SaveSociety has found a version mismatch.
     */
    public void ClickNewVersion(View view)
    {
        String url = "https://play.google.com/store/apps/details?id=com.LORVAFEN.farmerenquiry";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
