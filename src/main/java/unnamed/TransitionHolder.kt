/*
 * Holds one fixed TransitionData and returns that same instance on every provideTransition call.
 */
package unnamed

class TransitionHolder(private val transition: TransitionData) : TransitionProvider() {

    override fun provideTransition(): TransitionData = transition
}
