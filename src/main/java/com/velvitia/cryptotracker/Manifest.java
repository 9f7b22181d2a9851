package com.velvitia.cryptotracker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name string, prefixed with this app's package name.
     */
    public static final String C2D_MESSAGE="com.velvitia.cryptotracker.permission.C2D_MESSAGE";
  }
}
