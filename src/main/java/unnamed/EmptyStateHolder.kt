/*
 * View model with Unit state and null base arguments; subclass-only construction.
 */
package unnamed

class EmptyStateHolder protected constructor() : BaseViewModel<Unit>(null, null)
