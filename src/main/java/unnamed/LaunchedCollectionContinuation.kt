package unnamed

/**
 * Collects [flow] into a [ScopeWrapper] built around [state].
 */
class LaunchedCollectionContinuation(
  private val flow: ValueProvider4,
  private val state: StateHolder2,
) {
  /**
   * A new ScopeWrapper around state is built on every call to run.
   */
  suspend fun run() {
    flow.collect(
      collector = ScopeWrapper(this.state)
    )
  }
}
