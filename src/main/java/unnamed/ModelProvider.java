/*
 * A provider that hands out a new ProvidedModel on every get call.
 */
package unnamed;

public final class ModelProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new ProvidedModel();
    }
}
