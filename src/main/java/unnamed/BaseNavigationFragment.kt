/*
 * Base fragment that sends a NavigationViewModel's navigationEvent and backEvent to handlers
 * through EventObserver. Subclasses supply the viewModel and the navigator.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.EventObserver

abstract class BaseNavigationFragment : Fragment {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    abstract val viewModel: NavigationViewModel

    abstract val navigator: BackNavigator

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Both subscriptions are tied to viewLifecycleOwner and made on each view restore, so
        // every new view gets its own observers; a subclass that overrides this method must call
        // super to keep them.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver(NavigationCommandHandler(this, 1))
        )
        viewModel.backEvent.observe(
            viewLifecycleOwner,
            EventObserver(BackEventHandler(this, 0))
        )
    }
}
