/*
 * Holds one saved converter: its id, name, the slug of the selected coin, the quantity entered for
 * it, a rate base and an integer auto-generate flag. ConverterWithCoin reads the name, quantity
 * and selected slug when it builds its map. The class is Serializable, so a converter can be
 * passed as a serialized object.
 */
package com.velvitia.cryptotracker.entity;

import java.io.Serializable;

public class Converter implements Serializable {
  long id;
  String name;
  String selectedSlug;
  double quantity;
  /**
   * Stored as an int, not a boolean, and 0 unless set.
   */
  int isAutoGenerate = 0;
  double rateBase;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getSelectedSlug() {
    return selectedSlug;
  }

  public void setSelectedSlug(String selectedSlug) {
    this.selectedSlug = selectedSlug;
  }

  public double getQuantity() {
    return quantity;
  }

  public void setQuantity(double quantity) {
    this.quantity = quantity;
  }

  public int getIsAutoGenerate() {
    return isAutoGenerate;
  }

  public void setIsAutoGenerate(int isAutoGenerate) {
    this.isAutoGenerate = isAutoGenerate;
  }

  public double getRateBase() {
    return rateBase;
  }

  public void setRateBase(double rateBase) {
    this.rateBase = rateBase;
  }


}
