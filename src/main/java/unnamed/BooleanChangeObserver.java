/*
 * LiveData observer that copies each emitted Boolean into the owner's isActive flag; a null
 * emission throws at the getClass check.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class BooleanChangeObserver implements Observer {
    public final OrderingMenuViewModel2 owner;

    public BooleanChangeObserver(OrderingMenuViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Boolean) obj).getClass();
        this.owner.isActive = ((Boolean) obj).booleanValue();
    }
}
