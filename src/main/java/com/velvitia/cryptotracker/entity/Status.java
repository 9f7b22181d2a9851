/*
 * Result states: success, error, still loading, or done with nothing to show.
 */
package com.velvitia.cryptotracker.entity;

public enum Status {
  SUCCESS, ERROR, LOADING, NO_CONTENT
}
