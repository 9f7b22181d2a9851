/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.velvitia.cryptotracker;

public class DataBindingInfo {
}
