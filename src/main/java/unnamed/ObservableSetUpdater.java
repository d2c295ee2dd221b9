package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSetUpdater implements Function2 {
    public final StateHolder3 owner;

    public ObservableSetUpdater(StateHolder3 stateHolder) {
        this.owner = stateHolder;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Set set = (Set) obj;
        StateSnapshot snapshot = (StateSnapshot) obj2;
        StateHolder3 stateHolder = this.owner;
        AtomicReference<Object> atomicReference = stateHolder.state;
        // The state holds null, a single Set or a List of sets; the new set is merged in with a
        // compare-and-set retry loop.
        while (true) {
            Object obj3 = atomicReference.get();
            Collection updated;
            if (obj3 == null) {
                updated = set;
            } else if (obj3 instanceof Set) {
                // A second arrival turns the lone stored set into a list of old and new.
                updated = ListFactory.listOf(new Set[]{(Set) obj3, set});
            } else {
                if (!(obj3 instanceof List)) {
                    androidx.compose.runtime.b.d("Unexpected notification");
                    HashUtils.unsupported();
                    return null;
                }
                // Further sets are put in front of the existing list.
                updated = CollectionUtils2.concat(ListFactory.listOfSingle(set), (List) obj3);
            }
            // The same result is retried while the reference still holds obj3; any other change
            // sends the loop back to recompute.
            do {
                if (atomicReference.compareAndSet(obj3, updated)) {
                    // Observers are notified only after a successful swap.
                    if (stateHolder.hasObservers()) {
                        stateHolder.onChanged.invoke(new ThunkFunction(stateHolder, 1));
                    }
                    return UnitValue.instance;
                }
            } while (atomicReference.get() == obj3);
        }
    }
}
