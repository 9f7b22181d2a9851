// Stand-in for Litho's HasEventDispatcher: a component or section that handles the events of its handlers.
package com.facebook.litho;

public interface HasEventDispatcher {
    Object dispatchOnEvent(EventHandler eventHandler, Object eventState);
}
