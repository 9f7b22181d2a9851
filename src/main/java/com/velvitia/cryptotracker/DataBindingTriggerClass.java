/*
 * Declares an empty public class with no fields or methods.
 */
package com.velvitia.cryptotracker;

public class DataBindingTriggerClass {

}
