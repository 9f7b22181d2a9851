/*
 * Holds a popup's title, text, target screen name and visibility flag as public fields.
 */
package com.velvitia.cryptotracker.entity;

public class Popup {
   public String title;
   public String text;
   public String screen;
   public boolean visible;
}
