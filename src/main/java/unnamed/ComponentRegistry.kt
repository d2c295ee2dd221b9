/*
 * Holds five read-only component lists: interceptors, mappers, keyers, fetcher factories and
 * decoder factories. Mappers, keyers and fetcher factories pair each component with a Class. The
 * nested Builder collects entries in mutable lists, which start empty or are copied from an
 * existing registry. build then turns each list into an immutable one through
 * ListUtils.toImmutableList and makes a new registry from them.
 */
package unnamed

import kotlin.Pair

class ComponentRegistry(
    val interceptors: List<SuspendFetcher> = emptyList(),
    val mappers: List<Pair<Transformer<*, *>, Class<*>>> = emptyList(),
    val keyers: List<Pair<Keyer<*>, Class<*>>> = emptyList(),
    val fetcherFactories: List<Pair<Fetcher.Factory<*>, Class<*>>> = emptyList(),
    val decoderFactories: List<ResultSource3.Factory> = emptyList(),
) {
    class Builder {
        private val interceptors: MutableList<SuspendFetcher>
        private val mappers: MutableList<Pair<Transformer<*, *>, Class<*>>>
        private val keyers: MutableList<Pair<Keyer<*>, Class<*>>>
        private val fetcherFactories: MutableList<Pair<Fetcher.Factory<*>, Class<*>>>
        private val decoderFactories: MutableList<ResultSource3.Factory>

        constructor() {
            interceptors = mutableListOf()
            mappers = mutableListOf()
            keyers = mutableListOf()
            fetcherFactories = mutableListOf()
            decoderFactories = mutableListOf()
        }

        /**
         * Each list is copied with toMutableList, so entries added here go into the builder's own
         * lists and leave the source registry's lists unchanged.
         */
        constructor(registry: ComponentRegistry) {
            interceptors = registry.interceptors.toMutableList()
            mappers = registry.mappers.toMutableList()
            keyers = registry.keyers.toMutableList()
            fetcherFactories = registry.fetcherFactories.toMutableList()
            decoderFactories = registry.decoderFactories.toMutableList()
        }

        /**
         * Appends without checking for duplicates, so entries keep the order they were added in
         * and the same pair added twice stays twice.
         */
        fun addFetcher(fetcher: Fetcher.Factory<*>, type: Class<*>) {
            this.fetcherFactories.add(Pair(fetcher, type))
        }


        fun addMapper(transformer: Transformer<*, *>, type: Class<*>) {
            this.mappers.add(Pair(transformer, type))
        }

        /**
         * Can be called more than once; each call makes a new registry from the lists as they
         * stand at that moment.
         */
        fun build() = ComponentRegistry(
            interceptors = ListUtils.toImmutableList(interceptors),
            mappers = ListUtils.toImmutableList(mappers),
            keyers = ListUtils.toImmutableList(keyers),
            fetcherFactories = ListUtils.toImmutableList(fetcherFactories),
            decoderFactories = ListUtils.toImmutableList(decoderFactories),
        )
    }
}
