/*
 * Serializable mutable float box; toString gives the float's text, for example 1.5f gives "1.5".
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    public final String toString() {
        return this.value + "";
    }
}
