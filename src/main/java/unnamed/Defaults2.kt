package unnamed

/**
 * Reading INITIAL_INDEX is inlined as a compile-time constant and does not run init.
 */
object Defaults2 {

    const val INITIAL_INDEX = 0

    init {
        // Built once when the class loads; the instance is not kept.
        CapacityCollection<Any?>(0)
    }
}
