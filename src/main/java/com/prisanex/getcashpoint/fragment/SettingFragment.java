/*
 * Fills the profile views from Preferences each time the view is created. Its handlers either
 * leave the app through intents (support mail, store page, sharing, a chat link) or show one
 * stored history in a dialog. The histories are the newline-joined strings that TaskBanner and
 * GiftCrdFragment append to. Logout is handed to MainActivity's showLogout. Values are read only
 * when the view is built, so the profile shows what was stored at that moment.
 */
package com.prisanex.getcashpoint.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prisanex.getcashpoint.Application;
import com.prisanex.getcashpoint.MainActivity;
import com.prisanex.getcashpoint.R;

/**
 * The Setting tab: the user's profile, support, sharing, the histories kept by the other tabs,
 * and logout.
 */
public class SettingFragment extends Fragment {
    /**
     * The rows of the settings layout; each one leads to one of the onclick handlers below.
     */
    LinearLayout txtSupport, txtRateUs, txtShare, txtCreditHistory, txtFriendList, txtLogout, txtRiseATicket, txtWhatsupSupport, txtGiftcardHistory;
    TextView textEmail, txtName, txtPoint, txtWhatsup;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        unbinder = ButterKnife.bind(this, view);
        txtName.setText(Application.preferences.getF_UserName());
        textEmail.setText(Application.preferences.getEmail());
        // A user with nothing stored sees the "0" default.
        txtPoint.setText(Application.preferences.getNetBalance());
        // Shows the support_whatsapp resource itself; onclickWhatsup builds its link from the same
        // resource, so the shown text and the link match.
        txtWhatsup.setText(R.string.support_whatsapp);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * onclickSupport and onclickRiseTicket open the same mail draft to the support_email resource
     * and differ only in the subject.
     */
    void onclickSupport() {
        email("Support");
    }

    void onclickRiseTicket() {
        email("Ticket");
    }

    void onclickRateUs() {
        // A market URI with the app's own package name opens this app's store page.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
    }

    void onclickShare() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
        startActivity(Intent.createChooser(intent, "Share"));
    }

    void onclickWhatsup() {
        // The resource is appended to a fixed web base to make the chat link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + getString(R.string.support_whatsapp))));
    }

    void onclickCreditHistoryt() {
        // Each history row passes a fallback message that is shown when the stored string is
        // empty.
        showList("Credit History", Application.preferences.getCreditHistory(), "No credits yet");
    }

    void onclickFriendList() {
        showList("Friend List", Application.preferences.getFriendList(), "No friend codes yet");
    }

    void onclickGiftCardHistory() {
        showList("Gift Card History", Application.preferences.getGiftCardHistory(), "No gift cards yet");
    }

    /**
     * The cast requires the host activity to be MainActivity.
     */
    void onclickLogout() {
        ((MainActivity) getActivity()).showLogout();
    }

    private void email(String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email)));
        startActivity(intent.putExtra(Intent.EXTRA_SUBJECT, subject));
    }

    /**
     * The whole list is shown as one message with one entry per line; an empty stored string shows
     * the none text instead.
     */
    private void showList(String title, String list, String none) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(list.isEmpty() ? none : list)
                .setPositiveButton("OK", null)
                .show();
    }
}
