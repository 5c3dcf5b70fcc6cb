/*
 * Drives the Setting tab through a started MainActivity. It covers the profile views, the rows
 * that start mail and chat intents, the three history dialogs before and after entries exist, and
 * both buttons of the logout dialog. Histories are filled either by using the Task tab or by
 * writing Preferences directly. Their dialogs change without the tab being rebuilt, which shows
 * each dialog reads the stored text when it opens.
 */
package com.prisanex.getcashpoint;

import static com.prisanex.getcashpoint.MainActivityTest.click;
import static com.prisanex.getcashpoint.MainActivityTest.shown;
import static com.prisanex.getcashpoint.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prisanex.getcashpoint.activity.GmailLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The Setting tab, through MainActivity as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private static MainActivity startOnSetting() {
        MainActivity activity = start();
        click(activity, R.id.layoutSetting);
        return activity;
    }

    /**
     * Clicks a row and returns the message of the newest AlertDialog, which for a history row is
     * the stored text or its fallback.
     */
    private static String dialogAfter(MainActivity activity, int row) {
        click(activity, row);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void profileShowsTheUser() {
        Application.preferences.setF_UserName("jane");
        Application.preferences.setEmail("jane@gmail.com");
        Application.preferences.setNetBalance("42");
        // Looking up views inside the fragment's view ties each value to the Setting tab.
        View profile = shown(startOnSetting()).getView();
        assertEquals("jane", ((TextView) profile.findViewById(R.id.txtName)).getText().toString());
        assertEquals("jane@gmail.com", ((TextView) profile.findViewById(R.id.textEmail)).getText().toString());
        assertEquals("42", ((TextView) profile.findViewById(R.id.txtPoint)).getText().toString());
        // The expected text is the support_whatsapp resource as written.
        assertEquals("910000000000", ((TextView) profile.findViewById(R.id.txtWhatsup)).getText().toString());
    }

    @Test
    public void rowsThatLeaveTheAppStartTheirIntent() {
        MainActivity activity = startOnSetting();
        click(activity, R.id.txtRiseATicket);
        Intent ticket = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, ticket.getAction());
        // The mail address comes from the support_email resource, and the subject tells the ticket
        // row from the support row.
        assertEquals("mailto:support@example.com", ticket.getDataString());
        assertEquals("Ticket", ticket.getStringExtra(Intent.EXTRA_SUBJECT));

        click(activity, R.id.txtWhatsupSupport);
        // The chat link is built from the same resource the profile shows.
        assertEquals("https://wa.me/910000000000", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void creditHistoryListsWhatTheTaskTabCredited() {
        MainActivity activity = startOnSetting();
        // Nothing has been credited yet, so the fallback text is shown.
        assertEquals("No credits yet", dialogAfter(activity, R.id.txtCreditHistory));
        click(activity, R.id.layoutTask);
        // The first check-in of the day credits 10 points and writes a history line.
        click(activity, R.id.btnDailyCheckIn);
        click(activity, R.id.layoutSetting);
        // The trailing newline comes from addLine.
        assertEquals("Daily Check-In: +10\n", dialogAfter(activity, R.id.txtCreditHistory));
    }

    @Test
    public void friendAndGiftCardListsShowWhatWasKept() {
        MainActivity activity = startOnSetting();
        assertEquals("No friend codes yet", dialogAfter(activity, R.id.txtFriendList));
        assertEquals("No gift cards yet", dialogAfter(activity, R.id.txtGiftcardHistory));
        // Written directly while the tab is shown, so the dialogs below must read the stored text
        // anew.
        Application.preferences.addFriend("JANE1234");
        Application.preferences.addGiftCardHistory("Paytm Cash 10: -100");
        assertEquals("JANE1234\n", dialogAfter(activity, R.id.txtFriendList));
        assertEquals("Paytm Cash 10: -100\n", dialogAfter(activity, R.id.txtGiftcardHistory));
    }

    @Test
    public void logoutAsksThenLogsOut() {
        Application.preferences.setIsLogin("login");
        Application.preferences.setF_UserName("jane");
        MainActivity activity = startOnSetting();
        click(activity, R.id.txtLogout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The logout prompt is a plain Dialog with its own views, found through ShadowDialog
        // rather than as an AlertDialog.
        assertEquals(activity.getString(R.string.r_u_sure_logout), ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString());
        dialog.findViewById(R.id.txtNo).performClick();
        assertFalse(dialog.isShowing());
        // No only closes the dialog, so the login flag is unchanged.
        assertEquals("login", Application.preferences.getIsLogin());

        click(activity, R.id.txtLogout);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        // Ok writes "logout" to the flag.
        assertEquals("logout", Application.preferences.getIsLogin());
        // Ok also clears the user name to an empty string.
        assertEquals("", Application.preferences.getF_UserName());
        assertEquals(GmailLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Ok then starts the login screen and finishes MainActivity.
        assertTrue(activity.isFinishing());
    }
}
