/*
 * Credits points for tasks. A daily check-in pays once per calendar date, and a friend code pays
 * once per distinct code. Tasks that open another app pay when a result arrives for their request
 * code. Every credit goes through credit(), which raises the stored balance, appends a history
 * line and reports the balance to the host. The request code of each external task is its index
 * into TASKS and POINTS, so the two arrays and the handlers must stay in step.
 */
package com.prisanex.getcashpoint.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prisanex.getcashpoint.Application;
import com.prisanex.getcashpoint.MainActivity;
import com.prisanex.getcashpoint.R;
import com.prisanex.getcashpoint.utils.PointUpdate;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * The Task tab. Tasks that leave the app start from the activity with their own request code, and
 * MainActivity hands the result back to onActivityResult, which credits the task.
 */
public class TaskBanner extends Fragment {
    /** Indexed by request code: the task that leaves the app, and the points it earns. */
    private static final String[] TASKS = {"", "Hot Offer", "Quiz", "Today Offer", "Rate Us", "Facebook Share", "WhatsApp Share", "YouTube"};
    /**
     * Parallel to TASKS by index, and index 0 is unused. Codes 1 to 7 each map to a name and
     * points; for example, 4 gives "Rate Us" and 10.
     */
    private static final int[] POINTS = {0, 5, 5, 5, 10, 10, 10, 5};
    /**
     * Paid at most once per calendar date.
     */
    private static final int DAILY_CHECK_IN_POINTS = 10;
    /**
     * Paid once for each distinct code entered.
     */
    private static final int FRIEND_CODE_POINTS = 20;

    LinearLayout btnDailyCheckIn, btnHotOffer, btnQuiz, btnTodayOffer, btnRateUs, btnFbShare, btnWhatsUpShare, btnYouTube, btnInputFriendCode, btnInviteEarn;
    RelativeLayout layoutFbShare;
    LinearLayout layoutAllButton;
    TextView txtMesgaeBalance;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void onclickbtnDailyCheckIn() {
        // The date is formatted as fixed-format year-month-day text in device time. When the
        // stored date differs, a new day has begun and the check-in pays again.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (today.equals(Application.preferences.getCheckInDate())) {
            Toast.makeText(getActivity(), "Already checked in today", Toast.LENGTH_SHORT).show();
            return;
        }
        Application.preferences.setCheckInDate(today);
        credit("Daily Check-In", DAILY_CHECK_IN_POINTS);
    }

    void onclickGames() {
        // Each external task passes the fixed request code that indexes its entry in TASKS and
        // POINTS.
        openUrl(R.string.url_hot_offer, 1);
    }

    void onclickbtnQuiz() {
        openUrl(R.string.url_quiz, 2);
    }

    void onclickbtnTodayOffer() {
        openUrl(R.string.url_today_offer, 3);
    }

    void onclickbtnRateUs() {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())), 4);
    }

    void onclickFbShare() {
        // The share is aimed at one package. If that app is absent, the resulting
        // ActivityNotFoundException is caught in open.
        share("com.facebook.katana", 5);
    }

    void onclickWhatsUpShare() {
        share("com.whatsapp", 6);
    }

    void onclickYouTube() {
        openUrl(R.string.url_youtube, 7);
    }

    void onclickInputFriendCode() {
        final EditText edtCode = new EditText(getActivity());
        new AlertDialog.Builder(getActivity())
                .setTitle("Input Friend Code")
                .setView(edtCode)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The input is trimmed, so surrounding spaces do not make a different
                        // code.
                        String code = edtCode.getText().toString().trim();
                        if (code.isEmpty()) {
                            Toast.makeText(getActivity(), "Enter a friend code", Toast.LENGTH_SHORT).show();
                        } else if (Arrays.asList(Application.preferences.getFriendList().split("\n")).contains(code)) {
                            Toast.makeText(getActivity(), "This code is already used", Toast.LENGTH_SHORT).show();
                        } else {
                            // The code is recorded before crediting, so entering it again hits the
                            // duplicate branch above.
                            Application.preferences.addFriend(code);
                            credit("Friend Code " + code, FRIEND_CODE_POINTS);
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    void onclickEarn() {
        ((MainActivity) getActivity()).showInvite();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code selects the credit, and resultCode and data are not read. Codes
        // outside 1 to 7, including 0, are ignored.
        if (requestCode > 0 && requestCode < TASKS.length) {
            credit(TASKS[requestCode], POINTS[requestCode]);
        }
    }

    private void openUrl(int url, int requestCode) {
        // url is a string resource id that is resolved here into the address to open.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))), requestCode);
    }

    private void share(String packageName, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName)
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
        open(intent, requestCode);
    }

    private void open(Intent intent, int requestCode) {
        try {
            // Started from the activity, not the fragment, so the request code reaches the
            // activity's result unchanged and still matches the TASKS index.
            getActivity().startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "No app found to open this", Toast.LENGTH_SHORT).show();
        }
    }

    /** Adds the points to the net balance, keeps a line of credit history, and reports the balance. */
    private void credit(String task, int points) {
        // The stored text is parsed and raised; for example, "50" plus 10 is stored as "60".
        String balance = String.valueOf(Integer.parseInt(Application.preferences.getNetBalance()) + points);
        Application.preferences.setNetBalance(balance);
        // The history line has the form "Daily Check-In: +10", and addCreditHistory adds the
        // newline.
        Application.preferences.addCreditHistory(task + ": +" + points);
        ((PointUpdate) getActivity()).updatePoint(balance);
    }
}
