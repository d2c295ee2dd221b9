package unnamed;

/**
 * Each get() returns a new ProvidedInstance. Nothing is cached.
 */
public final class DefaultProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new ProvidedInstance();
    }
}
