/*
 * Shared setup and helpers for the Robolectric tests. freshInstall resets the app's state before
 * each test. start and enter drive MainActivity against the service at Service.url(), and detail
 * builds the next screen from the intent that the login started. The other helpers read spinners,
 * dialogs and DetailListView rows back as text. The helpers that wait first note the toast count
 * or the latest dialog, so that a message left by an earlier step in the same test is not taken as
 * the answer to this one.
 */
package com.LORVAFEN.farmerenquiry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.LORVAFEN.farmerenquiry.classes.Database;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test starts as a fresh install against the service's stand-in: no database file, and the
 * statics the app keeps between screens set back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase
{
    @Before
    public void freshInstall() throws Exception
    {
        Database.closeDB();
        PublicVariables.ReqRecValue = "";
        PublicVariables.UnitCode = "";
        PublicVariables.UnitName = "";
        PublicVariables.SeasonCode = "";
        PublicVariables.SeasonName = "";
        PublicVariables.FactCode = "";
        PublicVariables.FactName = "";
        PublicVariables.FarmAccno = "";
        // Service.url() launches the service process on its first call and returns the same
        // address afterwards, so only the first test waits for it to start.
        PublicVariables.SiteUrl = Service.url();
    }

    /** Starts MainActivity as the launcher does and waits for the societies and seasons, or a message. */
    static MainActivity start() throws Exception
    {
        // Both are captured before the activity is built, so the wait below ends only on a toast
        // or dialog that this start produced.
        int toasts = ShadowToast.shownToastCount();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait ends when the connecting label hides, a new toast appears or a new dialog
        // appears; if none happens, waitFor gives up after 500 rounds of 20 ms and the test goes
        // on.
        Service.waitFor(() -> main.findViewById(R.id.lblConnect).getVisibility() != View.VISIBLE
                || ShadowToast.shownToastCount() > toasts || ShadowAlertDialog.getLatestAlertDialog() != dialog);
        return main;
    }

    static void select(Activity screen, int spinner, int position) throws Exception
    {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // Idling the main looper runs the posted selection callback, so the activity's listeners
        // see the new position before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int field, String text)
    {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    static void click(Activity screen, int button)
    {
        screen.findViewById(button).performClick();
    }

    /** Types a unique farmer code with a society and season picked, and presses Enter. */
    static MainActivity enter(int society, int season, String code) throws Exception
    {
        MainActivity main = start();
        select(main, R.id.spnSociety, society);
        select(main, R.id.spnSeason, season);
        type(main, R.id.txtFarmerCode, code);
        int toasts = ShadowToast.shownToastCount();
        click(main, R.id.btnEnter);
        // The wait ends either when MainActivity finishes, which is what a successful login does,
        // or when a new toast appears, which is how a service error shows.
        Service.waitFor(() -> main.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return main;
    }

    /** The screen that the login opened, started from its intent. */
    static FarmerdetailActivity detail(MainActivity main)
    {
        // Robolectric removes the intent it returns here, so a second call for the same login
        // finds no intent.
        Intent detail = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(FarmerdetailActivity.class, detail).setup().get();
    }

    static String text(Activity screen, int id)
    {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String spinnerText(Activity screen, int spinner)
    {
        String item = ((Spinner) screen.findViewById(spinner)).getSelectedItem().toString();
        // Keeps the text before the first "D^D" marker, trimmed; an item without the marker gives
        // an index of -1, and substring then throws.
        return item.substring(0, item.indexOf("D^D")).trim();
    }

    static String alert()
    {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The texts of one row of the detail list as the screen draws it, split by |. */
    static String row(Activity screen, int position)
    {
        ListView list = screen.findViewById(R.id.DetailListView);
        // A null convertView makes the adapter inflate a fresh row.
        return texts(list.getAdapter().getView(position, null, list));
    }

    /** Row position drawn into row 0's view, handed back for reuse after another row was drawn. */
    static String recycledRow(Activity screen, int position)
    {
        ListView list = screen.findViewById(R.id.DetailListView);
        // Draws row 0 into a new view, then draws position into another new view so that the
        // adapter's shared label fields point elsewhere, then hands row 0's view back for reuse.
        // Tests compare the result with row() to prove that reuse overwrites every label.
        View first = list.getAdapter().getView(0, null, list);
        list.getAdapter().getView(position, null, list);
        return texts(list.getAdapter().getView(position, first, list));
    }

    static String cell(Activity screen, int position, int id)
    {
        ListView list = screen.findViewById(R.id.DetailListView);
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    static int rows(Activity screen)
    {
        return ((ListView) screen.findViewById(R.id.DetailListView)).getAdapter().getCount();
    }

    private static String texts(View view)
    {
        if (view instanceof TextView)
        {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        // The instanceof check in the loop condition makes a leaf that is neither a TextView nor a
        // ViewGroup yield "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            String inner = texts(((ViewGroup) view).getChildAt(i));
            // A | goes in only between two non-empty texts; for example, children "a", "" and "b"
            // give "a|b". Blank labels therefore vanish from row strings, and tests that need them
            // read single cells instead.
            out.append(out.length() > 0 && inner.length() > 0 ? "|" : "").append(inner);
        }
        return out.toString();
    }
}
