/*
 * Key whose scope is the Class given at construction.
 */
package unnamed;

public abstract class ClassTypeKey extends ScopedObjectIdGenerator<Object> {
    public final Class<?> type;

    public ClassTypeKey(Class<?> cls) {
        this.type = cls;
    }

    @Override
    public boolean canUseFor(ScopedObjectIdGenerator<?> gen) {
        // Matches only a generator of exactly the same runtime class whose scope is the identical
        // Class object, compared by reference.
        return gen.getClass() == getClass() && gen.getScope() == type;
    }

    @Override
    public final Class<?> getScope() {
        return this.type;
    }

    public ClassTypeKey() {
        throw null;
    }
}
