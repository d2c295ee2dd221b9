package unnamed

import kotlin.LazyThreadSafetyMode

/**
 * Polymorphic serializer for subclasses of [baseClass]; its descriptor is built lazily on first use.
 */
class BaseClassSerializer<T> constructor(override val baseClass: TypeDescriptor<T>) : PolymorphicSerializerBase<T>() {
    private val annotations: List<Annotation> = emptyList()

    /**
     * PUBLICATION lets concurrent threads each build a descriptor, but only the first one is kept.
     */
    override val descriptor: KSerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        BaseClassDescriptor(baseClass, annotations)
    }


    override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
    }
}
