package unnamed

/**
 * Exposes value read-only. The interface declares no way to change it.
 */
interface BonusItem2<T> {
    val value: T
}
