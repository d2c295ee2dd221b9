/*
 * Fragment screen that shows viewModel.categories in a RecyclerView and passes a clicked item to
 * the navigator's showQuestions. onViewCreated installs the toolbar as the action bar and attaches
 * the adapter. onViewStateRestored runs after it for each new view and subscribes to categories
 * and viewState with the view lifecycle, so the observers end with the view.
 */
package unnamed
import ru.ralnotra.android.feature.faq.category.FaqCategoryViewModel
import ru.ralnotra.android.feature.faq.FaqNavigator
import ru.ralnotra.android.feature.faq.databinding.FragmentFaqCategoryBinding

import androidx.appcompat.app.AppCompatActivity

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.View
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class FaqCategoryFragment : ScreenFragment(R.layout.fragment_faq_category) {

    val viewModel: FaqCategoryViewModel by ViewModelInjector()
    private val binding by viewBinding(FragmentFaqCategoryBinding::bind)
    private val navigator: FaqNavigator by NavigatorInjector()
    /**
     * Created once per fragment instance and attached to each new RecyclerView, so it outlives any
     * single view. The click callback hands its argument to navigator.showQuestions.
     */
    private val adapter = FaqViewModel {
        navigator.showQuestions(it)
    }

    override fun getViewModelForFragment() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkNotNull(binding).apply {
            (activity!! as AppCompatActivity).apply {
                setSupportActionBar(toolbar)
                // supportActionBar is only set by the setSupportActionBar call above, so these
                // calls must follow it.
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
            recyclerView.adapter = adapter
            swipeRefreshLayout.apply {
                // Pull-to-refresh is switched off here, and only the spinner colour is set.
                isEnabled = false
                setColorSchemeColors(
                    requireContext().getThemeColor(R.attr.colorAccent)
                )
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        checkNotNull(binding).apply {
            viewModel.categories.observe(viewLifecycleOwner) {
                (recyclerView.adapter as FaqViewModel).setItems(it)
            }
            viewModel.viewState.observe(viewLifecycleOwner) {
                handleViewAction(it)
            }
        }
    }
}
