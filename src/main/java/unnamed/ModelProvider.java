package unnamed;

/**
 * Every get() builds a new ProvidedModel; nothing is shared between calls.
 */
public final class ModelProvider implements Provider6 {
    @Override
    public final Object get() {
        return new ProvidedModel();
    }
}
