/*
 * Litho event carrying a list of exchanges, which ExchangeActivity's handler then shows.
 */
package com.velvitia.cryptotracker.activity.exchange;

import com.velvitia.cryptotracker.entity.Exchange;
import com.facebook.litho.annotations.Event;

import java.util.List;

@Event
public class ExchangeEvent {
  public List<Exchange> exchanges;
}
