/*
 * Holds a BindingTarget and a Class together, both fixed at construction.
 */
package unnamed;

public final class ClassRefPair {

    public final BindingTarget binding;

    public final Class type;

    public ClassRefPair(BindingTarget binding, Class cls) {
        this.binding = binding;
        this.type = cls;
    }
}
