/*
 * Decides whether a new-feature marker should show for a section. Each enum constant maps to a
 * fixed index from 0 to 6, used both in the stored list of enabled features and in the app
 * config's feature list.
 */
package com.velvitia.cryptotracker.common;

import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.util.List;

public class NewFeatureManager {
    public enum TYPE_NEW_FEATURE {
        WATCHLIST,
        PORTFOLIOS,
        ALERT,
        NEWS,
        MORE,
        COIN_DETAIL,
        SCREENER_BUILDER
    }

    /**
     * True only when the section's index is absent from the stored list and the config entry at
     * that index is visible. Example: for ALERT with stored list [0, 2] the result is false and
     * the config list is not read, because && stops early. Otherwise the config list needs an
     * entry at that index.
     */
    public static boolean shouldShow(TYPE_NEW_FEATURE typeNewFeature){
        boolean result = false;
        List<Integer> listNewFeaturesEnable = MainPreferences.getListNewFeaturesEnable();
        List<NewFeature> listNewFeatures = BitApplication.getInstance().getAppConfig().getListNewFeatures();
        switch (typeNewFeature) {
            case WATCHLIST:
                result = listNewFeaturesEnable.indexOf(0) == -1 && listNewFeatures.get(0).isVisible() ? true : false;
                break;
            case PORTFOLIOS:
                result = listNewFeaturesEnable.indexOf(1) == -1 && listNewFeatures.get(1).isVisible() ? true : false;
                break;
            case ALERT:
                result = listNewFeaturesEnable.indexOf(2) == -1 && listNewFeatures.get(2).isVisible() ? true : false;
                break;
            case NEWS:
                result = listNewFeaturesEnable.indexOf(3) == -1 && listNewFeatures.get(3).isVisible() ? true : false;
                break;
            case MORE:
                result = listNewFeaturesEnable.indexOf(4) == -1 && listNewFeatures.get(4).isVisible() ? true : false;
                break;
            case COIN_DETAIL:
                result = listNewFeaturesEnable.indexOf(5) == -1 && listNewFeatures.get(5).isVisible() ? true : false;
                break;
            case SCREENER_BUILDER:
                result = listNewFeaturesEnable.indexOf(6) == -1 && listNewFeatures.get(6).isVisible() ? true : false;
                break;
        }
        return result;
    }

    /**
     * Returns the same index shouldShow uses; the default branch, reached here only by
     * SCREENER_BUILDER, gives 6.
     */
    public static int getFeatureType(TYPE_NEW_FEATURE typeNewFeature){
        int result = 0;
        switch (typeNewFeature) {
            case WATCHLIST:
                result = 0;
                break;
            case PORTFOLIOS:
                result = 1;
                break;
            case ALERT:
                result = 2;
                break;
            case NEWS:
                result = 3;
                break;
            case MORE:
                result = 4;
                break;
            case COIN_DETAIL:
                result = 5;
                break;
            default:
                result = 6;
                break;
        }
        return result;
    }
}
