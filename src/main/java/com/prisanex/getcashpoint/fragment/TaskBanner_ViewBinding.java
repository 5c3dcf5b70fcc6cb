/*
 * Finds the task banner's buttons and layouts in an inflated view, stores them into fields of a
 * TaskBanner and routes taps on ten buttons to the banner's click methods. The constructor binds
 * everything in one pass. unbind reverses it: it nulls the thirteen fields, removes the ten
 * listeners through the views this object keeps, and clears the target. unbind can succeed only
 * once per binding, since a later call finds the target null and throws IllegalStateException.
 */
package com.prisanex.getcashpoint.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisanex.getcashpoint.R;

public class TaskBanner_ViewBinding<T extends TaskBanner> implements Unbinder {
    /**
     * Cleared by unbind; its null value is what makes a second unbind throw.
     */
    protected T target;

    /**
     * Each private view field keeps one clickable button, so unbind can detach its listener after
     * the banner's field for it has been nulled.
     */
    private View view2131230770;

    private View view2131230774;

    private View view2131230786;

    private View view2131230792;

    private View view2131230787;

    private View view2131230771;

    private View view2131230793;

    private View view2131230795;

    private View view2131230776;

    private View view2131230777;

    /**
     * Runs on the UI thread. Every lookup is required: a missing id or a view of the wrong class
     * makes ButterKnife throw with the field name in the message. The layout must therefore supply
     * all thirteen ids, with the classes cast to here.
     */
    @UiThread
    public TaskBanner_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable button; its value is saved into the matching kept field before
        // the next lookup replaces it.
        View view;
        view = Utils.findRequiredView(source, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn' and method 'onclickbtnDailyCheckIn'");
        target.btnDailyCheckIn = Utils.castView(view, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn'", LinearLayout.class);
        view2131230770 = view;
        // Debounced: a second tap that arrives before the posted re-enable runs on the main thread
        // is ignored, so a double tap calls onclickbtnDailyCheckIn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Goes through the final constructor parameter rather than this.target, which
                // unbind sets to null.
                target.onclickbtnDailyCheckIn();
            }
        });
        // The btnHotOffer view calls onclickGames, not a method named after the button, so a
        // rename of either side must keep this pairing.
        view = Utils.findRequiredView(source, R.id.btnHotOffer, "field 'btnHotOffer' and method 'onclickGames'");
        target.btnHotOffer = Utils.castView(view, R.id.btnHotOffer, "field 'btnHotOffer'", LinearLayout.class);
        view2131230774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickGames();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnQuiz, "field 'btnQuiz' and method 'onclickbtnQuiz'");
        target.btnQuiz = Utils.castView(view, R.id.btnQuiz, "field 'btnQuiz'", LinearLayout.class);
        view2131230786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnQuiz();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTodayOffer, "field 'btnTodayOffer' and method 'onclickbtnTodayOffer'");
        target.btnTodayOffer = Utils.castView(view, R.id.btnTodayOffer, "field 'btnTodayOffer'", LinearLayout.class);
        view2131230792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnTodayOffer();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRateUs, "field 'btnRateUs' and method 'onclickbtnRateUs'");
        target.btnRateUs = Utils.castView(view, R.id.btnRateUs, "field 'btnRateUs'", LinearLayout.class);
        view2131230787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnRateUs();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFbShare, "field 'btnFbShare' and method 'onclickFbShare'");
        target.btnFbShare = Utils.castView(view, R.id.btnFbShare, "field 'btnFbShare'", LinearLayout.class);
        view2131230771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickFbShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnWhatsUpShare, "field 'btnWhatsUpShare' and method 'onclickWhatsUpShare'");
        target.btnWhatsUpShare = Utils.castView(view, R.id.btnWhatsUpShare, "field 'btnWhatsUpShare'", LinearLayout.class);
        view2131230793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickWhatsUpShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnYouTube, "field 'btnYouTube' and method 'onclickYouTube'");
        target.btnYouTube = Utils.castView(view, R.id.btnYouTube, "field 'btnYouTube'", LinearLayout.class);
        view2131230795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickYouTube();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnInputFriendCode, "field 'btnInputFriendCode' and method 'onclickInputFriendCode'");
        target.btnInputFriendCode = Utils.castView(view, R.id.btnInputFriendCode, "field 'btnInputFriendCode'", LinearLayout.class);
        view2131230776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickInputFriendCode();
            }
        });
        // Likewise, btnInviteEarn calls onclickEarn rather than a method named after the button.
        view = Utils.findRequiredView(source, R.id.btnInviteEarn, "field 'btnInviteEarn' and method 'onclickEarn'");
        target.btnInviteEarn = Utils.castView(view, R.id.btnInviteEarn, "field 'btnInviteEarn'", LinearLayout.class);
        view2131230777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickEarn();
            }
        });
        // layoutFbShare is cast to RelativeLayout, while layoutAllButton and the buttons are
        // LinearLayout. If the layout file changes its class, binding throws here.
        target.layoutFbShare = Utils.findRequiredViewAsType(source, R.id.layoutFbShare, "field 'layoutFbShare'", RelativeLayout.class);
        target.layoutAllButton = Utils.findRequiredViewAsType(source, R.id.layoutAllButton, "field 'layoutAllButton'", LinearLayout.class);
        // These three views get no listener and no kept field, so unbind only nulls them.
        target.txtMesgaeBalance = Utils.findRequiredViewAsType(source, R.id.txtMesgaeBalance, "field 'txtMesgaeBalance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the banner's fields drops its hold on views of a layout that may be thrown away;
        // banner code reading them afterwards gets null.
        target.btnDailyCheckIn = null;
        target.btnHotOffer = null;
        target.btnQuiz = null;
        target.btnTodayOffer = null;
        target.btnRateUs = null;
        target.btnFbShare = null;
        target.btnWhatsUpShare = null;
        target.btnYouTube = null;
        target.btnInputFriendCode = null;
        target.btnInviteEarn = null;
        target.layoutFbShare = null;
        target.layoutAllButton = null;
        target.txtMesgaeBalance = null;

        // Listeners are removed via the kept views, since the banner's own fields are already
        // null. Each listener then stops referencing the banner.
        view2131230770.setOnClickListener(null);
        view2131230770 = null;
        view2131230774.setOnClickListener(null);
        view2131230774 = null;
        view2131230786.setOnClickListener(null);
        view2131230786 = null;
        view2131230792.setOnClickListener(null);
        view2131230792 = null;
        view2131230787.setOnClickListener(null);
        view2131230787 = null;
        view2131230771.setOnClickListener(null);
        view2131230771 = null;
        view2131230793.setOnClickListener(null);
        view2131230793 = null;
        view2131230795.setOnClickListener(null);
        view2131230795 = null;
        view2131230776.setOnClickListener(null);
        view2131230776 = null;
        view2131230777.setOnClickListener(null);
        view2131230777 = null;

        // Cleared last, so the guard above rejects every later call.
        this.target = null;
    }
}
