/*
 * Slide-up fragment whose back navigation notifies a navigator through
 * SheetLifecycleListener.onSheetShown. The navigator is looked up once, from the parent fragment
 * or else the activity acting as NavigatorProvider, and is then cached in navigatorInjector so
 * later calls skip the lookup.
 */
package unnamed

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider

abstract class BaseNavigatorFragment: SlideUpFragment() {

    val navigatorInjector = NavigatorInjector()

    final override val gravity = 48

    final override fun navigateBack() {
        // With nothing cached, a missing provider is reported and the call returns. A navigator
        // that does not implement SheetLifecycleListener fails the check and returns without being
        // cached.
        val navigator = navigatorInjector.navigator ?: let {
            val provider = parentFragment as? NavigatorProvider ?: (activity as? NavigatorProvider)
            if (provider == null) {
                ErrorReporter.report(this, "Could not find NavigatorProvider for ")
                return
            }

            val target = provider.getNavigator(SheetLifecycleListener::class.java)
            if (target !is SheetLifecycleListener && target != null) {
                Errors.fail("${target.javaClass.canonicalName} does not implement ${SheetLifecycleListener::class.java.canonicalName}")
                return
            }

            navigatorInjector.navigator = target
            target
        }
        (navigator as SheetLifecycleListener).onSheetShown()
    }
}
