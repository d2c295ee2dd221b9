/*
 * A suspend callable that forwards its captured request and context to the repository's process
 * call.
 */
package unnamed

class ProcessSuspendLambda(val `this$0`: Repository, val `$request`: RequestData, val `$context`: RequestContext) {
    suspend operator fun invoke() {
        `this$0`.process(`$request`, `$context`)
    }
}
