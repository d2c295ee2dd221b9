package unnamed

internal object Defaults {
    /**
     * This is read from the system property in init.
     */
    @JvmField
    val DEFAULT_CONCURRENCY: Int

    init {
        // The property is read here and its value is kept.
        DEFAULT_CONCURRENCY = SystemProps.systemProp(16L, 1L, Int.MAX_VALUE.toLong(), "kotlinx.coroutines.flow.defaultConcurrency").toInt()
    }
}
