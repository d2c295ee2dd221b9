/*
 * Returns the same mutable item, cast to SpringMotion, for every index; the index is ignored.
 */
package unnamed;

public final class SingleItemProvider implements IndexedProvider {
    public Object item;

    @Override
    public MotionSpec get(int index) {
        return (SpringMotion) item;
    }
}
