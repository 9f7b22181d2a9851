// Stand-in for Litho's TextChangedEvent: sent to an EditText's textChangedEventHandler with the new text.
package com.facebook.litho.widget;

import com.facebook.litho.annotations.Event;

@Event
public class TextChangedEvent {
    public String text;
}
