/*
 * Suspendable action that runs with an ActionContext and may return any value.
 */
package unnamed

interface SuspendAction2 {

    suspend fun run(context: ActionContext): Any?
}
