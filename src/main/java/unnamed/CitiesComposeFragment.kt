/*
 * Shows the cities screen as a Compose view whose content is NavigatorComposable, which gets this
 * fragment. The view model comes from ViewModelInjector. The two flags are held by FlagDelegates
 * and are set through newInstance.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import ru.ralnotra.android.common.coupling.ViewModelInjector

class CitiesComposeFragment : ScreenFragment() {

    override val viewModel: CitiesComposeViewModel by ViewModelInjector()

    var isFirstLaunch: Boolean by FlagDelegates()

    var isForResult: Boolean by FlagDelegates()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent { NavigatorComposable(this@CitiesComposeFragment) }
    }

    companion object {

        /**
         * Both flags default to false and are set on the new fragment before it is returned, so
         * they are in place before any view is created.
         */
        fun newInstance(isFirstLaunch: Boolean = false, isForResult: Boolean = false) =
            CitiesComposeFragment().apply {
                this.isFirstLaunch = isFirstLaunch
                this.isForResult = isForResult
            }

    }
}
