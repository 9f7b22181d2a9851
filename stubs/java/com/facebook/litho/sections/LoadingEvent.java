// Stand-in for Litho's LoadingEvent: sent to a section's loadingEventHandler once its items are made.
package com.facebook.litho.sections;

import com.facebook.litho.annotations.Event;

@Event
public class LoadingEvent {
    public boolean isEmpty;
}
