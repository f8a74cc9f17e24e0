/*
 * Serves as a runner rather than a check. It points the app at the service, builds MainActivity
 * through Robolectric, waits for the service's answers, then walks llBase depth-first and prints
 * each visible widget: spinners with all their items, text views with their text, and other leaves
 * by class name.
 */
package com.LORVAFEN.farmerenquiry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start with Robolectric as its host (README: `mvn -q test -Dtest=Start`): starts the
 * service's stand-in, opens MainActivity against it as the launcher would, and prints the main
 * screen once the service's answers are in.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start() throws Exception
    {
        PublicVariables.SiteUrl = Service.url();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View connect = main.findViewById(R.id.lblConnect);
        // Waits only for the connecting label to hide; if it never does, waitFor gives up after
        // ten seconds and whatever is on screen is printed.
        Service.waitFor(() -> connect.getVisibility() != View.VISIBLE);
        System.out.println("\n" + PublicVariables.AppName + " (service: " + PublicVariables.SiteUrl + ")");
        print(main.findViewById(R.id.llBase), "");
    }

    private static void print(View view, String indent)
    {
        // A hidden view is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        // Views without an id print with no name.
        String name = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        if (view instanceof Spinner)
        {
            Spinner spinner = (Spinner) view;
            System.out.println(indent + "Spinner" + name + ":");
            for (int i = 0; i < spinner.getCount(); i++)
            {
                String item = spinner.getItemAtPosition(i).toString();
                // The selected item is marked with ">" and shown as the text before "D^D", as
                // spinnerText does.
                System.out.println(indent + (i == spinner.getSelectedItemPosition() ? "  > " : "    ")
                        + item.substring(0, item.indexOf("D^D")).trim());
            }
        }
        else if (view instanceof TextView)
        {
            System.out.println(indent + view.getClass().getSimpleName() + name + ": " + ((TextView) view).getText());
        }
        else if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                // The indent is passed on unchanged, so nesting does not show in the output.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
        else
        {
            System.out.println(indent + view.getClass().getSimpleName() + name);
        }
    }
}
