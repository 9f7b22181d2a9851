// Stand-in for Litho's RenderEvent: asks a DataDiffSection's renderEventHandler for the RenderInfo of one item.
package com.facebook.litho.sections.common;

import com.facebook.litho.annotations.Event;

@Event
public class RenderEvent {
    public Object model;
}
