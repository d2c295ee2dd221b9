package unnamed

/**
 * One shared instance, so `==` and `is` checks agree.
 */
object EmptyState : UiState
