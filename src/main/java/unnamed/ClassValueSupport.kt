package unnamed

internal object ClassValueSupport {
    val version = 0

    /**
     * runCatching absorbs the ClassNotFoundException, so initialisation never throws here.
     */
    init {
        // Probes whether java.lang.ClassValue is available; the result is not kept
        runCatching { Class.forName("java.lang.ClassValue") }.map { true }.getOrDefault(false)
    }
}
