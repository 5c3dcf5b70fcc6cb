/*
 * Finds the settings screen's views in an inflated layout, stores them into fields of a
 * SettingFragment and routes taps on nine of them to the fragment's click methods. The constructor
 * does all the binding in one pass, so the fragment's fields are filled as soon as it returns.
 * unbind undoes it: it nulls the thirteen view fields, detaches the nine listeners through the
 * views kept in this object, and drops the target. Because unbind clears the target, it can
 * succeed only once per binding, and a second call throws IllegalStateException.
 */
package com.prisanex.getcashpoint.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisanex.getcashpoint.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
    /**
     * Held so that unbind can clear the fragment's fields. Its null value after unbind is how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * Each private view field keeps one clickable view. This lets unbind still reach that view to
     * remove its listener after the fragment's own field for it has been set to null.
     */
    private View view2131231116;

    private View view2131231104;

    private View view2131231111;

    private View view2131231069;

    private View view2131231076;

    private View view2131231091;

    private View view2131231108;

    private View view2131231119;

    private View view2131231081;

    /**
     * Must be called on the UI thread. Every lookup is required: if an id is absent from source or
     * the view has the wrong class, ButterKnife throws with the field name in the message. A
     * layout missing any of these thirteen ids therefore makes binding fail.
     */
    @UiThread
    public SettingFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // One local is reused for every clickable view, so each result is copied into its kept
        // field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.txtSupport, "field 'txtSupport' and method 'onclickSupport'");
        target.txtSupport = Utils.castView(view, R.id.txtSupport, "field 'txtSupport'", LinearLayout.class);
        view2131231116 = view;
        // The debouncing listener ignores a repeat tap until its posted re-enable runs on the main
        // thread, so a fast double tap calls onclickSupport once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the final constructor parameter rather than this.target, which
                // unbind sets to null.
                target.onclickSupport();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtRateUs, "field 'txtRateUs' and method 'onclickRateUs'");
        target.txtRateUs = Utils.castView(view, R.id.txtRateUs, "field 'txtRateUs'", LinearLayout.class);
        view2131231104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickRateUs();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtShare, "field 'txtShare' and method 'onclickShare'");
        target.txtShare = Utils.castView(view, R.id.txtShare, "field 'txtShare'", LinearLayout.class);
        view2131231111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickShare();
            }
        });
        // Tapping this view calls onclickCreditHistoryt directly, so a rename of that method on
        // the fragment must be made here too.
        view = Utils.findRequiredView(source, R.id.txtCreditHistory, "field 'txtCreditHistory' and method 'onclickCreditHistoryt'");
        target.txtCreditHistory = Utils.castView(view, R.id.txtCreditHistory, "field 'txtCreditHistory'", LinearLayout.class);
        view2131231069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickCreditHistoryt();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtFriendList, "field 'txtFriendList' and method 'onclickFriendList'");
        target.txtFriendList = Utils.castView(view, R.id.txtFriendList, "field 'txtFriendList'", LinearLayout.class);
        view2131231076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickFriendList();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtLogout, "field 'txtLogout' and method 'onclickLogout'");
        target.txtLogout = Utils.castView(view, R.id.txtLogout, "field 'txtLogout'", LinearLayout.class);
        view2131231091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickLogout();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtRiseATicket, "field 'txtRiseATicket' and method 'onclickRiseTicket'");
        target.txtRiseATicket = Utils.castView(view, R.id.txtRiseATicket, "field 'txtRiseATicket'", LinearLayout.class);
        view2131231108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickRiseTicket();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtWhatsupSupport, "field 'txtWhatsupSupport' and method 'onclickWhatsup'");
        target.txtWhatsupSupport = Utils.castView(view, R.id.txtWhatsupSupport, "field 'txtWhatsupSupport'", LinearLayout.class);
        view2131231119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickWhatsup();
            }
        });
        // These four TextViews only display data. They get no listener, so no view is kept for
        // them and unbind only nulls their fields.
        target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
        target.txtWhatsup = Utils.findRequiredViewAsType(source, R.id.txtWhatsup, "field 'txtWhatsup'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtGiftcardHistory, "field 'txtGiftcardHistory' and method 'onclickGiftCardHistory'");
        target.txtGiftcardHistory = Utils.castView(view, R.id.txtGiftcardHistory, "field 'txtGiftcardHistory'", LinearLayout.class);
        view2131231081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickGiftCardHistory();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's fields releases its hold on views of a layout that may be
        // discarded; fragment code reading them after unbind gets null.
        target.txtSupport = null;
        target.txtRateUs = null;
        target.txtShare = null;
        target.txtCreditHistory = null;
        target.txtFriendList = null;
        target.txtLogout = null;
        target.txtRiseATicket = null;
        target.txtWhatsupSupport = null;
        target.textEmail = null;
        target.txtName = null;
        target.txtPoint = null;
        target.txtWhatsup = null;
        target.txtGiftcardHistory = null;

        // Listeners are removed via the kept views because the fragment's fields were nulled just
        // above. This also drops each listener's reference to the fragment.
        view2131231116.setOnClickListener(null);
        view2131231116 = null;
        view2131231104.setOnClickListener(null);
        view2131231104 = null;
        view2131231111.setOnClickListener(null);
        view2131231111 = null;
        view2131231069.setOnClickListener(null);
        view2131231069 = null;
        view2131231076.setOnClickListener(null);
        view2131231076 = null;
        view2131231091.setOnClickListener(null);
        view2131231091 = null;
        view2131231108.setOnClickListener(null);
        view2131231108 = null;
        view2131231119.setOnClickListener(null);
        view2131231119 = null;
        view2131231081.setOnClickListener(null);
        view2131231081 = null;

        // Cleared last, so the guard at the top rejects any later call.
        this.target = null;
    }
}
