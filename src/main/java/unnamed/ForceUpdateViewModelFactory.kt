/*
 * Returns the ForceUpdateViewModel factory from a ViewModelFactoryProvider. ForceUpdateFragment
 * uses it in the branch where the owner is a Fragment.
 */
package unnamed
import ru.ralnotra.android.feature.forcedupdate.ForceUpdateViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

public class ForceUpdateViewModelFactory(
    private val provider: ViewModelFactoryProvider
) : () -> ViewModelProvider.Factory {

    public override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(ForceUpdateViewModel::class.java)
    }
}
