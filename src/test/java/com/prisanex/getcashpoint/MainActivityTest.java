/*
 * Checks MainActivity's tab behaviour. The app starts on the Task tab. Each tab click sets the app
 * bar title, colours its label blue and the rest black, and shows its fragment. Back walks through
 * the visited tabs, and recreation keeps the shown tab. The static helpers start the activity,
 * click and then idle the main looper, find the fragment in R.id.content, and read a TextView's
 * text. The other test classes import these helpers.
 */
package com.prisanex.getcashpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.WindowManager;
import android.widget.TextView;

import com.prisanex.getcashpoint.fragment.GiftCrdFragment;
import com.prisanex.getcashpoint.fragment.InviteEarnFragmnet;
import com.prisanex.getcashpoint.fragment.SettingFragment;
import com.prisanex.getcashpoint.fragment.TaskBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen, its tabs and back; the helpers serve the fragments' tests too. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a view, then lets the main looper run the fragment transactions and reset the debounce. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(MainActivity activity) {
        // Whatever sits in the content container is the tab currently shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Casts without checking, so the id must belong to a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertTab(MainActivity activity, String title, int label, Class<?> fragment) {
        assertEquals(title, text(activity, R.id.txtAppbar));
        // Colours are compared as resolved ints from resources, not by resource id.
        int blue = activity.getResources().getColor(R.color.colorBlue);
        int black = activity.getResources().getColor(R.color.colorBlack);
        // Checks all four labels: exactly the selected one must be blue, and the others black.
        for (int id : new int[]{R.id.txtTask, R.id.txtGiftWouchar, R.id.txtInvite, R.id.txtSetting}) {
            assertEquals(id == label ? blue : black, ((TextView) activity.findViewById(id)).getCurrentTextColor());
        }
        assertEquals(fragment, shown(activity).getClass());
    }

    @Test
    public void mainScreenShowsTheTaskTab() {
        MainActivity activity = start();
        // The window must carry the fullscreen flag.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNotNull(activity.getSupportActionBar());
        // With nothing stored, the balance shows the "0" default.
        assertEquals("0", text(activity, R.id.txtPoint));
        assertTab(activity, "Task", R.id.txtTask, TaskBanner.class);
    }

    @Test
    public void tabsSwitchTitleColoursAndFragment() {
        MainActivity activity = start();
        click(activity, R.id.layoutGiftWouchar);
        assertTab(activity, "Gift Vouchar", R.id.txtGiftWouchar, GiftCrdFragment.class);
        click(activity, R.id.layoutInvite);
        assertTab(activity, "Invite & Earn", R.id.txtInvite, InviteEarnFragmnet.class);
        click(activity, R.id.layoutSetting);
        assertTab(activity, "Setting", R.id.txtSetting, SettingFragment.class);
        click(activity, R.id.layoutTask);
        assertTab(activity, "Task", R.id.txtTask, TaskBanner.class);
        // Ending on Task after visiting the other three must leave exactly one back stack entry.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void backReturnsToThePreviousTabThenCloses() {
        MainActivity activity = start();
        click(activity, R.id.layoutGiftWouchar);
        click(activity, R.id.layoutSetting);
        activity.onBackPressed();
        // Back returns to the tabs in the order they were visited, not in a fixed tab order.
        assertTab(activity, "Gift Vouchar", R.id.txtGiftWouchar, GiftCrdFragment.class);
        activity.onBackPressed();
        assertTab(activity, "Task", R.id.txtTask, TaskBanner.class);
        activity.onBackPressed();
        // A third back, from Task, closes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreateKeepsTheShownTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get(), R.id.layoutGiftWouchar);
        // recreate destroys the activity and builds a new one from its saved state.
        MainActivity activity = controller.recreate().get();
        assertTab(activity, "Gift Vouchar", R.id.txtGiftWouchar, GiftCrdFragment.class);
        // The restored back stack must hold two entries.
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
