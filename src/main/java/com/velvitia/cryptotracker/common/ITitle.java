/*
 * Lets a screen report its title as an int value.
 */
package com.velvitia.cryptotracker.common;

public interface ITitle {

    int getScreenTitle();
}
