/*
 * Combines ItemSource and sizeOf<Object> and adds a size method.
 */
package unnamed;

public interface SizedSource<T> extends ItemSource, sizeOf<Object> {
    public int size();
}
