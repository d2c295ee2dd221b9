/*
 * Copies a MutableLiveData's current value into a MediatorLiveData when run; setValue must be
 * called on the main thread, so this runnable must run there.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class PostValueRunnable implements Runnable {
    public final MediatorLiveData target;
    public final MutableLiveData source;

    public PostValueRunnable(final MediatorLiveData target, final MutableLiveData source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public final void run() {
        target.setValue(source.getValue());
    }
}
