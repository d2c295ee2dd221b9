/*
 * Fragment showing support actions that wires the chat and feedback buttons once its view exists
 * and resolves its navigator on demand. getNavigator first uses the navigator cached in
 * navigatorInjector. Without one, it asks the parent fragment and then the activity for a
 * NavigatorProvider and caches what that returns. The fragment shows both top and bottom bars,
 * does not handle back or swipe, and enables analytics.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class SupportActionsFragment :
        Fragment(R.layout.feature_more_support_actions_fragment),
        ChildFragmentCallbacks {

    companion object

    override val showTopBar: Boolean = true
    override val showBottomBar: Boolean = true

    val viewModelInjector = ViewModelInjector()

    val navigatorInjector = NavigatorInjector()

    /**
     * Returns null after reporting through ClassTagLogger when neither the parent fragment nor the
     * activity is a NavigatorProvider. It calls Errors.fail and returns null when the provided
     * navigator is not a SupportActionsNavigator.
     */
    fun getNavigator(): SupportActionsNavigator? {
        val injector = navigatorInjector
        val navigator = injector.getNavigator()
        val result: Any?
        if (navigator != null) {
            result = navigator as SupportActionsNavigator
        } else {
            val info =
                    parentFragment as? NavigatorProvider
                            ?: activity as? NavigatorProvider ?: run {
                        ClassTagLogger.reportMissing(this, "Could not find NavigatorProvider for ")
                        return null
                    }
            val navigatorClass = SupportActionsNavigator::class.java
            val currentNavigator = info.getNavigator(navigatorClass)

            if (currentNavigator != null && currentNavigator !is SupportActionsNavigator) {
                Errors.fail(
                        "${currentNavigator.javaClass.canonicalName} " +
                                "does not implement ${navigatorClass.canonicalName}"
                )
                return null
            }
            // A null navigator from the provider is stored too, so the cache stays empty and the
            // next call asks the provider again.
            injector.setNavigator(currentNavigator)
            result = currentNavigator
        }
        return result as SupportActionsNavigator?
    }

    override val isBackHandled: Boolean
        get() = false

    override val isSwipeEnabled: Boolean
        get() = false

    override val isAnalyticsEnabled: Boolean
        get() = true

    override fun onShown() {}

    override fun onHidden() {}

    private val binding by viewBinding(SupportActionsBinder)

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // checkNotNull throws IllegalStateException if the binding is unavailable after the view
        // is created.
        checkNotNull(binding).run {
            // Each button gets a listener built from this fragment and a fixed mode number.
            onClick(FragmentAction(this@SupportActionsFragment, 5), btnChat)

            onClick(FragmentClickAction(this@SupportActionsFragment, 2), btnFeedback)
        }
    }
}
