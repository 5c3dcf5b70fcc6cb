/*
 * Shows the user's invite code and shares it. The code is created on the first view when none is
 * stored and read back from Preferences on every later view. The invite button joins two string
 * resources into a text and sends it through the system chooser.
 */
package com.prisanex.getcashpoint.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prisanex.getcashpoint.Application;
import com.prisanex.getcashpoint.R;

import java.util.Locale;
import java.util.Random;

/**
 * The Invite & Earn tab: the user's invite code, made once from the user name, and a button that
 * shares it.
 */
public class InviteEarnFragmnet extends Fragment {
    @BindView(R.id.txtInviteCode)
    TextView txtInviteCode;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite, container, false);
        unbinder = ButterKnife.bind(this, view);
        // An empty string is the stored default, so a code is made only when none has been saved
        // yet.
        if (Application.preferences.getInviteCode().isEmpty()) {
            String userName = Application.preferences.getF_UserName().toUpperCase(Locale.US);
            // nextInt(9000) gives 0 to 8999, so the suffix always has four digits from 1000 to
            // 9999. The user name "jane" gives "JANE" followed by such a number.
            Application.preferences.setInviteCode(userName + (1000 + new Random().nextInt(9000)));
        }
        txtInviteCode.setText(Application.preferences.getInviteCode());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btnInvite)
    void onclickInvite() {
        // invite_text takes the code as its format argument, and share_text is appended directly
        // after it with no separator.
        String text = getString(R.string.invite_text, Application.preferences.getInviteCode()) + getString(R.string.share_text);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "Invite"));
    }
}
