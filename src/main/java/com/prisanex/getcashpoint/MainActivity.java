/*
 * Hosts a bottom-menu screen that swaps four fragments into R.id.content, keeps each menu label
 * and icon tinted to match the fragment on show, and shows the user's point balance. The menu
 * clicks, the back button and state restore all go through the show methods. Each show method
 * restyles the bar and then calls replaceFragment, which either returns to an existing back-stack
 * entry with the same tag or adds a new one. The balance comes from Application.preferences on
 * resume and from PointUpdate callbacks, and a logout dialog clears login preferences before
 * opening the Gmail login screen.
 */
package com.prisanex.getcashpoint;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.prisanex.getcashpoint.activity.GmailLoginActivity;
import com.prisanex.getcashpoint.fragment.GiftCrdFragment;
import com.prisanex.getcashpoint.fragment.InviteEarnFragmnet;
import com.prisanex.getcashpoint.fragment.SettingFragment;
import com.prisanex.getcashpoint.fragment.TaskBanner;
import com.prisanex.getcashpoint.utils.PointUpdate;

import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, PointUpdate {
    private static final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.txtTask)
    TextView txtTask;
    @BindView(R.id.txtGiftWouchar)
    TextView txtGiftWouchar;
    @BindView(R.id.txtInvite)
    TextView txtInvite;
    @BindView(R.id.txtSetting)
    TextView txtSetting;

    /**
     * Menu buttons are looked up by hand rather than bound, and each is re-tinted on every menu
     * change through changeDrawableColor.
     */
    ImageButton layoutGiftWouchar, layoutTask, layoutInvite, layoutSetting;
    TextView txtAppbar,txtPoint;

    private PublisherInterstitialAd mInterstitialAd;
    /**
     * Static, so the latest value passed to updatePoint is shared across instances and outlives
     * this activity.
     */
    public static String point;
    int randomNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        layoutGiftWouchar = findViewById(R.id.layoutGiftWouchar);
        layoutTask = findViewById(R.id.layoutTask);
        layoutInvite = findViewById(R.id.layoutInvite);
        layoutSetting = findViewById(R.id.layoutSetting);
        txtAppbar = findViewById(R.id.txtAppbar);
        txtPoint = findViewById(R.id.txtPoint);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // nextInt(2) returns 0 or 1, which picks the preference-stored ad unit id given to the
        // interstitial.
        randomNum = new Random().nextInt(2) + 0;
        mInterstitialAd = new PublisherInterstitialAd(this);
        if (randomNum == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (randomNum == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {


            }

            @Override
            public void onAdClosed() {


            }
        });


        // Task is shown first, so it becomes the bottom back-stack entry that onBackPressed treats
        // as the last one. A restored activity keeps its back stack and restyles the bar for the
        // fragment that shows.
        if (savedInstanceState == null) {
            showTask();
        } else {
            updateAppbar(getSupportFragmentManager().findFragmentById(R.id.content));
        }

        // Every menu button shares this activity as its listener, and onClick dispatches on the
        // view id.
        layoutGiftWouchar.setOnClickListener(this);
        layoutTask.setOnClickListener(this);
        layoutSetting.setOnClickListener(this);
        layoutInvite.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutGiftWouchar:
                showGiftCard();
                break;
            case R.id.layoutInvite:
                showInvite();
                break;
            case R.id.layoutSetting:
                showSetting();
                break;
            case R.id.layoutTask:
                showTask();
                break;
        }
    }

    /**
     * Each show method paints its own label and icon blue and the other three black, so the four
     * methods must be kept in step when a menu item is added or recoloured.
     */
    private void showSetting() {
        txtAppbar.setText("Setting");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorBlack));
        txtTask.setTextColor(getResources().getColor(R.color.colorBlack));
        txtInvite.setTextColor(getResources().getColor(R.color.colorBlack));
        txtSetting.setTextColor(getResources().getColor(R.color.colorBlue));

        layoutGiftWouchar.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.gift_menu, getResources().getColor(R.color.colorBlack)));
        layoutTask.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.task_menu, getResources().getColor(R.color.colorBlack)));
        layoutInvite.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.invite_menu, getResources().getColor(R.color.colorBlack)));
        layoutSetting.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.setting_menu, getResources().getColor(R.color.colorBlue)));

        // The tag is the class's simple name, which updateAppbar later matches to pick the show
        // method.
        replaceFragment(new SettingFragment(), SettingFragment.class.getSimpleName());
    }

    public void showInvite() {
        txtAppbar.setText("Invite & Earn");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorBlack));
        txtTask.setTextColor(getResources().getColor(R.color.colorBlack));
        txtInvite.setTextColor(getResources().getColor(R.color.colorBlue));
        txtSetting.setTextColor(getResources().getColor(R.color.colorBlack));

        layoutGiftWouchar.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.gift_menu, getResources().getColor(R.color.colorBlack)));
        layoutTask.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.task_menu, getResources().getColor(R.color.colorBlack)));
        layoutInvite.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.invite_menu, getResources().getColor(R.color.colorBlue)));
        layoutSetting.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.setting_menu, getResources().getColor(R.color.colorBlack)));

        replaceFragment(new InviteEarnFragmnet(), InviteEarnFragmnet.class.getSimpleName());
    }

    private void showGiftCard() {
        txtAppbar.setText("Gift Vouchar");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorBlue));
        txtTask.setTextColor(getResources().getColor(R.color.colorBlack));
        txtInvite.setTextColor(getResources().getColor(R.color.colorBlack));
        txtSetting.setTextColor(getResources().getColor(R.color.colorBlack));

        layoutGiftWouchar.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.gift_menu, getResources().getColor(R.color.colorBlue)));
        layoutTask.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.task_menu, getResources().getColor(R.color.colorBlack)));
        layoutInvite.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.invite_menu, getResources().getColor(R.color.colorBlack)));
        layoutSetting.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.setting_menu, getResources().getColor(R.color.colorBlack)));

        replaceFragment(new GiftCrdFragment(), GiftCrdFragment.class.getSimpleName());
    }

    /**
     * Also reached from updateAppbar after a back press. In that case the Task fragment is already
     * on show, so replaceFragment finds its tag and changes nothing.
     */
    private void showTask() {
        txtAppbar.setText("Task");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorBlack));
        txtTask.setTextColor(getResources().getColor(R.color.colorBlue));
        txtInvite.setTextColor(getResources().getColor(R.color.colorBlack));
        txtSetting.setTextColor(getResources().getColor(R.color.colorBlack));

        layoutGiftWouchar.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.gift_menu, getResources().getColor(R.color.colorBlack)));
        layoutTask.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.task_menu, getResources().getColor(R.color.colorBlue)));
        layoutInvite.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.invite_menu, getResources().getColor(R.color.colorBlack)));
        layoutSetting.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.setting_menu, getResources().getColor(R.color.colorBlack)));

        replaceFragment(new TaskBanner(), TaskBanner.class.getSimpleName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The literal "TaskBanner" equals TaskBanner.class.getSimpleName(), the tag showTask
        // commits with, so the two must stay identical for the result to reach the fragment.
        TaskBanner taskBanner =
                (TaskBanner) getSupportFragmentManager().findFragmentByTag("TaskBanner");
        taskBanner.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a balance changed while another screen was in front is shown
        // on return.
        txtPoint.setText(Application.preferences.getNetBalance());
    }

    /**
     * Builds one slider row per text entry. img must have at least as many entries as slidertext,
     * because both arrays are indexed by the same position.
     */
    private class CustomSliderAdaptor extends BaseAdapter {
        private final MainActivity mainActivity;
        private final int[] img;
        private final String[] slidertext;

        public CustomSliderAdaptor(MainActivity mainActivity, int[] img, String[] slidertext) {
            this.mainActivity = mainActivity;
            this.img = img;
            this.slidertext = slidertext;
        }

        @Override
        public int getCount() {
            return slidertext.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A new row is inflated on every call and the recycled view argument is not reused.
            View itemView = LayoutInflater.from(mainActivity).inflate(R.layout.layout_custom_slider, null);
            TextView txtTitle = itemView.findViewById(R.id.txtName);
            ImageView imageView = itemView.findViewById(R.id.imgSlideVide);
            LinearLayout layoutView = itemView.findViewById(R.id.layoutView);

            // Only odd positions reveal layoutView. Positions 1 and 3 show it, and 0 and 2 keep
            // whatever visibility the layout sets.
            if (position % 2 != 0) {
                layoutView.setVisibility(View.VISIBLE);
            }
            imageView.setImageResource(img[position]);
            txtTitle.setText(slidertext[position]);
            return itemView;
        }
    }

    /**
     * Maps page positions to fresh fragments. Positions above 2 return null, so a tab count over 3
     * would give the pager a null page.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return new TaskBanner();
                case 1:
                    return new SettingFragment();
                case 2:
                    return new GiftCrdFragment();
                default:
                    return null;
            }

        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }

    /**
     * Keeps at most one back-stack entry per tag. popBackStackImmediate with flag 0 pops every
     * entry above the newest one named tag and returns true only if something was popped. With the
     * stack Task, Gift, tapping Task pops Gift and shows Task again. Tapping the fragment already
     * on top pops nothing, but findFragmentByTag finds it, so no transaction is made. A new
     * fragment is committed only when neither case applies.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fm = this.getSupportFragmentManager();
        boolean isPopped = fm.popBackStackImmediate(tag, 0);
        if (!isPopped && fm.findFragmentByTag(tag) == null) { //fragment not in back stack, create it.
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.content, fragment, tag);
            // The back-stack name equals the fragment tag, which is what lets
            // popBackStackImmediate(tag, 0) find it later.
            ft.addToBackStack(tag);
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {

        // One entry left means only the first fragment remains, so the activity closes rather than
        // popping to an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
            // Reads the fragment now in the container so the bar and menu tint follow the pop.
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.content);
            updateAppbar(f);
        }
    }

    /**
     * Turns a fragment's tag back into its show method. Those methods re-tint the menu and then
     * find the fragment already present by tag, so no new transaction is made. A null fragment or
     * an unknown tag leaves the bar as it is.
     */
    private void updateAppbar(Fragment f) {

        if (f != null) {
            String fragClassName = f.getTag();
            if (fragClassName.equals(TaskBanner.class.getSimpleName())) {

                showTask();

            } else if (fragClassName.equals(InviteEarnFragmnet.class.getSimpleName())) {

                showInvite();

            } else if (fragClassName.equals(GiftCrdFragment.class.getSimpleName())) {

                showGiftCard();

            } else if (fragClassName.equals(SettingFragment.class.getSimpleName())) {

                showSetting();

            }
        }
    }

    /**
     * PointUpdate callback: the new balance is kept in the static field and shown at once in the
     * toolbar.
     */
    @Override
    public void updatePoint(String pointvalue) {
        point = pointvalue;
        txtPoint.setText(pointvalue);
    }

    public void showLogout() {
        // The translucent full-screen theme plus layout_dialog gives a custom confirm box instead
        // of a standard alert.
        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);

        TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
        TextView txtNo = dialog.findViewById(R.id.txtNo);
        // txtNo is made visible here, since this dialog needs both a Yes and a No choice.
        txtNo.setVisibility(View.VISIBLE);
        taxtMessage.setText(R.string.r_u_sure_logout);
        dialog.show();

        // txtOk is looked up after show(), but it still comes from the dialog's content view set
        // above.
        TextView txtOk = dialog.findViewById(R.id.txtOk);
        txtOk.setText("Yes");

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login state, the stored user name and the from-where flag are reset before
                // the login screen starts, so that screen sees a logged-out user.
                Application.preferences.setIsLogin("logout");
                Application.preferences.setF_UserName("");
                Application.preferences.setIsFromWhwre("1");
                Intent i = new Intent(MainActivity.this, GmailLoginActivity.class);
                startActivity(i);
                // finish() removes this activity, so Back from the login screen does not return to
                // the logged-in menu.
                finish();
                dialog.dismiss();
            }
        });

        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns a tinted copy of a drawable for use as a menu icon.
     */
    public Drawable changeDrawableColor(Context context, int icon, int newColor) {

        // mutate() gives this drawable its own state, so the colour filter does not spread to
        // other users of the same resource, such as the other tint of the same icon.
        Drawable mDrawable = ContextCompat.getDrawable(context, icon).mutate();
        // SRC_IN keeps the icon's alpha shape and replaces every visible pixel with newColor. A
        // blue filter on setting_menu therefore gives a solid blue silhouette of that icon.
        mDrawable.setColorFilter(new
                PorterDuffColorFilter(newColor,
                PorterDuff.Mode.SRC_IN));

        return mDrawable;
    }
}
