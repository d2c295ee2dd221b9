/*
 * Hands back the object given at construction on every get call, whatever container is passed in.
 */
package unnamed;

public final class ConstantValueProvider implements ComponentRegistrar2 {
    public final Object value;

    public ConstantValueProvider(Object value) {
        this.value = value;
    }

    @Override
    public final Object get(ComponentLookup container) {
        return this.value;
    }
}
