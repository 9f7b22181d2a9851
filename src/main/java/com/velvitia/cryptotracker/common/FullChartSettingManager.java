/*
 * Groups full-chart settings: whether volume is shown, plus the chosen indicator and overlay
 * lists.
 */
package com.velvitia.cryptotracker.common;

import com.velvitia.cryptotracker.common.Indicator.IndicatorBase;
import com.velvitia.cryptotracker.common.Overlay.OverlayBase;

import java.util.List;

public class FullChartSettingManager {

    private boolean isShowVolume;

    private List<IndicatorBase> indicatorBases;

    private List<OverlayBase> overlayBaseList;

}
