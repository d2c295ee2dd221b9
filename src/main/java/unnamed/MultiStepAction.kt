/*
 * An action whose behaviour is picked by kind. kind 0 makes the target MainActivityCore's
 * navigator handle an event. Any other kind treats target as a name and value as a MethodBuilder.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

internal class MultiStepAction(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as MainActivityCore).mainNavigator.handleEvent()
            else -> {
                // The same name is added as three parameters with the standard qualifier preset,
                // and the return type is set to BOOLEAN.
                val name = target as String
                with(value as MethodBuilder) {
                    addParameter(name, QualifierPresets.standard)
                    addParameter(name, QualifierPresets.standard)
                    addParameter(name, QualifierPresets.standard)
                    setReturnTypeFrom(PrimitiveKind.BOOLEAN)
                }
            }
        }
    }
}
