package com.velvitia.cryptotracker.entity;

import android.graphics.Color;

import java.util.Random;

public class RandomColor {
    /**
     * Each channel is drawn from 0 to 254 by a new Random on every call, and alpha is fixed at
     * 255, so the colour is fully opaque.
     */
    public static int randomColor(){
        Random rand = new Random();
        int r = rand.nextInt(255) + 0;
        int g = rand.nextInt(255) + 0;
        int b = rand.nextInt(255) + 0;
        int color = Color.argb(255,r,g,b);
        return color;
    }
}
