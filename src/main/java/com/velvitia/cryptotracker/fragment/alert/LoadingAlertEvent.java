/*
 * Carries the five per-category alert lists that the section's onAlertDataChanged handler copies
 * into its state.
 */
package com.velvitia.cryptotracker.fragment.alert;

import com.facebook.litho.annotations.Event;

import java.util.List;

@Event
public class LoadingAlertEvent {
  public List<AlertModel> recurringAlertData;
  public List<AlertModel> limitAlertData;
  public List<AlertModel> performanceAlertData;
  public List<AlertModel> marketCapAlertData;
  public List<AlertModel> vlm24hAlertData;
}
