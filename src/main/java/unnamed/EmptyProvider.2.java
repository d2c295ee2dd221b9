/*
 * Factory whose get() returns a new EmptyValue on each call and needs no dependencies.
 */
package unnamed;

public final class EmptyProvider implements InstanceFactory {
    @Override
    public final Object get() {
        return new EmptyValue();
    }
}
