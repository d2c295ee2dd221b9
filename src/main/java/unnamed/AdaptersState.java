/*
 * Maps each position in a data list to the index of the first adapter whose handles method accepts
 * that position's item. The answer for each position is memoized in an array sized to the data at
 * construction. equals, hashCode and toString cover only the two lists, so the cache never affects
 * equality.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class AdaptersState {
    public final List adapters;
    public final List data;

    /**
     * One slot per data position, where -1 means not yet resolved. A slot is only ever overwritten
     * with a found index and is never reset.
     */
    public final Integer[] indexCache;

    public AdaptersState(List adapters, List data) {
        // A null data list fails here with NullPointerException, before the cache is sized from
        // it.
        data.getClass();

        this.adapters = adapters;
        this.data = data;

        int size = data.size();
        Integer[] cache = new Integer[size];
        for (int i = 0; i < size; i++) {
            cache[i] = -1;
        }
        this.indexCache = cache;
    }

    public final int indexOfAdapter(int position) {
        Integer[] cache = this.indexCache;
        // position must lie in 0..size-1 of the data as it was at construction, or this read
        // throws ArrayIndexOutOfBoundsException.
        Integer cachedIdx = cache[position];
        Integer localCachedIdx = cachedIdx != -1 ? cachedIdx : null;
        if (localCachedIdx != null) {
            return localCachedIdx;
        }

        Iterator<ItemAdapter> iterator = this.adapters.iterator();
        int searchIdx = 0;

        // Example: with adapters [A, B, C] where only B handles the item, the loop breaks with
        // searchIdx 1, and 1 is cached. If no adapter handles it, the loop ends with -1.
        while (true) {
            if (!iterator.hasNext()) {
                searchIdx = -1;
                break;
            }
            ItemAdapter adapter = iterator.next();
            adapter.getClass();

            this.data.getClass();

            Object item = this.data.get(position);
            if (adapter.handles(item)) {
                break;
            }
            searchIdx++;
        }

        Integer resolved = searchIdx != -1 ? searchIdx : null;
        if (resolved != null) {
            cache[position] = resolved;
        }

        if (resolved != null) {
            return resolved;
        }

        // A position no adapter handles is never cached, so each later call scans again and throws
        // again.
        throw new IllegalStateException(
                "Provide adapter for type " + this.data.get(position).getClass() + " at position: " + position);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdaptersState)) {
            return false;
        } else {
            AdaptersState that = (AdaptersState) other;
            return this.adapters.equals(that.adapters)
                    && Intrinsics.areEqual(this.data, that.data);
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.adapters.hashCode();
        hash = hash * 31 + this.data.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "AdaptersState(adapters=" + this.adapters + ", data=" + this.data + ")";
    }
}
