/*
 * Wraps a list so it can be handed on where a Serializable is required.
 */
package com.velvitia.cryptotracker.entity;

import java.io.Serializable;
import java.util.List;

public class SerializableArray<T> implements Serializable {
  List<T> list;

  public SerializableArray(List<T> list) {
    this.list = list;
  }

  public List<T> getList() {
    return list;
  }
}
