/*
 * Holds one shared ScopeId built from the experimental coroutines Continuation class name.
 */
package unnamed

object ContinuationTypes {
    val continuationType = ScopeId("kotlin.coroutines.experimental.Continuation")
}
