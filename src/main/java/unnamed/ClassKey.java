/*
 * Key for a Java class that can be compared, hashed and serialized. Equality compares the Class
 * objects by identity, while ordering and hashing use the class name cached at construction.
 */
package unnamed;

import java.io.Serializable;

public final class ClassKey implements Comparable, Serializable {
    public String _class;
    public Class<?> _type;
    /**
     * Hash of the class name, computed once. The no-arg constructor leaves it at 0 and both other
     * fields null.
     */
    public int _hashCode;

    public ClassKey() {
        this._class = null;
        this._type = null;
        this._hashCode = 0;
    }

    public ClassKey(Class<?> cls) {
        this._type = cls;
        String name = cls.getName();
        this._class = name;
        this._hashCode = name.hashCode();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        ClassKey classKey = (ClassKey) obj;
        // Orders keys alphabetically by fully qualified class name.
        return this._class.compareTo(classKey._class);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != ClassKey.class) {
            return false;
        }
        // Two classes with the same name from different class loaders are unequal here, though
        // they hash alike.
        return this._type == ((ClassKey) obj)._type;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this._hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this._class;
    }
}
