/*
 * Shared empty JSON element: deep copies return the same instance, every EmptyDefault equals every
 * other, and hashing by class gives all of them the same hash code, consistent with equals.
 */
package unnamed;

public final class EmptyDefault
extends JsonElement {

    public static final EmptyDefault INSTANCE = new EmptyDefault();

    @Deprecated
    public EmptyDefault() {
    }

    @Override
    public final JsonElement deepCopy() {
        return INSTANCE;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEmpty = object instanceof EmptyDefault;
        return isEmpty;
    }

    @Override
    public final int hashCode() {
        return EmptyDefault.class.hashCode();
    }
}
