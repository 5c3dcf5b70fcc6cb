/*
 * Launches the activity that the manifest marks as launcher and checks the login flow. It covers
 * the login screen for a new user, the immediate forward for a stored login, and the account
 * chooser's outcome when an account is chosen or the choice is cancelled. The chooser never
 * actually runs. Its result is fed back with Robolectric's receiveResult, which matches the
 * started intent to its request code.
 */
package com.prisanex.getcashpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.prisanex.getcashpoint.activity.GmailLoginActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Start and login: the manifest's launcher, as Android opens it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The launcher class is resolved from the package manager's launch intent, so the tests also
     * cover which activity the manifest declares.
     */
    static Activity launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start and resume, so any redirect in onCreate
        // has already happened.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void startShowsTheLoginScreen() throws Exception {
        // The tests rely on the manifest's application class being the app's Application, whose
        // static preferences they read and write.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        Activity activity = launch();
        assertTrue(activity instanceof GmailLoginActivity);
        assertEquals("Sign in with Gmail", ((Button) activity.findViewById(R.id.btnSignIn)).getText().toString());
    }

    @Test
    public void loggedInUserGoesStraightToMain() throws Exception {
        Application.preferences.setIsLogin("login");
        Activity activity = launch();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The forward both starts MainActivity and finishes the launcher.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chosenGoogleAccountLogsIn() throws Exception {
        Activity activity = launch();
        MainActivityTest.click(activity, R.id.btnSignIn);
        IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // newChooseAccountIntent stores the allowed types under this extra; only Google accounts
        // are offered.
        assertEquals(Arrays.asList("com.google"), Arrays.asList(chooser.intent.getStringArrayExtra("allowableAccountTypes")));

        // RESULT_OK with the account name extra takes the success branch of onActivityResult.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "jane.doe@gmail.com"));
        assertEquals("jane.doe@gmail.com", Application.preferences.getEmail());
        // Derived from the text before "@".
        assertEquals("jane.doe", Application.preferences.getF_UserName());
        assertEquals("login", Application.preferences.getIsLogin());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledChoiceStaysOnLogin() throws Exception {
        Activity activity = launch();
        MainActivityTest.click(activity, R.id.btnSignIn);
        IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // RESULT_CANCELED with null data takes the cancel branch.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Sign in cancelled", ShadowToast.getTextOfLatestToast());
        // The flag keeps its empty default, so the next launch shows the login screen again.
        assertEquals("", Application.preferences.getIsLogin());
        // The activity stays open so the user can try again.
        assertFalse(activity.isFinishing());
    }
}
