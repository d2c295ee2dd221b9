/*
 * Abstract KeyValueBase subtype; both constructors do no work, and the int argument is ignored.
 */
package unnamed;

public abstract class AbstractPairMap<K, V> extends KeyValueBase<K, V> {
    public AbstractPairMap() {
    }

    public AbstractPairMap(int i) {
    }
}
