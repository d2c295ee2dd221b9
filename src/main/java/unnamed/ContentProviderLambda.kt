/*
 * Turns the host fragment's argument-key getter into a no-argument function that returns its
 * value.
 */
package unnamed

class ContentProviderLambda(val owner: HostFragment) : () -> Any? {
    override fun invoke() = owner.getTestFragmentArgumentsKey()
}
