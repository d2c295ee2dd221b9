/*
 * Indexed view over an AbstractMapHolder that reads each element straight from the holder's
 * elements() array.
 */
package unnamed;

public final class ElementAccessor extends AbstractMapHolder<Object, Object>.ArrayHolderView<Object> {
    public final AbstractMapHolder outer;

    public ElementAccessor(AbstractMapHolder holder) {
        // ArrayHolderView is an inner class, so the holder must be bound as its enclosing
        // instance.
        holder.super();
        this.outer = holder;
    }

    @Override public final Object get(int index) {
        return outer.elements()[index];
    }
}
