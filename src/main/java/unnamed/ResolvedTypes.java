/*
 * Holds three arrays of type arguments, bounds and extras, replacing any null argument with a
 * shared empty array so that no field is ever null.
 */
package unnamed;

import java.io.Serializable;

public final class ResolvedTypes implements Serializable {
    public static final kwf[] emptyTypes = new kwf[0];
    public static final fl1[] emptyFields = new fl1[0];

    public final kwf[] typeArgs;
    public final kwf[] bounds;
    public final fl1[] extras;

    public ResolvedTypes(kwf[] typeArgs, kwf[] bounds, fl1[] extras) {
        kwf[] empty = emptyTypes;
        this.typeArgs = typeArgs == null ? empty : typeArgs;
        this.bounds = bounds == null ? empty : bounds;
        this.extras = extras == null ? emptyFields : extras;
    }

    /**
     * Only extras counts here; type arguments and bounds do not affect the result.
     */
    public final boolean hasEntries() {
        return extras.length > 0;
    }

    public final pu0 newCollection() {
        return new pu0(extras);
    }
}
