/*
 * Returns the ForceUpdateViewModel factory from a ViewModelFactoryProvider. ForceUpdateFragment
 * uses it when the owner is a FragmentActivity whose application is that provider.
 */
package unnamed
import ru.ralnotra.android.feature.forcedupdate.ForceUpdateViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

public class ForceUpdateActivityFactory(
    private val provider: ViewModelFactoryProvider
) : () -> ViewModelProvider.Factory {

    public override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(ForceUpdateViewModel::class.java)
    }
}
