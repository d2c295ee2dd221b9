/*
 * Force-update screen fragment. It obtains its ForceUpdateViewModel once through a
 * ViewModelInjector and caches it there, and getViewModelOwner reuses that same instance. A
 * factory provider, chosen by whether the owner is a Fragment or a FragmentActivity, supplies the
 * ViewModelProvider factory. Once the view is created, the layout is bound through
 * FeatureUpdateBinder and the action button gets its click listener.
 */
package unnamed
import ru.ralnotra.android.feature.forcedupdate.ForceUpdateViewModel

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

public class ForceUpdateFragment : ScreenFragment(R.layout.feature_update_fragment) {
    private val viewModelInjector: ViewModelInjector = ViewModelInjector()
    private val navigatorInjector: NavigatorInjector = NavigatorInjector()
    private val binding by viewBinding(FeatureUpdateBinder)

    override fun getViewModelOwner(): ScreenModel {
        return obtainViewModel()
    }

    fun obtainViewModel(): ForceUpdateViewModel {
        // The owner is set on every call, but the view model is built only while the injector
        // holds none.
        viewModelInjector.delegatedFrom = this
        var viewModel = viewModelInjector.viewModel
        if (viewModel == null) {
            val delegatedFrom = viewModelInjector.delegatedFrom
            viewModel = when (delegatedFrom) {
                is Fragment -> {
                    // findProvider's result must be a ViewModelFactoryProvider, or the cast
                    // throws.
                    val provider = findProvider(delegatedFrom) as ViewModelFactoryProvider
                    // The lazy value is read straight away on the next line, so the factory is
                    // created during this call.
                    val factory = lazy(LazyThreadSafetyMode.NONE, ForceUpdateViewModelFactory(provider))
                    ViewModelProvider(delegatedFrom, factory.value).get(ForceUpdateViewModel::class.java)
                }

                is FragmentActivity -> {
                    // The activity's application must implement ViewModelFactoryProvider, or the
                    // cast throws.
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory = lazy(LazyThreadSafetyMode.NONE, ForceUpdateActivityFactory(provider))
                    ViewModelProvider(delegatedFrom, factory.value).get(ForceUpdateViewModel::class.java)
                }

                else -> error("ViewModel can be obtained either from Fragment or FragmentActivity.")
            }
            // Caching here makes later calls return the same view model without touching
            // ViewModelProvider again.
            viewModelInjector.viewModel = viewModel
        }
        return viewModel as ForceUpdateViewModel
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Reading binding runs FeatureUpdateBinder, which throws if any required view is missing
        // from the layout.
        checkNotNull(binding).btnAction.setOnClickListener(FragmentClickListener(this, 1))
    }
}
