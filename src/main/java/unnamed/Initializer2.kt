/*
 * Lambda that stores Unit under AccessibilityKeys.flagKey on the given ValueSetter.
 */
package unnamed

val initializer: (ValueSetter) -> Unit = { receiver ->

    receiver.putValue(
        key = AccessibilityKeys.flagKey,
        value = Unit
    )

}
