/*
 * Holds a default index of 0; init builds four unretained ThreadLocals.
 */
package unnamed

@PublishedApi
internal object ThreadLocals {
    @JvmField
    val defaultIndex: Int = 0

    init {
        Array(4) { ThreadLocal<Any>() }
    }
}
