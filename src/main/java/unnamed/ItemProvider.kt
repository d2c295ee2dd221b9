/*
 * Exposes a store and a config; FALLBACK is one shared RowComparator built from
 * TypeTransformerBase.identity.
 */
package unnamed

interface ItemProvider : XfComparatorProvider {

    val store: ItemStore
    val config: TypeTransformerBase

    companion object Constants {
        val FALLBACK = RowComparator(TypeTransformerBase.identity)
    }
}
