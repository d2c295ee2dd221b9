/*
 * Holds scope ids for the internal NoInfer and Exact annotations.
 */
package unnamed

val InferenceAnnotations: Set<ScopeId> = setOf(
   ScopeId("kotlin.internal.NoInfer"),
   ScopeId("kotlin.internal.Exact")
)
