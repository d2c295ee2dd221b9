package unnamed

/**
 * Reads a value by key; the key's type parameter fixes the return type.
 */
interface ValueReader {
    fun <T> read(key: ValueKey<T>): T
}
