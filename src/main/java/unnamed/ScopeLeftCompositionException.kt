package unnamed

/**
 * Cancellation cause used when a coroutine scope leaves the composition.
 */
internal class ScopeLeftCompositionException() : CompositionCancellationException(
  "The coroutine scope left the composition")
