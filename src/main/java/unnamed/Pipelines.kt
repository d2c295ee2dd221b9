/*
 * Builds list delegates for achievement items in three layouts and for an empty-page item. The
 * factories differ only in the binding inflated, the type matched and the bind block. Each matcher
 * tests only the item's runtime type and ignores the payload list and the position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

// Each delegate is built from its view inflater, item matcher, binding block and layout inflater provider.

fun createSimple(
    handler: (Achievements) -> Unit,
    transform: OptionalTransform?
): DelegateAdapter<*, *> {
    // Inflates without attaching to the parent, so the list adds the view itself; the bind block
    // captures the handler and the optional transform.
    return DelegateAdapter(
        { inflater: LayoutInflater, parent: ViewGroup ->
            ItemActionableAchievementBinding.inflate(inflater, parent, false)
        },
        { item: Any, _: List<Any>, _: Int -> item is Achievements },
        { bindActionableAchievement(handler, transform) },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )
}

/**
 * Like createSimple but with a dual layout, and it passes separate action and progress handlers.
 */
fun createDual(
    onActionHandler: (Achievements) -> Unit,
    onProgressHandler: (Achievements) -> Unit,
    transform: OptionalTransform?
): DelegateAdapter<*, *> {
    return DelegateAdapter(
        { inflater: LayoutInflater, parent: ViewGroup ->
            ItemDualAchievementBinding.inflate(inflater, parent, false)
        },
        { item: Any, _: List<Any>, _: Int -> item is Achievements },
        { bindDualAchievement(onActionHandler, onProgressHandler, transform) },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )
}

/**
 * All three achievement factories match any Achievements item, so the matcher alone does not
 * choose between them.
 */
fun createKeyed(
    handler: (Achievements) -> Unit,
    transform: OptionalTransform?
): DelegateAdapter<*, *> {
    return DelegateAdapter(
        { inflater: LayoutInflater, parent: ViewGroup ->
            ItemCallbackAchievementBinding.inflate(inflater, parent, false)
        },
        { item: Any, _: List<Any>, _: Int -> item is Achievements },
        { bindCallbackAchievement(handler, transform) },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )
}

/**
 * Takes no handlers: the delegate matches only EmptyPageItem and binds without callbacks.
 */
fun createEmpty(): DelegateAdapter<*, *> {
    return DelegateAdapter(
        { inflater: LayoutInflater, parent: ViewGroup ->
            ItemEmptyPageBinding.inflate(inflater, parent, false)
        },
        { item: Any, _: List<Any>, _: Int -> item is EmptyPageItem },
        { bindEmptyPage() },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )
}
