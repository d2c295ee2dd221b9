/*
 * Creates a lazy holder by the ordinal of mode: 0 gives SynchronizedLazy, 1 gives CachedLazy and 2
 * gives SimpleLazy, the last two seeded with the initializer and the Uninitialized marker; any
 * other ordinal throws NoWhenBranchMatchedException.
 */
package unnamed

object LazyFactory {
    @JvmStatic
    fun <T> createLazy(mode: LazyMode, initializer: () -> T): LazyInstance<T> {
        val uninitialized = Uninitialized
        return when (mode.ordinal) {
            0 -> SynchronizedLazy(initializer)
            1 -> CachedLazy<T>(0).apply {
                this.initializer = initializer
                value = uninitialized
            }
            2 -> SimpleLazy<T>().apply {
                this.initializer = initializer
                value = uninitialized
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun <T> createSynchronizedLazy(function: () -> T): SynchronizedLazy<T> = SynchronizedLazy(function)
}
