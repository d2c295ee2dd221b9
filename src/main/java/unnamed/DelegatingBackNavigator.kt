/*
 * Forwards both goBack overloads unchanged, including a null callback, to a
 * FragmentNavigatorProxy, so the proxy can be used wherever a ScreenNavigator or BackNavigator is
 * expected.
 */
package unnamed

import kotlin.jvm.functions.Function0
import ru.ralnotra.android.common.coupling.BackNavigator

class DelegatingBackNavigator(
    val navigator: FragmentNavigatorProxy
) : ScreenNavigator, BackNavigator {

    override fun goBack() {
        navigator.goBack()
    }

    override fun goBack(afterBreadcrumbsSubstitution: Function0<Unit>?) {
        navigator.goBack(afterBreadcrumbsSubstitution)
    }

}
