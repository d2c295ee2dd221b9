/*
 * Store contract with suspending update and read operations taking continuation frames, plus root,
 * count and version accessors, where count and version may be null.
 */
package unnamed

import kotlin.Function2

interface VersionedStore {
    fun update(transform: Function2<*, *, *>, continuation: ContinuationFrame): Any?

    fun read(block: Function1<*, *>, continuation: ContinuationFrame): Any?

    fun getCount(): Int?
    fun getRoot(): StoreRoot

    fun getVersion(): Int?
}
