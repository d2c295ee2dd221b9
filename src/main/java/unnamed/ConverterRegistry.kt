/*
 * Holds loaders, converters, formatters and two lists of suppliers for factory lists, plus a
 * builder that copies everything into mutable lists that can be extended. The supplier lists are
 * flattened lazily, in supplier order, through SynchronizedLazy. Creating a RegistryBuilder reads
 * both caches and so runs the suppliers if they have not run yet.
 */
package unnamed

import kotlin.Pair

import java.util.ArrayList

class ConverterRegistry(
    val modules: List<SuspendLoader>,
    val factories: List<Pair<Converter<*, *>, TypeDescriptor<*>>>,
    val bindings: List<Pair<ValueFormatter<*>, TypeDescriptor<*>>>,
    var lazyFactories: List<() -> List<Pair<ItemLoader.Factory<*>, TypeDescriptor<*>>>>,
    var lazyAnnotations: List<() -> List<PayloadProvider.Factory>>
) {

    val factoriesCache =
        SynchronizedLazy { lazyFactories.flatMap { factoriesFactory -> factoriesFactory() } }

    val annotationsCache =
        SynchronizedLazy { lazyAnnotations.flatMap { annotationsFactory -> annotationsFactory() } }

    constructor() : this(
        modules = emptyList(),
        factories = emptyList(),
        bindings = emptyList(),
        lazyFactories = emptyList(),
        lazyAnnotations = emptyList()
    )

    class RegistryBuilder(cg: ConverterRegistry) {

        val providersCopy = cg.factoriesCache.value.mapTo(arrayListOf()) { BindingThunk(it, 0) }
        // Each flattened factory is wrapped again in a supplier that returns a one-element list,
        // the same shape lazyAnnotations has.
        val annotationsCopy = cg.annotationsCache.value.mapTo(arrayListOf()) { annotation ->
            {
                listOf(annotation)
            }
        }

        // These are new ArrayLists, so additions made through the builder do not change the source
        // registry's lists.
        val modulesCopy = ArrayList(cg.modules)
        val factoriesCopy = ArrayList(cg.factories)
        val bindingsCopy = ArrayList(cg.bindings)

        fun addProvider(factory: ItemLoader.Factory<*>, descriptor: TypeDescriptor<*>) {
            providersCopy.add(BindingThunk2(factory, descriptor))
        }

        fun addBinding(converter: Converter<*, *>, descriptor: TypeDescriptor<*>) {
            factoriesCopy.add(Pair(converter, descriptor))
        }
    }
}
