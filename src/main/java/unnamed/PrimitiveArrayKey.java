/*
 * Key that wraps an array together with its component type and length, so its equals can accept
 * another array.
 */
package unnamed;

import java.lang.reflect.Array;

/**
 * Compares another array element by element with the wrapped array.
 */
public final class PrimitiveArrayKey {

    public final Class componentType;
    public final int length;
    public final Object array;

    public PrimitiveArrayKey(Class componentType, int length, Object array) {
        this.componentType = componentType;
        this.length = length;
        this.array = array;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!com.fasterxml.jackson.databind.util.a.s(componentType, other)) {
            return false;
        }
        // Checked before the loop so that Array.get on other never runs past its end.
        if (Array.getLength(other) != length) {
            return false;
        }
        for (int i = 0; i < length; ++i) {
            // Array.get boxes primitive elements, so equal values such as two int 7s compare equal
            // through equals.
            Object v1 = Array.get(array, i);
            Object v2 = Array.get(other, i);
            if (v1 != v2 && v1 != null && v1.equals(v2) == false) {
                return false;
            }
        }
        return true;
    }
}
