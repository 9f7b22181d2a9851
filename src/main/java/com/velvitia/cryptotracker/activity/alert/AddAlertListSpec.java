package com.velvitia.cryptotracker.activity.alert;

import com.facebook.litho.sections.annotations.GroupSectionSpec;

/**
 * Spec of the old add-alert form (AddAlertList). Only its alert types and exchange listener are
 * kept: the form's rows (AlertItem*Spec) belong to the old screen, which AddAlertActivity2 replaced.
 */
@GroupSectionSpec
public class AddAlertListSpec {

    /**
     * toString() gives the plain name, which is passed in intents and compared with strings.
     */
    public enum ALERT_TYPE {
        NONE, RECURRING, LIMIT, PERFORMANCE, MARKETCAP, VOLUME24h
    }

    public interface ExchangeListener {
        void OnExchangeClick();
    }
}
