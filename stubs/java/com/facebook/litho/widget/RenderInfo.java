// Stand-in for Litho's RenderInfo: what a list row shows.
package com.facebook.litho.widget;

import com.facebook.litho.Component;

public abstract class RenderInfo {
    public abstract Component getComponent();
}
