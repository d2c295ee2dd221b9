/*
 * Observer that copies each emitted value, null included, into the held mutable value holder.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class LiveDataForwarder2 implements Observer {
    public final MutableValueHolder state;

    public LiveDataForwarder2(MutableValueHolder state) {
        this.state = state;
    }

    @Override
    public final void onChanged(Object t) {
        this.state.setValue(t);
    }
}
