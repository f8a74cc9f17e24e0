/*
 * Tests GenralClass's two string readers directly, with no activity or service. GetValues returns
 * the text after a key up to the next caret, and GetValuesStr returns the text between a start
 * marker and an end marker.
 */
package com.LORVAFEN.farmerenquiry;

import static org.junit.Assert.assertEquals;

import com.LORVAFEN.farmerenquiry.classes.GenralClass;

import org.junit.Test;

/** The reading rules every answer of the service goes through. */
public class GenralClassTest
{
    private final GenralClass parse = new GenralClass();

    @Test
    public void getValuesReadsUpToTheNextCaretFromAnyIndex()
    {
        assertEquals("राम सिंह", parse.GetValues("^FNM$राम सिंह^FTNM$हरि सिंह^", "FNM$"));
        // A key followed at once by a caret gives an empty string.
        assertEquals("", parse.GetValues("^BACC$^", "BACC$"));
        // A key that is absent gives a single space, not an empty string.
        assertEquals(" ", parse.GetValues("^FNM$राम^", "BACC$"));
        // A key at the very start of the text, with no caret before it, is still found.
        assertEquals("राम", parse.GetValues("FNM$राम^", "FNM$"));
    }

    @Test
    public void getValuesStrCutsTheFirstBlockBetweenItsMarkers()
    {
        String body = "\"DSS:DSSPURCHY^TOTALREC$1^DSS:DSS_PURCHY DSS:DSSPURCHYDETAIL^TOTALREC$2^DSS:DSS_PURCHYDETAIL\"";
        // DSS:DSSPURCHY is also the start of DSS:DSSPURCHYDETAIL, yet this call must return the
        // first block: the earliest match wins.
        assertEquals("^TOTALREC$1^", parse.GetValuesStr(body, "DSS:DSSPURCHY", "DSS:DSS_PURCHY"));
        assertEquals("^TOTALREC$2^", parse.GetValuesStr(body, "DSS:DSSPURCHYDETAIL", "DSS:DSS_PURCHYDETAIL"));
    }
}
