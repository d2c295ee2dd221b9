/*
 * IntSpec whose item count comes from a provider lambda kept in Compose snapshot state, so
 * replacing the provider is seen by state readers.
 */
package unnamed

class LazyIntSpec(
    offset: Float,
    count: Int,
    provider: () -> Int
) : IntSpec(count, offset) {

    @JvmField
    val sizeProvider: ValueState<() -> Int> = androidx.compose.runtime.mutableStateOf(provider)

    /**
     * Calls the current provider on every query, so the count is never cached.
     */
    @Suppress("UNCHECKED_CAST")
    override fun itemCount(): Int = ((sizeProvider as SnapshotValueState<*>).value as () -> Int).invoke()

    companion object {
        @JvmField
        val DEFAULT: StateSaver = SpecSavers.create(SaverLambda(1), RestorerLambda())
    }
}
