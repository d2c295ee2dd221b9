package unnamed;

/**
 * Creates a new ProducedValueHolder around a ValueProducer taken from the wrapped provider on each
 * get. The value is cast, so a value of another type throws ClassCastException.
 */
public final class ProducedValueProvider implements javax.inject.Provider {
    public final javax.inject.Provider valueProducerProvider;

    public ProducedValueProvider(javax.inject.Provider valueProducerProvider) {
        this.valueProducerProvider = valueProducerProvider;
    }

    @Override
    public final Object get() {
        ValueProducer valueProducer = (ValueProducer) this.valueProducerProvider.get();
        return new ProducedValueHolder(valueProducer);
    }
}
