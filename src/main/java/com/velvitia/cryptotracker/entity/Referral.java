/*
 * Plain holder for a referral setting: an enable flag, title, content, required credit and a
 * notify time.
 */
package com.velvitia.cryptotracker.entity;

public class Referral {
    public boolean enable;
    public String title;
    public String content;
    public int credit_required;
    public long time_to_notify;
}
