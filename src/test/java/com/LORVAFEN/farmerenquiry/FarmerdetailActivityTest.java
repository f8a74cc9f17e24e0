/*
 * Tests the farmer detail screen after a real login through MainActivity with society 1, season 2
 * and farmer code 110001. Clicking a section button must colour that button, and for list sections
 * it fills DetailListView, which the tests read back as |-joined texts through the AppTestBase
 * helpers. For the list sections checked here, row 0 is a caption row, so row counts include it.
 * The two payment sections show nothing until the account's last four digits are entered, and once
 * the digits match, the other payment section opens without asking again.
 */
package com.LORVAFEN.farmerenquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;

import com.LORVAFEN.farmerenquiry.classes.Database;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FarmerdetailActivityTest extends AppTestBase
{
    /**
     * Holds every section button; assertHighlighted checks each of them, so a button left Saffron
     * by an earlier section makes the test fail.
     */
    private static final int[] BUTTONS = {R.id.btnBasic, R.id.btnSatta, R.id.btnSurvey, R.id.btnCaneArea, R.id.btnCalender,
            R.id.btnPurchy, R.id.btnPurchyDetail, R.id.btnPayment, R.id.btnPaymentDetail, R.id.btnLoan};

    private FarmerdetailActivity screen;

    @Before
    public void loginAsRamSingh() throws Exception
    {
        // enter waits for MainActivity to finish, and detail builds the screen from the intent
        // that login started, so every test begins on a new detail screen backed by the data the
        // login stored.
        screen = detail(enter(1, 2, "110001"));
    }

    /** Only the section's own button is Saffron; the others are EarlyGreen. */
    private void assertHighlighted(int button)
    {
        for (int id : BUTTONS)
        {
            int colour = screen.getColor(id == button ? R.color.Saffron : R.color.EarlyGreen);
            // The button's resource name is the failure message; a background that is not a
            // ColorDrawable makes the cast throw.
            assertEquals(screen.getResources().getResourceEntryName(id), colour,
                    ((ColorDrawable) screen.findViewById(id).getBackground()).getColor());
        }
    }

    private void open(int button)
    {
        click(screen, button);
        assertHighlighted(button);
        // Only list sections are opened through this helper, because the payment summary hides
        // llList.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llList).getVisibility());
    }

    @Test
    public void opensOnTheFarmerAndTheBasicSection()
    {
        assertEquals("सत्र : 2025-26", text(screen, R.id.lblSeason));
        assertEquals("किसान / पिता नाम : राम सिंह / हरि सिंह", text(screen, R.id.lblFarm));
        assertEquals("किसान कोड : 110001", text(screen, R.id.lblFarmCode));
        assertEquals("ग्राम कोड / नाम : 701 / खतौली खुर्द", text(screen, R.id.lblVillage));
        // FARMERUNIT holds one row joining unit code, farmer code, season code and a permission
        // flag with |, which proves what the login stored.
        assertEquals("11|110001|2526|1", Database.getFieldValue("ROW",
                "SELECT UNITCODE||'|'||FARMCODE||'|'||SEASONCODE||'|'||APPPERMISSION AS ROW FROM FARMERUNIT"));
        assertHighlighted(R.id.btnBasic);
        assertEquals(View.GONE, screen.findViewById(R.id.llBankAccno).getVisibility());
        assertEquals(9, rows(screen));
        assertEquals("समिति :|KHATAULI", row(screen, 0));
        assertEquals("मिल  :|501 / त्रिवेणी खतौली", row(screen, 1));
        assertEquals("कलेंडर केंद्र :|811 / खतौली कलेंडर केंद्र", row(screen, 2));
        assertEquals("क्रय केंद्र :|801 / खतौली गेट", row(screen, 3));
        assertEquals("ढुलाई साधन  :|61 / बैलगाड़ी", row(screen, 4));
        assertEquals("बेंक  :|जिला सहकारी बैंक", row(screen, 5));
        assertEquals("पेडी क्षेत्र :|0.8", row(screen, 6));
        assertEquals("पौधा क्षेत्र :|1.0", row(screen, 7));
        assertEquals("सूचना :|अगली पर्ची 25-11-2025 को जारी होगी", row(screen, 8));
        // Reusing a view for the last row must give the same text as a fresh one.
        assertEquals(row(screen, 8), recycledRow(screen, 8));

        // Leaving the section and coming back rebuilds the basic list from its first row.
        open(R.id.btnSatta);
        open(R.id.btnBasic);
        assertEquals("समिति :|KHATAULI", row(screen, 0));
    }

    @Test
    public void sattaShowsEachYieldUnderItsCaption()
    {
        open(R.id.btnSatta);
        assertEquals(13, rows(screen));
        assertEquals("कृषि क्षे0 :|2.5", row(screen, 0));
        assertEquals("गन्ना क्षे0 :|1.8", row(screen, 1));
        assertEquals("औसत उपज :|655.4", row(screen, 2));
        assertEquals("केंद्र की ओसत उपज :|612.5", row(screen, 3));
        assertEquals("उत्पादन का 85 प्रतिशत :|595", row(screen, 4));
        // Only the start of this row is compared; its later cells are not checked.
        assertTrue(row(screen, 5).startsWith("गन्ना आपूर्ति 2020-21|610"));
        assertEquals("बेसिक कोटा :|650", row(screen, 10));
        assertEquals("सट्टा :|700", row(screen, 11));
        assertEquals("सट्टा स्थिति :|स्वीकृत", row(screen, 12));
    }

    @Test
    public void surveyListsThePlots()
    {
        open(R.id.btnSurvey);
        assertEquals(3, rows(screen));
        assertEquals("ग्राम नाम|गशती संख्या|प्लाट संख्या|क्षेत्रफल|प्रजाति|प्रकार |बीज|पुरब|पश्चिम|उत्तर|दक्षिण", row(screen, 0));
        assertEquals("खतौली खुर्द|12|1|1.2|अगैती|पौधा|स्वयं|रामपाल|नहर|सड़क|श्यामलाल", row(screen, 1));
        assertEquals("खतौली खुर्द|12|2|0.6|सामान्य|पेडी|समिति|चकरोड|रामपाल|नाला|बाग", row(screen, 2));
        assertEquals(row(screen, 2), recycledRow(screen, 2));
    }

    @Test
    public void caneAreaListsEachVariety()
    {
        open(R.id.btnCaneArea);
        assertEquals(3, rows(screen));
        assertEquals("पजाति|गन्ना क्षे0", row(screen, 0));
        assertEquals("CO-0238|1.2", row(screen, 1));
        assertEquals("COS-767|0.6", row(screen, 2));
    }

    @Test
    public void calendarHasARowPerFortnightAndGroupWithSlips()
    {
        open(R.id.btnCalender);
        assertEquals(4, rows(screen));
        // Calendar rows are read cell by cell, because blank cells such as lblE4 drop out of the
        // joined row text. Row 1's total of 3 equals lblE3's 2 plus lblE5's 1.
        assertEquals("कालम", cell(screen, 0, R.id.lblEFT));
        assertEquals("1 अगैती : ", cell(screen, 1, R.id.lblEFT));
        assertEquals("2", cell(screen, 1, R.id.lblE3));
        assertEquals("1", cell(screen, 1, R.id.lblE5));
        assertEquals("", cell(screen, 1, R.id.lblE4));
        assertEquals("3", cell(screen, 1, R.id.lblETot));
        assertEquals("2 सामान्य : ", cell(screen, 2, R.id.lblEFT));
        assertEquals("1", cell(screen, 2, R.id.lblE7));
        assertEquals("1", cell(screen, 2, R.id.lblETot));
        assertEquals("3 अगैती : ", cell(screen, 3, R.id.lblEFT));
        assertEquals("1", cell(screen, 3, R.id.lblE3));
        assertEquals(row(screen, 3), recycledRow(screen, 3));
    }

    @Test
    public void purchySummaryListsEachVariety()
    {
        open(R.id.btnPurchy);
        assertEquals(3, rows(screen));
        assertEquals("पजाति|कुल पर्ची|जारी पर्ची|अतिरिक्त भार|पिछली पर्ची|अगली पर्ची", row(screen, 0));
        assertEquals("अगैती|6|3|1|3|4", row(screen, 1));
        assertEquals("सामान्य|3|1|0|1|2", row(screen, 2));
        assertEquals(row(screen, 2), recycledRow(screen, 2));
    }

    @Test
    public void purchyDetailShowsAdjustedSlipsWithoutCentreDatesAndWeight()
    {
        open(R.id.btnPurchyDetail);
        assertEquals(4, rows(screen));
        assertEquals("100231|खतौली गेट|1|3|CO-0238|बैलगाड़ी|05-11-2025|62.5|06-11-2025", row(screen, 1));
        // An adjusted slip's row has fewer filled cells: lbl2 is blank, and the dates and weight
        // are replaced by a single note.
        assertEquals("100232|1|5|CO-0238|बैलगाड़ी|अतिरिक्त भार मै समायोजित", row(screen, 2));
        assertEquals("", cell(screen, 2, R.id.lbl2));
        assertEquals(row(screen, 2), recycledRow(screen, 2));
    }

    @Test
    public void paymentSummaryOpensOnlyForTheAccountsLastFourDigits()
    {
        click(screen, R.id.btnPayment);
        assertHighlighted(R.id.btnPayment);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llBankAccno).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llAdviceSummery).getVisibility());

        click(screen, R.id.btnCheckAccNo);
        // Pressing check with the field empty shows no toast at all.
        assertEquals(0, ShadowToast.shownToastCount());
        type(screen, R.id.txtBankAccNo, "890");
        click(screen, R.id.btnCheckAccNo);
        // Three digits bring the "enter four digits" message, while four wrong digits bring the
        // "wrong number" message and leave the summary hidden.
        assertEquals("खाता संख्या  के अंतिम चार अंक डाले!", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.txtBankAccNo, "1234");
        click(screen, R.id.btnCheckAccNo);
        assertEquals("खाता संख्या गलत है दुबारा  डाले!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.llAdviceSummery).getVisibility());

        type(screen, R.id.txtBankAccNo, "7890");
        click(screen, R.id.btnCheckAccNo);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llAdviceSummery).getVisibility());
        // With the right digits, the summary shows and the list hides.
        assertEquals(View.GONE, screen.findViewById(R.id.llList).getVisibility());
        assertEquals("122.5", text(screen, R.id.lblLastWeight));
        assertEquals("43750", text(screen, R.id.lblLastPay));
        assertEquals("2500", text(screen, R.id.lblLastDed));
        assertEquals("1", text(screen, R.id.lblBalPurchy));
        assertEquals("60.0", text(screen, R.id.lblBalWeight));
        assertEquals("20-11-2025", text(screen, R.id.lblLastAdvDate));
        assertEquals("62.5", text(screen, R.id.lblLastNetWeight));
        assertEquals("21875", text(screen, R.id.lblLastPaid));
        assertEquals("5501", text(screen, R.id.lblLastAdvNo));
        assertEquals("जिला सहकारी बैंक", text(screen, R.id.lblLastBankName));
        // The full account number ends in 7890, the digits that were typed.
        assertEquals("001234567890", text(screen, R.id.lblLastAccNo));
    }

    @Test
    public void paymentDetailListsTheAdvicesOnceTheDigitsMatch()
    {
        click(screen, R.id.btnPaymentDetail);
        assertHighlighted(R.id.btnPaymentDetail);
        type(screen, R.id.txtBankAccNo, "7890");
        click(screen, R.id.btnCheckAccNo);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llList).getVisibility());
        assertEquals(3, rows(screen));
        assertEquals("100231|62.5|370|1250|21875|20-11-2025|5501|जिला सहकारी बैंक|001234567890", row(screen, 1));
        assertEquals(row(screen, 2), recycledRow(screen, 2));

        // After the digits matched in the payment detail section, opening the summary skips the
        // account row and shows the summary at once.
        click(screen, R.id.btnPayment);
        assertEquals(View.GONE, screen.findViewById(R.id.llBankAccno).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llAdviceSummery).getVisibility());
    }

    @Test
    public void loanListsEachHead()
    {
        open(R.id.btnLoan);
        assertEquals(3, rows(screen));
        assertEquals("लोन हैड|लोन राशि|कटौती|बकाया", row(screen, 0));
        assertEquals("खाद|5000|2000|3000", row(screen, 1));
        assertEquals("बीज|1500|1500|0", row(screen, 2));
    }

    @Test
    public void backKeyAndExitButtonReturnToTheMainScreen()
    {
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        // The back key both finishes this screen and starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A detail screen built with no intent still finishes and starts MainActivity when exit is
        // pressed.
        FarmerdetailActivity again = Robolectric.buildActivity(FarmerdetailActivity.class).setup().get();
        click(again, R.id.btnExit);
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
