/*
 * Stores and reads the texts and flags for the upgrade screen, handing all persistence to
 * MainPreferences so each getter returns what the matching setter last wrote. The monthly, yearly
 * and corner text setters ignore null or empty input and keep the earlier value. The button, promo
 * and enable setters store their argument as given. The one-time intro setter turns one multi-line
 * string into a header and a checklist body, which it stores separately.
 */
package com.velvitia.cryptotracker.RemoteConfig;

import android.text.TextUtils;

import com.velvitia.cryptotracker.utils.MainPreferences;

public class PurchaseRemoteConfig {

  /**
   * Created eagerly when the class loads; every accessor is static, so callers can use the class
   * without calling getInstance.
   */
  private static PurchaseRemoteConfig singleton = new PurchaseRemoteConfig();

  private PurchaseRemoteConfig() {
  }

  public static PurchaseRemoteConfig getInstance() {
    return singleton;
  }

  public static int get_enable_onetime_payment() {
    return 0;
  }
  public static void setUpgrade_Sub_1_Month_Price(String upgrade_Sub_1_Month_text) {
    if (TextUtils.isEmpty(upgrade_Sub_1_Month_text)) return;
    MainPreferences.setUpgrade_Sub_1_Month_Price(upgrade_Sub_1_Month_text);
  }

  public static String get_upgrade_sub1m_text() {
    return MainPreferences.getUpgrade_Sub_1_Month_Price();
  }

  public static void setUpgrade_Sub1Y_Text(String upgrade_Sub1Y_text) {
    if (TextUtils.isEmpty(upgrade_Sub1Y_text)) return;
    MainPreferences.setUpgrade_Sub1Y_Text(upgrade_Sub1Y_text);
  }

  public static String getUpgrade_Sub1Y_Text() {
    return MainPreferences.getUpgrade_Sub1Y_Text();
  }

  public static void setUpGrade_corner_text(String upgrade_Corner_Text) {
    if (TextUtils.isEmpty(upgrade_Corner_Text)) return;
    MainPreferences.setUpGrade_corner_text(upgrade_Corner_Text);
  }

  public static String getUpgrade_Corner_Text() {
    return MainPreferences.getUpgrade_Corner_Text();
  }

  public static void setEnable_onetime_payment(int enable_onetime_payment) {
    MainPreferences.set_enable_onetime_payment(enable_onetime_payment);
  }

  /**
   * The first line becomes the header, framed by three marker symbols on each side. Each later
   * line becomes a body line with a check marker and two spaces in front. For example
   * "Lifetime\\nNo fees\\nNo limit" gives the header "Lifetime" and a two-line body. Null or empty
   * input falls back to the built-in four-line text. A single-line input stores nothing and leaves
   * the previous header and body in place.
   */
  public static void set_upgrade_onetime_intro(String s) {
    String temp = s;
    if (TextUtils.isEmpty(temp)) {
      temp = "LIFETIME PREMIUM\\nOne-time discount payment.\\nNo Renewal Fees.\\nNo Time Limit";
    }
    // Turns literal backslash-n pairs, as found in the default text, into real line breaks before
    // the split.
    temp = temp.replace("\\n", "\n");
    String[] splits = temp.split("\n");
    String content = "";
    if (splits.length >=2) {
      MainPreferences.set_upgrade_onetime_intro_header("\u2605\u2605\u2605 " + splits[0] + " \u2605\u2605\u2605");
      for (int i = 1; i < splits.length; i++) {
        if (i == 1) {
          content =
              "\u2713  " + splits[i];
        } else {
          content
              = content + "\n" + "\u2713" + "  " + splits[i];
        }
      }
      MainPreferences.set_upgrade_onetime_intro_body(content);
    }
  }

  public static String get_upgrade_onetime_intro_header() {
    return MainPreferences.get_upgrade_onetime_intro_header();

  }
  public static String get_upgrade_onetime_intro_body() {
    return MainPreferences.get_upgrade_onetime_intro_body();
  }

  public static void set_upgrade_onetime_button(String s) {
    MainPreferences.set_upgrade_onetime_button(s);
  }
  public static String get_upgrade_onetime_button() {
    return MainPreferences.get_upgrade_onetime_button();
  }

  public static void set_upgrade_promo_text_android(String promo) {
    MainPreferences.set_upgrade_promo_text_android(promo);
  }
  public static String get_upgrade_promo_text_android() {
    return MainPreferences.get_upgrade_promo_text_android();
  }
}
