/*
 * Checks the code-and-name list that FillSpinnerCodeName builds once start() has loaded the
 * service's data. The list holds a header entry first, then names padded to 150 characters and
 * followed by " / " and the code, and GetCode must read that code back out.
 */
package com.LORVAFEN.farmerenquiry;

import static org.junit.Assert.assertEquals;

import com.LORVAFEN.farmerenquiry.classes.Constants;
import com.LORVAFEN.farmerenquiry.classes.Database;
import com.LORVAFEN.farmerenquiry.classes.GenralClass;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;

/** The code and name list that Database builds from a table, read back by GenralClass. */
public class DatabaseTest extends AppTestBase
{
    @Test
    public void codeNameListPadsEachNameAndGetCodeReadsTheCodeBack() throws Exception
    {
        start();
        ArrayList<HashMap<String, String>> list = Database.FillSpinnerCodeName("CODE", "OTHERVALUE", "ALLINONE", "CODE");

        assertEquals("Code", list.get(0).get(Constants.One));
        String khatauli = list.get(1).get(Constants.One);
        // The first 150 characters hold the name plus padding; the code part starts exactly at
        // index 150.
        assertEquals("खतौली", khatauli.substring(0, 150).trim());
        assertEquals(" / 11", khatauli.substring(150));
        assertEquals("11", new GenralClass().GetCode(khatauli));
    }
}
