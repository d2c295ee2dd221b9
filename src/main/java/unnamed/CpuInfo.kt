/*
 * Reads the runtime's available processor count once, when the object initializes.
 */
package unnamed

internal object CpuInfo {
    @JvmField
    val PROCESSOR_COUNT: Int = Runtime.getRuntime().availableProcessors()
}
