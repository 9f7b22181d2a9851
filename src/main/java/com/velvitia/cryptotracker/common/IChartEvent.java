/*
 * Receives chart touch events; InteractionChart passes null when a touch ends.
 */
package com.velvitia.cryptotracker.common;

import android.view.MotionEvent;

public interface IChartEvent {
    void touchChart(MotionEvent motionEvent);
}
