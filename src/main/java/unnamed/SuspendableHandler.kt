/*
 * Declares a suspending call operator that takes any target and returns any value.
 */
package unnamed

interface SuspendableHandler<R> : ResultProducer<R> {

    suspend operator fun invoke(target: Any?): Any?
}
