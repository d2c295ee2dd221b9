/*
 * Writes a Collection element by element, either with a fixed value serializer or with a
 * serializer looked up and cached for each element's runtime class. serialize decides whether a
 * one-element collection skips the generator calls around the contents, and both paths share the
 * serializeContents loop. The withResolved and _withValueTypeSerializer copies keep the configured
 * state while swapping the property, type serializer, value serializer or unwrap setting.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionSerializer2 extends ContainerSerializer {
    /**
     * Registers Collection as the handled type and passes the element type, the boolean z, the
     * type serializer and an optional fixed value serializer to the container base.
     */
    public CollectionSerializer2(JavaType javaType, boolean z, TypeSerializer typeSerializer, JsonSerializer<Object> jsonSerializer) {
        super(Collection.class, javaType, z, typeSerializer, jsonSerializer);
    }

    /**
     * Copies this serializer with a new type serializer, passing d, the current value serializer
     * and unwrapSingle through unchanged.
     */
    @Override
    public final ContextualSerializer<?> _withValueTypeSerializer(TypeSerializer typeSerializer) {
        JsonSerializer<Object> valueSerializer = this.h;
        Boolean unwrapSingle = this.f;
        return new CollectionSerializer2(this, d, typeSerializer, valueSerializer, unwrapSingle);
    }

    @Override
    public final ContainerSerializer withResolved(BeanPropertyInfo beanPropertyInfo, TypeSerializer typeSerializer, JsonSerializer jsonSerializer, Boolean bool) {
        return new CollectionSerializer2(this, beanPropertyInfo, typeSerializer, jsonSerializer, bool);
    }

    /**
     * Emptiness is the collection's own isEmpty, so a collection holding only null elements still
     * counts as non-empty.
     */
    @Override
    public final boolean isEmpty(SerializerProvider serializerProvider, Object value) {
        return ((Collection) value).isEmpty();
    }

    @Override
    public final void serializeContents(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeContents((Collection) obj, jsonGenerator, serializerProvider);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        Collection collection = (Collection) obj;
        // Only a size of one can skip the wrapping calls: an unwrapSingle of TRUE forces it, and
        // null defers to the provider's WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED feature. FALSE, or any
        // other size including zero, takes the wrapped path below.
        if (collection.size() == 1) {
            Boolean unwrapSingle = this.f;
            if (unwrapSingle == null && serializerProvider.a_6.q(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) {
                serializeContents(collection, jsonGenerator, serializerProvider);
                return;
            }
            if (unwrapSingle == Boolean.TRUE) {
                serializeContents(collection, jsonGenerator, serializerProvider);
                return;
            }
        }
        jsonGenerator.y0(collection);
        serializeContents(collection, jsonGenerator, serializerProvider);
        jsonGenerator.K();
    }

    /**
     * Walks the collection in iteration order and counts with i, so a failure is passed to
     * StdSerializer.f with the collection and the failing element's index.
     */
    public final void serializeContents(Collection<?> collection, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        JavaType elementType = this.c;
        jsonGenerator.z(collection);
        int i = 0;
        TypeSerializer typeSerializer = this.g;
        JsonSerializer<Object> valueSerializer = this.h;
        // With a fixed value serializer, every non-null element goes through it. Null elements are
        // handed to the provider's r method instead, and r is given the generator only.
        if (valueSerializer != null) {
            Iterator<?> iterator = collection.iterator();
            if (iterator.hasNext()) {
                do {
                    Object value = iterator.next();
                    // The try wraps each element, so i at failure is the failing element's index;
                    // e.g. an exception on the third element passes i = 2.
                    try {
                        if (value == null) {
                            serializerProvider.r(jsonGenerator);
                        } else if (typeSerializer == null) {
                            valueSerializer.serialize(value, jsonGenerator, serializerProvider);
                        } else {
                            valueSerializer.serializeWithType(value, jsonGenerator, serializerProvider, typeSerializer);
                        }
                    } catch (Exception e) {
                        StdSerializer.f(serializerProvider, e, collection, i);
                        throw null;
                    }
                    i++;
                } while (iterator.hasNext());
            }
        } else {
            // Without a fixed serializer, serializers are found by each element's runtime class
            // and kept in the serializers cache, so a list of mixed types looks each distinct
            // class up only once.
            Iterator<?> iterator = collection.iterator();
            if (iterator.hasNext()) {
                SerializerCache serializers = this.i;
                try {
                    do {
                        Object value = iterator.next();
                        if (value == null) {
                            serializerProvider.r(jsonGenerator);
                        } else {
                            Class valueClass = value.getClass();
                            JsonSerializer<Object> serializer = serializers.c(valueClass);
                            if (serializer == null) {
                                // not cached yet: look it up and remember it
                                if (elementType.l1()) {
                                    // When elementType.l1() holds, the lookup goes through
                                    // _findAndAddDynamic with a type built by the provider from
                                    // the element type and the runtime class.
                                    serializer = _findAndAddDynamic(serializers, serializerProvider.q(elementType, valueClass), serializerProvider);
                                } else {
                                    // Otherwise the provider's t lookup is used, and the cache
                                    // below is updated here rather than by a helper.
                                    serializer = serializerProvider.t(valueClass, d);
                                    SerializerCache updated = serializers.b(valueClass, serializer);
                                    // b may return a different cache instance; the field is
                                    // replaced only when it differs.
                                    if (serializers != updated) {
                                        this.i = updated;
                                    }
                                }
                                // Rereading the field after either branch picks up any cache
                                // stored during the lookup, so the next element of the same class
                                // hits the cache.
                                serializers = this.i;
                            }
                            if (typeSerializer == null) {
                                serializer.serialize(value, jsonGenerator, serializerProvider);
                            } else {
                                serializer.serializeWithType(value, jsonGenerator, serializerProvider, typeSerializer);
                            }
                        }
                        i++;
                    } while (iterator.hasNext());
                } catch (Exception e) {
                    StdSerializer.f(serializerProvider, e, collection, i);
                    throw null;
                }
            }
        }
    }

    public CollectionSerializer2(ContainerSerializer containerSerializer, BeanPropertyInfo beanPropertyInfo, TypeSerializer typeSerializer, JsonSerializer jsonSerializer, Boolean bool) {
        super(containerSerializer, beanPropertyInfo, typeSerializer, jsonSerializer, bool);
    }
}
