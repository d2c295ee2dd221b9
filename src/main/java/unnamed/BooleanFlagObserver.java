/*
 * Copies each Boolean emitted by the observed LiveData into the start view model's isBannerReady
 * flag.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class BooleanFlagObserver implements Observer {
    public final StartViewModel target;

    public BooleanFlagObserver(StartViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        // Throws on a null emission before unboxing.
        it.getClass();
        boolean it2 = it.booleanValue();
        this.target.isBannerReady = it2;
    }
}
