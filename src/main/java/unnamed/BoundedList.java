package unnamed;

public final class BoundedList<T> {
    public int size;
    /**
     * size stays at most 256, the array length, and nothing here lowers it.
     */
    public final Object[] items = new Object[256];

    public BoundedList() {
    }

    // Items offered once the array is full are dropped.
    public final void add(PooledItem t) {
        int index = this.size;
        if (index < this.items.length) {
            this.items[index] = t;
            this.size = index + 1;
        }
    }
}
