/*
 * Checks App_On_Off_dialog against the three extras it reads: message fills txt_data and url_text
 * labels txt_url. A tap on txt_url starts an ACTION_VIEW intent for url_path, and the OK button
 * btn_yes then finishes the activity. No server is involved, so the activity is built from a plain
 * Intent without withKeys.
 */
package com.dalviZo.LiveCricket2.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dalviZo.LiveCricket2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class App_On_Off_dialogTest {

    @Test
    public void showsTheMessageOpensTheLinkAndClosesOnOk() {
        Intent intent = new Intent()
                .putExtra("message", "The app is switched off")
                .putExtra("url_text", "Get the new app")
                .putExtra("url_path", "https://play.google.com/store/apps/details?id=new.app");
        App_On_Off_dialog dialog = Robolectric.buildActivity(App_On_Off_dialog.class, intent).setup().get();

        assertEquals("The app is switched off", ((TextView) dialog.findViewById(R.id.txt_data)).getText().toString());
        TextView link = dialog.findViewById(R.id.txt_url);
        assertEquals("Get the new app", link.getText().toString());

        link.performClick();
        // getNextStartedActivity only records the intent and does not launch it, so the dialog is
        // still the live activity for the button check that follows.
        Intent view = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=new.app"), view.getData());

        dialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(dialog.isFinishing());
    }
}
