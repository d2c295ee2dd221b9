/*
 * A BaseLookup specialised so that its result type is the value type V.
 */
package unnamed

internal class ParameterizedLookup<K, V>(builder: PersistentHashMapBuilder, path: Array<NodeIterator<K, V>>) : BaseLookup<K, V, V>(builder, path)
