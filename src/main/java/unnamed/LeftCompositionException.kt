package unnamed

/**
 * Cancellation exception whose fixed message says the rememberCoroutineScope scope left the
 * composition.
 */
class LeftCompositionException : StacklessCancellationException2("rememberCoroutineScope left the composition")
