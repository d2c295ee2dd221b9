/*
 * Shows FAQ categories in a list whose data and loading state come from FaqCategoryViewModel,
 * which also serves as the analytics screen model. onViewCreated sets up the toolbar, adapter and
 * refresh indicator. onViewStateRestored then observes the view model against the view lifecycle.
 * Tapping a category sends its id and title to the navigator.
 */
package ru.ralnotra.android.feature.faq.category

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.faq.FaqCategory
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.feature.faq.FaqNavigator
import ru.ralnotra.android.feature.faq.R
import ru.ralnotra.android.feature.faq.databinding.FragmentFaqCategoryBinding

class FaqCategoryFragment : ScreenFragment(R.layout.fragment_faq_category) {

    private val viewModel: FaqCategoryViewModel by ViewModelInjector()

    private val navigator: FaqNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { FragmentFaqCategoryBinding.bind(it.requireView()) }

    /**
     * The click callback uses navigator only when a category is tapped, passing the tapped item's
     * id and title.
     */
    private val adapter = FaqCategoryAdapter { category ->
        navigator.goToFaqContent(category.id, category.title)
    }

    override val screenModel: ScreenModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        binding.recyclerView.adapter = adapter

        // Pull-to-refresh is disabled, so the spinner only reflects viewModel.loading.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.setColorSchemeColors(
            requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent)
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val binding = requireNotNull(this.binding)

        viewModel.loading.observe(viewLifecycleOwner) {
            // The !! throws if loading ever emits null; the view model starts it at true and only
            // ever sets false.
            binding.swipeRefreshLayout.isRefreshing = it!!
        }

        viewModel.categories.observe(viewLifecycleOwner) { categories: List<FaqCategory> ->
            adapter.setItems(categories)
            // Each emission redraws every row, since no per-item change is reported.
            adapter.notifyDataSetChanged()
        }
    }
}
