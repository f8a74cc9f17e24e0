/*
 * Tests MainActivity against the service. The cases cover filling the society and season spinners
 * on start, input checks that run before any request, login by farmer code or by mill code, what a
 * login stores in the database and in PublicVariables, and how service messages and connection
 * failures reach the user. The new-version button and the exit dialog are covered too. Most tests
 * go through start() and enter(); serviceMessagesReachTheUser points SiteUrl at its own local HTTP
 * server instead.
 */
package com.LORVAFEN.farmerenquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;

import com.LORVAFEN.farmerenquiry.classes.Database;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

public class MainActivityTest extends AppTestBase
{
    @Test
    public void startFillsSocietiesAndSeasonsFromTheService() throws Exception
    {
        MainActivity main = start();

        // The database is opened at the app's own database path under this file name.
        assertEquals(main.getDatabasePath("FarmerEnquiry.db").getPath(), Database.MyDB.getPath());
        Spinner society = main.findViewById(R.id.spnSociety);
        // Three entries: a "Select" prompt plus two societies.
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

    @Test
    public void loginWithUniqueCodeStoresTheFarmerAndOpensTheDetailScreen() throws Exception
    {
        MainActivity main = enter(1, 2, "110001");

        assertTrue(main.isFinishing());
        assertEquals(FarmerdetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("KHATAULI", PublicVariables.UnitName);
        assertEquals("राम सिंह", Database.getFieldValue("FARMNAME", "SELECT FARMNAME FROM FARMER WHERE FARMCODE='110001'"));
        assertEquals("अगली पर्ची 25-11-2025 को जारी होगी", Database.getFieldValue("NAME", "SELECT NAME FROM ALLINONE WHERE TYPE='MSG'"));
        // Tables and expected row counts pair up by index; for example, PURCHY must hold 3 rows
        // and CAL 4.
        String[] tables = {"FIELDBASIC", "SURVEY", "FARMERAREA", "PURCHYSUMMERY", "PURCHY", "ADVICESUMMERY", "ADVICEDETAIL", "CAL", "LOAN"};
        long[] counts = {2, 2, 2, 2, 3, 1, 2, 4, 2};
        for (int i = 0; i < tables.length; i++)
        {
            assertEquals(tables[i], counts[i], (long) Database.getRecCount("SELECT * FROM " + tables[i]));
        }
    }

    @Test
    public void enterAsksForSocietySeasonAndCodeBeforeCallingTheService() throws Exception
    {
        MainActivity main = start();
        // The checks run in a fixed order: society first, then season (position 0 is the prompt),
        // then farmer code. Each failure shows a dialog and sends no request, so the activity
        // never finishes.
        click(main, R.id.btnEnter);
        assertEquals("कृप्या समिति का चयन करे!", alert());

        select(main, R.id.spnSociety, 1);
        select(main, R.id.spnSeason, 0);
        click(main, R.id.btnEnter);
        assertEquals("कृप्या सत्र  का चयन करे!", alert());

        select(main, R.id.spnSeason, 2);
        click(main, R.id.btnEnter);
        assertEquals("कृप्या किसान कोड डाले!", alert());
        assertFalse(main.isFinishing());
    }

    @Test
    public void unknownCodeShowsTheServiceErrorAndKeepsEnterUsable() throws Exception
    {
        MainActivity main = enter(1, 2, "999999");

        assertTrue(ShadowToast.getTextOfLatestToast().contains("ERR: किसान कोड नहीं मिला"));
        assertTrue(main.findViewById(R.id.btnEnter).isEnabled());
        assertFalse(main.isFinishing());
        // A failed login leaves the FARMER table empty.
        assertEquals(0L, (long) Database.getRecCount("SELECT * FROM FARMER"));
    }

    @Test
    public void loginWithMillCodeFindsTheUniqueCode() throws Exception
    {
        MainActivity main = start();
        select(main, R.id.spnSociety, 1);
        // Choosing the mill option swaps the society row for the mill row and fills the mill
        // spinner from the service, so the test waits until it holds more than the prompt.
        click(main, R.id.rdFactory);
        Spinner mills = main.findViewById(R.id.spnFactory);
        Service.waitFor(() -> mills.getCount() > 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.llFactory).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llSociety).getVisibility());
        assertTrue(mills.getItemAtPosition(1).toString().startsWith("त्रिवेणी खतौली"));

        click(main, R.id.btnEnter);
        assertEquals("कृप्या मिल  का चयन करे!", alert());
        select(main, R.id.spnFactory, 1);
        click(main, R.id.btnEnter);
        assertEquals("कृप्या किसान कोड डाले!", alert());

        type(main, R.id.txtFactFarmerCode, "4501");
        click(main, R.id.btnEnter);
        Service.waitFor(main::isFinishing);
        // A login by mill code writes the unique farmer code it found into txtFarmerCode.
        assertEquals("110001", text(main, R.id.txtFarmerCode));
        assertEquals("राम सिंह", Database.getFieldValue("FARMNAME", "SELECT FARMNAME FROM FARMER WHERE FARMCODE='110001'"));
        assertEquals(FarmerdetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextStartRemembersTheLastLogin() throws Exception
    {
        // Logs in with the second society, the first season and code 120002, and opens the detail
        // screen before MainActivity is started again.
        detail(enter(2, 1, "120002"));

        MainActivity main = start();
        assertEquals("टिटावी", spinnerText(main, R.id.spnSociety));
        assertEquals("2024-25", spinnerText(main, R.id.spnSeason));
        assertEquals("120002", text(main, R.id.txtFarmerCode));
        assertEquals("12", PublicVariables.UnitCode);
        assertEquals("2425", PublicVariables.SeasonCode);
    }

    @Test
    public void serviceMessagesReachTheUser() throws Exception
    {
        // A one-element array lets the handler lambda read an answer that the test sets later.
        String[] answer = new String[1];
        // Port 0 makes the system pick a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try
        {
            PublicVariables.SiteUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/mobapi/api/";
            answer[0] = "\"DSS:INFO सेवा अभी बंद है\"";
            start();
            // For an INFO answer, the dialog shows the text after "DSS:INFO", keeping the leading
            // space and the closing quote.
            assertEquals(" सेवा अभी बंद है\"", alert());

            answer[0] = "\"DSS:ERR सर्वर त्रुटि\"";
            start();
            // For an ERR answer, the toast shows the whole raw body, quotes included.
            assertEquals(answer[0], ShadowToast.getTextOfLatestToast());
        } finally
        {
            server.stop(0);
        }

        int closed;
        // The port is bound and then released at once, so nothing is listening there and the
        // connection fails.
        try (ServerSocket free = new ServerSocket(0))
        {
            closed = free.getLocalPort();
        }
        PublicVariables.SiteUrl = "http://127.0.0.1:" + closed + "/mobapi/api/";
        start();
        assertEquals("Not Connect With Server. Please Check Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newVersionButtonOpensTheStorePage() throws Exception
    {
        // Sets the installed version name to 0.9 before start, with which the new-version button
        // shows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.LORVAFEN.farmerenquiry").versionName = "0.9";
        MainActivity main = start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnNew_Version).getVisibility());

        click(main, R.id.btnNew_Version);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.LORVAFEN.farmerenquiry", store.getDataString());
    }

    @Test
    public void exitButtonAndBackKeyShowTheThankYouDialog() throws Exception
    {
        MainActivity main = start();
        click(main, R.id.btnExit);
        AlertDialog byButton = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("एप का उपयोग करने के लिये आप का धन्यवाद  ।", alert());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key opens a new dialog rather than reshowing the one from the button, and the
        // activity stays open.
        assertNotSame(byButton, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("एप का उपयोग करने के लिये आप का धन्यवाद  ।", alert());
        assertFalse(main.isFinishing());
    }
}
