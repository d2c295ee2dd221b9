package unnamed

internal object Defaults {
    /**
     * This is always 0, because the property read in init is discarded.
     */
    @JvmField
    val DEFAULT_CONCURRENCY: Int = 0

    init {
        // The property is read here, but its value is not kept.
        SystemProps.systemProp(16L, 1L, Int.MAX_VALUE.toLong(), "kotlinx.coroutines.flow.defaultConcurrency")
    }
}
