/*
 * Decides where the app starts. If the stored login flag equals "login", onCreate forwards to
 * MainActivity and finishes before any layout is set. Otherwise the sign-in button opens the
 * system account chooser, limited to Google accounts. The chosen account comes back through
 * onActivityResult, which stores the profile, sets the flag and forwards in the same way.
 */
package com.prisanex.getcashpoint.activity;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisanex.getcashpoint.Application;
import com.prisanex.getcashpoint.MainActivity;
import com.prisanex.getcashpoint.R;

/**
 * The launcher. A user who is logged in goes straight on to MainActivity; anyone else picks a
 * Google account, whose name is kept as the email.
 */
public class GmailLoginActivity extends AppCompatActivity {
    /**
     * Marks the chooser's result; onActivityResult ignores any other request code.
     */
    private static final int RC_CHOOSE_ACCOUNT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a logged-in user never sees the login layout, and the
        // return skips view binding.
        if ("login".equals(Application.preferences.getIsLogin())) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_gmail_login);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnSignIn)
    void onclickSignIn() {
        Intent intent = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null);
        startActivityForResult(intent, RC_CHOOSE_ACCOUNT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_CHOOSE_ACCOUNT) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            Toast.makeText(this, "Sign in cancelled", Toast.LENGTH_SHORT).show();
            return;
        }
        String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        Application.preferences.setEmail(email);
        Application.preferences.setF_UserName(email.split("@")[0]);
        Application.preferences.setIsLogin("login");
        openMain();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this activity, so back from MainActivity does not return to the login
        // screen.
        finish();
    }
}
