/*
 * Holds one alert's settings and a snapshot of the coin's market figures, and flattens itself to
 * and from an Android Parcel. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order with matching read and write calls. globalPrice is not part of the parcel, so
 * an unparcelled copy carries its default 0.0. setDefaultName builds a readable name for
 * percent-change alerts from symbol, name, operator type, target_value and timeRange.
 */
package com.velvitia.cryptotracker.fragment.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.viewmodel.AddAlertViewModel;

import java.util.Date;

public class AlertModel implements Parcelable {

  /**
   * Defaults to true, so a model made with the no-arg constructor acts as an add-alert placeholder
   * in the alert list section.
   */
  public Boolean   isAddAlertItem = true;
  public String alertName = "";
  public String alertID = "";
  public String user_id = "";
  public String slug = "";
  public String name = "";
  public String symbol = "";
  public String type = "";
  public String timeRange = "1h";
  public String sub_type = "";
  public String perf_window = "";
  public String interval = "15m";
  public String alert_operator = "gt";
  public String exchange = "MarketAverage";
  public String pair = "";
  public Boolean alert_repeat = false;
  /**
   * The float literals widen to a double 0.0.
   */
  public double target_price = 0.0f;
  public double target_value = 0.0f;
  public String display_value = "";
  public String currency = "";
  public String locale = "";
  /**
   * Read from the AlertUtils singleton each time a model is constructed.
   */
  public String android_sound = AlertUtils.getInstance().DEFAULT_SOUND;

  public boolean stopped = false;
  /**
   * Set to the moment the model is constructed, unless a parcel overwrites it.
   */
  public Date created_at = new Date();
  public Double marketCap = 0.0;
  public Double vlm24h = 0.0;
  public Double change1h = 0.0;
  public Double change24h = 0.0;
  public Double change1W = 0.0;
  public Double change1M = 0.0;
  public Double currentPrice = 0.0;

  public AddAlertViewModel.AlertOperatorType alertOperatorType = AddAlertViewModel.AlertOperatorType.GREATER;
  public Boolean isEditMode = false;
  public Double globalPrice = 0.0;


  /**
   * Reads fields in exactly the order writeToParcel writes them. Boxed fields read with readValue
   * come back null if null was written. created_at and alertOperatorType use -1 as the marker for
   * null.
   */
  protected AlertModel(Parcel in) {
    isAddAlertItem = (Boolean) in.readValue(Boolean.class.getClassLoader());
    alertName = in.readString();
    alertID = in.readString();
    user_id = in.readString();
    slug = in.readString();
    name = in.readString();
    symbol = in.readString();
    type = in.readString();
    timeRange = in.readString();
    sub_type = in.readString();
    perf_window = in.readString();
    interval = in.readString();
    alert_operator = in.readString();
    exchange = in.readString();
    pair = in.readString();
    alert_repeat = (Boolean) in.readValue(Boolean.class.getClassLoader());
    target_price = in.readDouble();
    target_value = in.readDouble();
    display_value = in.readString();
    currency = in.readString();
    locale = in.readString();
    android_sound = in.readString();
    stopped = in.readByte() != 0;
    long tmpCreated_at = in.readLong();
    created_at = tmpCreated_at != -1 ? new Date(tmpCreated_at) : null;
    marketCap = (Double) in.readValue(Double.class.getClassLoader());
    vlm24h = (Double) in.readValue(Double.class.getClassLoader());
    change1h = (Double) in.readValue(Double.class.getClassLoader());
    change24h = (Double) in.readValue(Double.class.getClassLoader());
    change1W = (Double) in.readValue(Double.class.getClassLoader());
    change1M = (Double) in.readValue(Double.class.getClassLoader());
    currentPrice = (Double) in.readValue(Double.class.getClassLoader());
    int tmpAlertOperatorType = in.readInt();
    // The ordinal is used as an index into values(), so writer and reader need the same
    // AlertOperatorType declaration order.
    alertOperatorType = tmpAlertOperatorType == -1 ? null : AddAlertViewModel.AlertOperatorType.values()[tmpAlertOperatorType];
    isEditMode = (Boolean) in.readValue(Boolean.class.getClassLoader());
  }

