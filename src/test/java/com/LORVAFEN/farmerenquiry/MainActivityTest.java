package com.LORVAFEN.farmerenquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import org.junit.Test;

import java.io.File;

public class MainActivityTest extends AppTestBase
{
    @Test
    public void startFillsSocietiesAndSeasonsFromTheService() throws Exception
    {
        MainActivity main = start();

        assertTrue(new File("/sdcard/FarmerEnquiry/FarmerEnquiry.db").exists());
        Spinner society = main.findViewById(R.id.spnSociety);
        assertEquals(3, society.getCount());
        assertTrue(society.getItemAtPosition(0).toString().startsWith("Select"));
        assertTrue(society.getItemAtPosition(1).toString().startsWith("खतौली"));
        assertTrue(society.getItemAtPosition(2).toString().startsWith("टिटावी"));
        assertEquals(3, ((Spinner) main.findViewById(R.id.spnSeason)).getCount());
        assertEquals("2025-26", spinnerText(main, R.id.spnSeason));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnEnter).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lblConnect).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btnNew_Version).getVisibility());
    }
}
