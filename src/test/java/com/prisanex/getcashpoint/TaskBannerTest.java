/*
 * Drives the Task tab through a running MainActivity, using the start, click, text and shown
 * helpers from MainActivityTest. Each test checks both the on-screen point total and the values
 * kept in Application.preferences. Tasks that open another app are credited only when the result
 * comes back. One-time credits (daily check-in, friend code) refuse a repeat with a toast and
 * leave the balance unchanged.
 */
package com.prisanex.getcashpoint;

import static com.prisanex.getcashpoint.MainActivityTest.click;
import static com.prisanex.getcashpoint.MainActivityTest.shown;
import static com.prisanex.getcashpoint.MainActivityTest.start;
import static com.prisanex.getcashpoint.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.prisanex.getcashpoint.fragment.InviteEarnFragmnet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The Task tab, through MainActivity as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class TaskBannerTest {

    @Test
    public void dailyCheckInCreditsOncePerDay() {
        MainActivity activity = start();
        click(activity, R.id.btnDailyCheckIn);
        assertEquals("10", text(activity, R.id.txtPoint));
        assertEquals("10", Application.preferences.getNetBalance());
        assertEquals("Daily Check-In: +10\n", Application.preferences.getCreditHistory());

        click(activity, R.id.btnDailyCheckIn);
        assertEquals("Already checked in today", ShadowToast.getTextOfLatestToast());
        assertEquals("10", Application.preferences.getNetBalance());

        // Storing a past check-in date lets the next click count as a new day, so the balance goes
        // from 10 to 20.
        Application.preferences.setCheckInDate("2000-01-01");
        click(activity, R.id.btnDailyCheckIn);
        assertEquals("20", text(activity, R.id.txtPoint));
    }

    @Test
    public void tasksThatLeaveTheAppCreditOnReturn() {
        MainActivity activity = start();
        click(activity, R.id.btnQuiz);
        IntentForResult quiz = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, quiz.intent.getAction());
        assertEquals(activity.getString(R.string.url_quiz), quiz.intent.getDataString());
        // The quiz is credited even though the result is RESULT_CANCELED, so the credit depends on
        // coming back, not on the result code: 0 + 5 = 5.
        shadowOf(activity).receiveResult(quiz.intent, Activity.RESULT_CANCELED, null);
        assertEquals("5", text(activity, R.id.txtPoint));

        click(activity, R.id.btnWhatsUpShare);
        IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND, share.intent.getAction());
        assertEquals("com.whatsapp", share.intent.getPackage());
        assertTrue(share.intent.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.prisanex.getcashpoint"));
        // The share adds 10 to the earlier 5, giving 15, and its line is appended after the quiz
        // line in the credit history.
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, null);
        assertEquals("15", Application.preferences.getNetBalance());
        assertEquals("Quiz: +5\nWhatsApp Share: +10\n", Application.preferences.getCreditHistory());
    }

    @Test
    public void missingTargetAppShowsAMessage() {
        MainActivity activity = start();
        // With this set, Robolectric refuses to start an intent that no installed activity
        // resolves, so the click reaches the app's no-target path and nothing is credited.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(activity, R.id.btnFbShare);
        assertEquals("No app found to open this", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Application.preferences.getNetBalance());
    }

    /**
     * Opens the friend-code dialog, types into its EditText and presses the positive button, which
     * is the path a user takes.
     */
    private static void enterFriendCode(MainActivity activity, String code) {
        click(activity, R.id.btnInputFriendCode);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper, so the toasts and preference writes exist
        // before the caller asserts on them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void friendCodeIsCreditedOnce() {
        MainActivity activity = start();
        // A code made only of spaces is rejected like an empty one, and nothing is added to the
        // friend list.
        enterFriendCode(activity, " ");
        assertEquals("Enter a friend code", ShadowToast.getTextOfLatestToast());
        assertEquals("", Application.preferences.getFriendList());

        // A new code is stored with a trailing newline and credits 20 points.
        enterFriendCode(activity, "JANE1234");
        assertEquals("JANE1234\n", Application.preferences.getFriendList());
        assertEquals("20", text(activity, R.id.txtPoint));

        enterFriendCode(activity, "JANE1234");
        assertEquals("This code is already used", ShadowToast.getTextOfLatestToast());
        assertEquals("20", Application.preferences.getNetBalance());
    }

    @Test
    public void inviteAndEarnOpensItsTab() {
        MainActivity activity = start();
        click(activity, R.id.btnInviteEarn);
        assertEquals("Invite & Earn", text(activity, R.id.txtAppbar));
        // The tab is checked by the class of the fragment on screen as well as by the app-bar
        // title.
        assertEquals(InviteEarnFragmnet.class, shown(activity).getClass());
    }
}
