/*
 * Wraps the emitter and throwable in an EmitterCompleteAction and posts it through
 * CallbackResultHolder.postToMain.
 */
package unnamed

class ErrorResumeLambda(holder: CallbackResultHolder<*>, val throwable: Throwable) : kotlin.jvm.functions.Function1<Emitter, Unit> {
    override fun invoke(emitter: Emitter) {
        val completeAction = EmitterCompleteAction(emitter, throwable)
        CallbackResultHolder.postToMain(completeAction)
    }
}
