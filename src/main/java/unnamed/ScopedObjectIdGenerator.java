/*
 * Abstract, serializable id generator tied to an optional scope class. IdKey is the lookup key,
 * combining the id type, the scope and the raw key. Subclasses decide how keys are created and
 * resolved and which generators can be used for each other.
 */
package unnamed;

import java.io.Serializable;

public abstract class ScopedObjectIdGenerator<T> implements Serializable {

    public static final class IdKey implements Serializable {
        public final Class<?> type;
        public final Class<?> scope;
        public final Object key;
        public final int hash;

        /**
         * A null key is rejected. fail is called with a message, and if it returns, throw null
         * raises a NullPointerException.
         */
        public IdKey(Class<?> type, Class<?> scope, Object key) {
            if (key != null) {
                this.type = type;
                this.scope = scope;
                this.key = key;
                int hashCode = key.hashCode() + type.getName().hashCode();
                // The hash is computed once: the key hash plus the type name hash, XORed with the
                // scope name hash when a scope is set.
                this.hash = scope != null ? hashCode ^ scope.getName().hashCode() : hashCode;
                return;
            }
            CoroutineErrors.fail("Can not construct IdKey for null key");
            throw null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Only exact IdKey instances match. Type and scope are compared by Class identity, so
            // same-named classes from different class loaders never match.
            if (obj == null || obj.getClass() != IdKey.class) {
                return false;
            }
            IdKey idKey = (IdKey) obj;
            return idKey.key.equals(this.key) && idKey.type == this.type && idKey.scope == this.scope;
        }

        @Override
        public final int hashCode() {
            return this.hash;
        }

        @Override
        public final String toString() {
            String name = this.type.getName();
            Class<?> cls = this.scope;
            String scopeName = cls == null ? "NONE" : cls.getName();
            return String.format("[ObjectId: key=%s, type=%s, scope=%s]", new Object[]{this.key, name, scopeName});
        }
    }

    public abstract boolean canUseFor(ScopedObjectIdGenerator<?> generator);

    public abstract IdKey createIdKey(Object obj);

    public abstract ScopedObjectIdGenerator<T> forScope(Class<?> cls);

    public abstract Class<?> getScope();

    public abstract ScopedObjectIdGenerator newGenerator();

    public abstract T resolveKey(Object obj);
}
