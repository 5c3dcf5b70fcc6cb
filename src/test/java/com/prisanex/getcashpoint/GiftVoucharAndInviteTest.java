/*
 * Drives the Gift Vouchar and Invite & Earn tabs through a started MainActivity, switching tabs by
 * clicking their layouts. The voucher test stores a balance of 150. It checks that redeeming the
 * first 100-point voucher leaves 50 and a history line, and that a second tap is refused with the
 * balance unchanged. The invite test checks the code's format, that the code survives switching
 * tabs, and that the share text contains it.
 */
package com.prisanex.getcashpoint;

import static com.prisanex.getcashpoint.MainActivityTest.click;
import static com.prisanex.getcashpoint.MainActivityTest.start;
import static com.prisanex.getcashpoint.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Gift Vouchar and Invite & Earn tabs, through MainActivity as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class GiftVoucharAndInviteTest {

    @Test
    public void voucherIsRedeemedOnlyWhenThePointsCoverIt() {
        Application.preferences.setNetBalance("150");
        MainActivity activity = start();
        click(activity, R.id.layoutGiftWouchar);
        ListView list = activity.findViewById(R.id.listGiftCard);
        // Depends on the resource arrays: the first name and a first cost of 100.
        assertEquals("Paytm Cash 10 - 100 points", list.getAdapter().getItem(0));

        list.performItemClick(null, 0, 0);
        assertEquals("Paytm Cash 10 redeemed", ShadowToast.getTextOfLatestToast());
        // txtPoint belongs to the activity and changes only through the PointUpdate call.
        assertEquals("50", text(activity, R.id.txtPoint));
        assertEquals("Paytm Cash 10: -100\n", Application.preferences.getGiftCardHistory());

        list.performItemClick(null, 0, 0);
        assertEquals("Not enough points", ShadowToast.getTextOfLatestToast());
        assertEquals("50", Application.preferences.getNetBalance());
    }

    @Test
    public void inviteCodeIsMadeOnceAndShared() {
        Application.preferences.setF_UserName("jane");
        MainActivity activity = start();
        click(activity, R.id.layoutInvite);
        String code = text(activity, R.id.txtInviteCode);
        // The code is "jane" upper-cased followed by four digits.
        assertTrue(code.matches("JANE\\d{4}"));
        click(activity, R.id.layoutTask);
        click(activity, R.id.layoutInvite);
        // Leaving and returning rebuilds the tab's view, so an equal code shows it was read back
        // from Preferences rather than made again.
        assertEquals(code, text(activity, R.id.txtInviteCode));

        click(activity, R.id.btnInvite);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is the chooser, and the send intent it wraps sits in its
        // EXTRA_INTENT.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The store path comes from the share_text resource appended after the invite text.
        assertTrue(shared.contains(code) && shared.contains("details?id=com.prisanex.getcashpoint"));
    }
}
