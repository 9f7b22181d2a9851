/*
 * Holds a price and three high/low pairs, all set at once by the constructor and exposed only
 * through getters, so an instance cannot change after it is built.
 */
package com.velvitia.cryptotracker.entity;

public class PastPerformance {
    private double price;

    private double ftw_h;
    private double ftw_l;

    private double ow_h;
    private double ow_l;

    private double tfh_h;
    private double tfh_l;

    /**
     * All seven arguments are doubles, so swapping a high with a low compiles; keep them in the
     * order of the fields.
     */
    public PastPerformance(double price, double ftw_h, double ftw_l, double ow_h, double ow_l, double tfh_h, double tfh_l) {
        this.price = price;
        this.ftw_h = ftw_h;
        this.ftw_l = ftw_l;
        this.ow_h = ow_h;
        this.ow_l = ow_l;
        this.tfh_h = tfh_h;
        this.tfh_l = tfh_l;
    }

    public double getPrice() {
        return price;
    }

    public double getFtw_h() {
        return ftw_h;
    }

    public double getFtw_l() {
        return ftw_l;
    }

    public double getOw_h() {
        return ow_h;
    }

    public double getOw_l() {
        return ow_l;
    }

    public double getTfh_h() {
        return tfh_h;
    }

    public double getTfh_l() {
        return tfh_l;
    }
}
