package unnamed

object BooleanKeys {
    /**
     * Key that is true by default.
     */
    @Suppress("unused")
    @JvmField
    val DefaultTrueKey = Keys.TrueKey(true)
}
