/*
 * Subclass of ArityBase built with argument 0; INSTANCE is a shared instance.
 */
package unnamed;

public final class IdentityObject extends ArityBase {
    public static final IdentityObject INSTANCE = new IdentityObject();

    public IdentityObject() {
        super(0);
    }
}
