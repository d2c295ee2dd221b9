/*
 * An action whose behaviour is picked by kind. kind 0 makes the MainActivityCore navigator handle
 * its secondary event. Any other kind annotates the return type of the MethodBuilder passed in as
 * value, using target as a String.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

internal class SimpleAction(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as MainActivityCore).mainNavigator.handleSecondaryEvent()
            else -> with(value as MethodBuilder) {
                setReturnTypeAnnotated(target as String, QualifierPresets.standard)
            }
        }
    }
}
