// Stand-in for Litho's EventHandler: an event target made by a generated component or section; dispatching calls
// that component's dispatchOnEvent with this handler (its id and params).
package com.facebook.litho;

public class EventHandler<E> {
    public final HasEventDispatcher mHasEventDispatcher;
    public final int id;
    public final Object[] params;

    public EventHandler(HasEventDispatcher hasEventDispatcher, int id, Object[] params) {
        this.mHasEventDispatcher = hasEventDispatcher;
        this.id = id;
        this.params = params;
    }

    public Object dispatchEvent(E event) {
        return mHasEventDispatcher.dispatchOnEvent(this, event);
    }
}
