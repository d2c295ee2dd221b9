/*
 * Function object whose behavior depends on kind. Kind 0 stores Unit under the accessibility flag
 * key on a ValueSetter, and any other kind returns inflaterFor of a ViewGroup.
 */
package unnamed

import android.view.ViewGroup

internal class ViewGroupAction private constructor(private val kind: Int) :
    Function1<Any?, Any?> {
    companion object {
        internal val INSTANCE_ZERO = ViewGroupAction(0)

        internal val INSTANCE_ONE = ViewGroupAction(1)
    }

    override operator fun invoke(input: Any?): Any? {
        // The input must have the type that its kind expects; otherwise the cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val properties = input as ValueSetter
                val key: AccessibilityKey<Unit?> = AccessibilityKeys.flagKey
                properties.putValue(key, Unit)
                return Unit
            }

            else -> {
                return inflaterFor(input as ViewGroup)
            }
        }
    }
}
