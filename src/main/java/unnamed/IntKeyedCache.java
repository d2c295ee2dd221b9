/*
 * A SortedArrayMap of Object keys and values that passes its size argument straight to the
 * superclass.
 */
package unnamed;

public final class IntKeyedCache extends SortedArrayMap<Object, Object> {
    
    public IntKeyedCache(int size) {
        super(size);
    }
}
