/*
 * A two-way callback chosen by kind. Kind 0 navigates the activity's main navigator to the string
 * argument. Any other kind adds the stored string as a parameter with default types.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class DispatchFunction2(private val payload: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> { (payload as MainActivityCore).mainNavigator.navigate(p1 as String) }
            else -> {
                // Both branches cast unchecked, so a mismatched payload or argument throws
                // ClassCastException.
                with(p1 as MethodScope.MethodBuilder) {
                    addParameter(payload as String, ParameterTypes.DEFAULT, ParameterTypes.DEFAULT)
                }
            }
        }
    }
}
