package unnamed

import java.util.AbstractMap

// Every view is backed by the single builder implementation of this base class.
internal abstract class AbstractHashMapBase<K, V> : AbstractMap<K, V>(), Transformable {

    /**
     * Every cast assumes a HashMapBuilder, so any other subclass throws ClassCastException on
     * first access. Each read creates a new view.
     */
    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = MapEntriesView(this as HashMapBuilder<K, V>)

    final override val keys: MutableSet<K>
        get() = MapKeysView(this as HashMapBuilder<K, V>)

    final override val size: Int
        get() = (this as HashMapBuilder<K, V>).count

    final override val values: MutableCollection<V>
        get() = MapValuesView(this as HashMapBuilder<K, V>)
}
