/*
 * A key that equals another ScopeKey only when source, name and mode all match, with a hash built
 * from the same three fields.
 */
package unnamed

class ScopeKey(
    val source: ImageSource,
    val name:   String?,
    val mode:   o94
) : ga6() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ScopeKey) {
            val coroutineContextKey = other.source
            if (this.source == coroutineContextKey
                && name == other.name
                && mode == other.mode
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Example: a source hash of 1, a null name (0) and a mode hash of 2 give (1*31+0)*31+2 = 963.
     */
    override fun hashCode(): Int {
        return mode.hashCode() + (source.hashCode() * 31 + (name?.hashCode()
            ?: 0)) * 31
    }
}
