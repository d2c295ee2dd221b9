/*
 * Supplies the ProfileDeleteViewModel factory from the provider that the fragment finds for
 * itself, and is used in its Fragment branch.
 */
package unnamed
import ru.ralnotra.android.feature.profile.delete.ProfileDeleteViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryFromFragment(private val provider: ViewModelFactoryProvider) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(ProfileDeleteViewModel::class.java)
    }
}
