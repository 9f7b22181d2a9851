// Stand-in for Litho's StateValue: the holder a spec reads and sets a @State value through.
package com.facebook.litho;

public class StateValue<T> {
    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
