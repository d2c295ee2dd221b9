/*
 * Specializes ReferenceTypeAdapter for AtomicReference values and adds no behavior of its own.
 * Both constructors pass every argument, unchanged and in the same order, to the matching
 * superclass constructor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceAdapter extends ReferenceTypeAdapter<AtomicReference<?>> {

    /**
     * Built from an existing adapter given as base, together with a property, two serializers, an
     * unwrapper and the suppression settings.
     */
    public AtomicReferenceAdapter(AtomicReferenceAdapter base, BeanPropertyInfo property, ValueTypeSerializer typeSerializer, ValueSerializer valueSerializer, PropertyNameTransformer unwrapper, Object suppressableValue, boolean suppressNulls) {
        super(base, property, typeSerializer, valueSerializer, unwrapper, suppressableValue, suppressNulls);
    }

    public AtomicReferenceAdapter(ParameterizedTypeRef type, ValueTypeSerializer typeSerializer, ValueSerializer valueSerializer) {
        super(type, typeSerializer, valueSerializer);
    }

}
