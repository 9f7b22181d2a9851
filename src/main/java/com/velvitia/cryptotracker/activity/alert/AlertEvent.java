/*
 * Litho event that carries one alert model to whichever handler receives it.
 */
package com.velvitia.cryptotracker.activity.alert;

import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.facebook.litho.annotations.Event;

@Event
public class AlertEvent {
  public AlertModel alertModel;
}
