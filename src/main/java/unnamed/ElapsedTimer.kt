package unnamed

/**
 * Nanoseconds elapsed since this object was initialized.
 */
object ElapsedTimer {
    const val zeroOffset: Int = 0

    /**
     * Captured when this object is first accessed, not when the process starts.
     */
    val startNanos = System.nanoTime()

    fun elapsedNanos(): Long = System.nanoTime() - startNanos
}