  public AlertModel() {
  }

  /**
   * Android unparcels through this static CREATOR, which delegates to the Parcel constructor.
   */
  public static final Creator<AlertModel> CREATOR = new Creator<AlertModel>() {
    @Override
    public AlertModel createFromParcel(Parcel in) {
      return new AlertModel(in);
    }

    @Override
    public AlertModel[] newArray(int size) {
      return new AlertModel[size];
    }
  };

  /**
   * Returns the name without storing it. For example, symbol "ABC", name "Abc", GREATER_PERCENT,
   * target_value 0.5 and timeRange "1W" give "Alert when ABC(Abc) price increases over 50.0% in
   * 7d".
   */
  public String setDefaultName() {
    String alert_name;
    String tmpSymbol = symbol;
    String tmpPair = name;
    // Any other operator type, including null, reads as "decreases".
    String tmpOperator = alertOperatorType == AddAlertViewModel.AlertOperatorType.GREATER_PERCENT ?"increases":"decreases";
    // target_value is read as a fraction and scaled by 100. Its sign is dropped because the
    // operator word already gives the direction, and the double prints with a decimal, for example
    // 50.0.
    String tmpPrice = Math.abs(target_value*100)+"%";
    String tmpInterval = timeRange;
    // Only "1W" is rewritten, to "7d". The other listed values map to themselves, and any unlisted
    // range passes through unchanged.
    if(tmpInterval.equals("1h")) {
      tmpInterval = "1h";
    } else if(tmpInterval.equals("24h")) {
      tmpInterval = "24h";
    } else if(tmpInterval.equals("1W")) {
      tmpInterval = "7d";
    } else if(tmpInterval.equals("1M")) {
      tmpInterval = "1M";
    }
    // symbol and name must be non-null, because replace throws on a null replacement.
    alert_name = "Alert when {symbol}({symbol1}) price {operator} over {value} in {interval}"
            .replace("{symbol}",tmpSymbol)
            .replace("{symbol1}",tmpPair)
            .replace("{operator}",tmpOperator)
            .replace("{value}",tmpPrice)
            .replace("{interval}",tmpInterval);
    return alert_name;
  }

  /**
   * Returns 0 to report no special contents, such as file descriptors, in the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Any field added here needs a matching read at the same position in the Parcel constructor, or
   * every later field is misread.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(isAddAlertItem);
    dest.writeString(alertName);
    dest.writeString(alertID);
    dest.writeString(user_id);
    dest.writeString(slug);
    dest.writeString(name);
    dest.writeString(symbol);
    dest.writeString(type);
    dest.writeString(timeRange);
    dest.writeString(sub_type);
    dest.writeString(perf_window);
    dest.writeString(interval);
    dest.writeString(alert_operator);
    dest.writeString(exchange);
    dest.writeString(pair);
    dest.writeValue(alert_repeat);
    dest.writeDouble(target_price);
    dest.writeDouble(target_value);
    dest.writeString(display_value);
    dest.writeString(currency);
    dest.writeString(locale);
    dest.writeString(android_sound);
    dest.writeByte((byte) (stopped ? 1 : 0));
    // Writes a null date as -1, which the constructor turns back into null.
    dest.writeLong(created_at != null ? created_at.getTime() : -1L);
    dest.writeValue(marketCap);
    dest.writeValue(vlm24h);
    dest.writeValue(change1h);
    dest.writeValue(change24h);
    dest.writeValue(change1W);
    dest.writeValue(change1M);
    dest.writeValue(currentPrice);
    // Written as the enum's ordinal, with -1 when the operator type is null.
    dest.writeInt(alertOperatorType == null ? -1 : alertOperatorType.ordinal());
    dest.writeValue(isEditMode);
  }
}
