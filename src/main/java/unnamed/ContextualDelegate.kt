/*
 * Adds nothing of its own; it passes state, registry and options to ViewModelFunction.
 */
package unnamed

class ContextualDelegate(
    state: LazyValueState,
    registry: ScreenRegistry,
    options: DelegateOptions
) : ViewModelFunction(state, registry, options)
