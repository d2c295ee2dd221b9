/*
 * Runs the action handler first, then the follow-up mapper, on each value.
 */
package unnamed

class CompositeConsumer<T>(private val followUp: DataMapperLambda, private val action: ActionHandler) :
        Function1<T, Unit> {

    override fun invoke(t: T) {
        action.invoke(t)
        followUp.invoke(t)
    }
}
