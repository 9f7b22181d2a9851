// Stand-in for Litho's ClickEvent: sent to a clickHandler with the clicked view.
package com.facebook.litho;

import android.view.View;

import com.facebook.litho.annotations.Event;

@Event
public class ClickEvent {
    public View view;
}
