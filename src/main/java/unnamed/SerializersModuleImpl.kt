/*
 * Looks up contextual, polymorphic and default serializers from fixed maps, and copies every one
 * of them into a collector while rejecting conflicting registrations. Polymorphic serializing
 * picks a serializer by the value's runtime class and deserializing picks one by serial name. Each
 * of these falls back to a default provider for the base class. populateModule keeps the
 * collector's class map and name map in step, so within a base class a serial name points to one
 * serializer.
 */
package unnamed

import kotlin.Function2
internal class SerializersModuleImpl(
    private val contextualProviders: Map<TypeDescriptor<*>, Aggregation>,
    private val polymorphicSerializers: Map<TypeDescriptor<*>, Map<TypeDescriptor<*>, ReadOnlyStateHolder<*>>>,
    private val defaultSerializers: Map<TypeDescriptor<*>, Function1<*, ValueWriter<*>>>,
    private val polymorphicDeserializers: Map<TypeDescriptor<*>, Map<String, ReadOnlyStateHolder<*>>>,
    private val defaultDeserializers: Map<TypeDescriptor<*>, Function1<String, ValueReader<*>>>,
    private val explicitNulls: Boolean
) : AbstractCodec(29) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> contextualSerializer(kClass: TypeDescriptor<T>, typeArgumentsSerializers: List<ReadOnlyStateHolder<*>>): ReadOnlyStateHolder<T>? {
        // Returns null when no provider is registered for the class, or when the provider's result
        // is not a holder of the expected type.
        return contextualProviders[kClass]?.evaluate(typeArgumentsSerializers) as? ReadOnlyStateHolder<T>
    }

    override val isNullable: Boolean
        get() = explicitNulls

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> polymorphicDeserializer(baseClass: TypeDescriptor<in T>, value: String): ValueReader<T>? {
        // An exact serial-name match wins. Otherwise the base class's default provider is called
        // with the name, and null means neither matched.
        polymorphicDeserializers[baseClass]?.get(value)?.let { return it as ValueReader<T> }
        (defaultDeserializers[baseClass] as? Function1<String, ValueReader<T>>)?.let { return it.invoke(value) }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> polymorphicSerializer(baseClass: TypeDescriptor<in T>, value: T): ValueWriter<T>? {
        // A value that is not an instance of the base class never gets a serializer. Otherwise the
        // exact runtime class is tried first, then the default provider.
        if (!baseClass.isInstance(value)) return null
        (polymorphicSerializers[baseClass]?.get(Reflection.factory.descriptorOf(value.javaClass)) as? ValueWriter<T>)?.let { return it }
        (defaultSerializers[baseClass] as? Function1<T & Any, ValueWriter<T>>)?.let { return it.invoke(value) }
        return null
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
    fun populateModule(collector: SerializersModuleCollector) {
        contextualProviders.forEach { (forClass, provider) ->
            when (provider) {
                is Aggregation.Constant -> collector.contextual(forClass, provider.value)
                is Aggregation.Function2 -> collector.contextualProvider(forClass, provider.function)
            }
        }

        polymorphicSerializers.forEach { (baseClass, classSerializers) ->
            classSerializers.forEach { (actualClass, actualSerializer) ->
                val descriptor = actualSerializer.descriptor
                // Creates the per-base-class maps on first use, so later entries for the same base
                // class share them.
                val baseClassToSerializer = collector.polymorphicSerializers.getOrPut(baseClass, ::HashMap)
                val classToSerializer = baseClassToSerializer[actualClass]
                val baseClassToName = collector.polymorphicDeserializers.getOrPut(baseClass, ::HashMap)

                // Registering an equal serializer again is allowed, but its old name entry is
                // removed first; without that, the name check below would find its own earlier
                // entry and throw. A different serializer for the same class throws.
                if (classToSerializer != null) {
                    if (classToSerializer != actualSerializer) {
                        throw SerializerRegistrationException(
                            "Serializer for $actualClass already registered in the scope of $baseClass"
                        )
                    }
                    baseClassToName.remove(classToSerializer.descriptor.serialName())
                }

                val name = descriptor.serialName()
                // A name already held by another class's serializer throws, and the error names
                // the earlier class entry found by identity.
                baseClassToName.get(name)?.let {
                    val previous = collector.polymorphicSerializers[baseClass]!!.entries.firstOrNull { p -> p.value === it }
                    throw IllegalArgumentException("Multiple polymorphic serializers for base class '" +
                            "$baseClass" +
                            "' have the same serial name '$name': '$actualClass' and '$previous'")
                }
                baseClassToSerializer[actualClass] = actualSerializer
                baseClassToName[name] = actualSerializer
            }
        }

        defaultSerializers.forEach { (forClass, provider) ->
            val previous = collector.defaultSerializers[forClass]
            // An equal provider passes. A different provider already in the collector is reported
            // through Failures.illegalArgument, and the bare return exits populateModule, not just
            // this entry, so no later registrations run.
            if (previous != null && previous != provider) {
                Failures.illegalArgument("Default serializers provider for ", forClass, " is already registered: ", previous)
                return
            }
            collector.defaultSerializers[forClass] = provider
        }

        defaultDeserializers.forEach { (forClass, provider) ->
            val previous = collector.defaultDeserializers[forClass]
            // Same rule as for default serializers, including the return that leaves the whole
            // function.
            if (previous != null && previous != provider) {
                Failures.illegalArgument("Default deserializers provider for ", forClass, " is already registered: ", previous)
                return
            }
            collector.defaultDeserializers[forClass] = provider
        }
    }
}
