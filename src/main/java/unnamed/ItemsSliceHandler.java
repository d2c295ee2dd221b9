/*
 * Handles a navigation key. It sets the shared flag, takes the slice of the item list that runs
 * from the shared cursor up to and including the key, moves the cursor past that key, and passes
 * the destination, saved state, key and slice to the coordinator's navigate.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ItemsSliceHandler implements Function1 {
    public final Ref.BooleanRef visibilityFlag;
    public final ArrayList items;
    public final IntHolder cursor;
    public final NavigationCoordinator adapterUpdater;
    public final Bundle savedState;

    public ItemsSliceHandler(Ref.BooleanRef cancelFlag, ArrayList arrayList, IntHolder intHolder, NavigationCoordinator adapterUpdater, Bundle bundle) {
        this.visibilityFlag = cancelFlag;
        this.items = arrayList;
        this.cursor = intHolder;
        this.adapterUpdater = adapterUpdater;
        this.savedState = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        List subList;
        NavDestinationKey key = (NavDestinationKey) obj;
        key.getClass();
        this.visibilityFlag.element = true;
        ArrayList arrayList = this.items;
        int indexOf = arrayList.indexOf(key);
        if (indexOf != -1) {
            IntHolder intHolder = this.cursor;
            // Example: with the cursor at 2 and the key at index 4, the slice holds items 2 to 4
            // and the cursor becomes 5, so the next key's slice starts after this one. subList
            // returns a view of the list, not a copy.
            subList = arrayList.subList(intHolder.value, indexOf + 1);
            intHolder.value = indexOf + 1;
        } else {
            // A key that is not in the list gives an empty slice and leaves the cursor where it
            // was.
            subList = EmptyItemList.instance;
        }
        NavDestinationNode destination = key.destination;
        Bundle newState = this.savedState;
        this.adapterUpdater.navigate(destination, newState, key, subList);
        return Unit.INSTANCE;
    }
}
