/*
 * Wraps one private SharedPreferences file with getters and setters that each read or write a
 * String under a fixed key. Writes go through set(). The three history keys grow through addLine,
 * which appends the entry and a newline to the stored text. Getters supply defaults: an empty
 * string for most keys, "0" for the balance, and an ad unit resource string for the three
 * full-screen ad keys.
 */
package com.prisanex.getcashpoint.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisanex.getcashpoint.R;

/**
 * The app's stored values, all Strings. The three histories hold one entry per line.
 */
public class Preferences {
    private final SharedPreferences preferences;
    /**
     * Read once in the constructor, so the ad getters need no Context.
     */
    private final String adUnitDefault;

    public Preferences(Context context) {
        preferences = context.getSharedPreferences("getcashpoint", Context.MODE_PRIVATE);
        adUnitDefault = context.getString(R.string.ad_unit_interstitial);
    }

    private String get(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    private void set(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Each entry is followed by "\n", so after "a" and then "b" the text is "a\nb\n". An empty
     * string means no entries.
     */
    private void addLine(String key, String line) {
        set(key, get(key, "") + line + "\n");
    }

    public String getIsLogin() {
        // An empty string means no login has been stored; the app writes "login" at sign-in and
        // "logout" at logout.
        return get("isLogin", "");
    }

    public void setIsLogin(String isLogin) {
        set("isLogin", isLogin);
    }

    public String getF_UserName() {
        return get("F_UserName", "");
    }

    public void setF_UserName(String userName) {
        set("F_UserName", userName);
    }

    public String getEmail() {
        return get("Email", "");
    }

    public void setEmail(String email) {
        set("Email", email);
    }

    /**
     * Only a setter exists here; no getter reads this key.
     */
    public void setIsFromWhwre(String isFromWhwre) {
        set("IsFromWhwre", isFromWhwre);
    }

    public String getNetBalance() {
        // The "0" default lets callers parse the balance as an integer before anything has been
        // stored.
        return get("NetBalance", "0");
    }

    public void setNetBalance(String netBalance) {
        set("NetBalance", netBalance);
    }

    public String getAdMobFulScreen1() {
        // All three ad keys fall back to the same interstitial unit from resources.
        return get("AdMobFulScreen1", adUnitDefault);
    }

    public String getAdMobFulScreen2() {
        return get("AdMobFulScreen2", adUnitDefault);
    }

    public String getAdMobFulScreen3() {
        return get("AdMobFulScreen3", adUnitDefault);
    }

    public String getCheckInDate() {
        return get("CheckInDate", "");
    }

    public void setCheckInDate(String date) {
        set("CheckInDate", date);
    }

    public String getCreditHistory() {
        return get("CreditHistory", "");
    }

    public void addCreditHistory(String credit) {
        addLine("CreditHistory", credit);
    }

    public String getFriendList() {
        return get("FriendList", "");
    }

    public void addFriend(String code) {
        addLine("FriendList", code);
    }

    public String getGiftCardHistory() {
        return get("GiftCardHistory", "");
    }

    public void addGiftCardHistory(String giftCard) {
        addLine("GiftCardHistory", giftCard);
    }

    public String getInviteCode() {
        return get("InviteCode", "");
    }

    public void setInviteCode(String inviteCode) {
        set("InviteCode", inviteCode);
    }
}
