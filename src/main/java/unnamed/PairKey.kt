/*
 * Two-string keys whose toString joins the parts, with a colon or directly. toString is final, so
 * only render sets the format; ("a", "b") gives "a:b" or "ab".
 */
package unnamed

private sealed class PairKey {
    final override fun toString(): String = render()

    protected abstract fun render(): String

    data class ColonPairKey(val first: String, val second: String) : PairKey() {
        override fun render(): String = "$first:$second"
    }

    data class ConcatPairKey(val first: String, val second: String) : PairKey() {
        override fun render(): String = "$first$second"
    }
}
