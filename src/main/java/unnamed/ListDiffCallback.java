/*
 * Adapts two PagedList2 windows to the androidx p.b base by turning each index pair into one item
 * from each list. Item comparisons reach the supplied callback only when both items are present.
 * The sizes reported by d and e come from the constructor, not from the lists.
 */
package unnamed;

public final class ListDiffCallback extends androidx.recyclerview.widget.p.b {
    public final PagedList2 oldList;
    /**
     * Captured once at construction, whereas the new list's offset is read from newList.offset on
     * every lookup.
     */
    public final int oldOffset;
    public final PagedList2 newList;
    public final androidx.recyclerview.widget.p.e callback;
    public final int oldSize;
    public final int newSize;

    public ListDiffCallback(PagedList2 pagedList, int i, PagedList2 pagedList2, androidx.recyclerview.widget.p.e eVar, int i2, int i3) {
        this.oldList = pagedList;
        this.oldOffset = i;
        this.newList = pagedList2;
        this.callback = eVar;
        this.oldSize = i2;
        this.newSize = i3;
    }

    // positions are shifted by each list's own offset before lookup
    @Override
    public final boolean a(int i, int i2) {
        Object obj = this.oldList.get(this.oldOffset + i);
        Object obj2 = this.newList.get(this.newList.offset + i2);
        // The same reference, including two nulls, counts as a match without calling the callback.
        if (obj == obj2) {
            return true;
        }
        if (obj != null && obj2 != null) {
            return this.callback.a(obj, obj2);
        }
        // When exactly one of the two items is null, they never match.
        return false;
    }

    @Override
    public final boolean b(int i, int i2) {
        Object obj = this.oldList.get(this.oldOffset + i);
        Object obj2 = this.newList.get(this.newList.offset + i2);
        if (obj == obj2) {
            return true;
        }
        if (obj != null && obj2 != null) {
            return this.callback.b(obj, obj2);
        }
        return false;
    }

    @Override
    public final Object c(int i, int i2) {
        Object obj = this.oldList.get(this.oldOffset + i);
        Object obj2 = this.newList.get(this.newList.offset + i2);
        // A null on either side yields a null result instead of reaching the callback.
        if (obj == null || obj2 == null) {
            return null;
        }
        return this.callback.c(obj, obj2);
    }

    @Override
    public final int d() {
        // d reports the new size and e the old size, both fixed when this object was built.
        return this.newSize;
    }

    @Override
    public final int e() {
        return this.oldSize;
    }
}
