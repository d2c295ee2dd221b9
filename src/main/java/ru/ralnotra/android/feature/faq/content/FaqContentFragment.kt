/*
 * Shows the FAQ entries of one category as a list under a toolbar that carries the category title,
 * and opens an entry's description when it is tapped. The factory sets the category id and title
 * through the argument delegates. onCreate passes the id to the view model, which loads the
 * contents. onViewStateRestored observes those contents and refills the adapter whenever they
 * change.
 */
package ru.ralnotra.android.feature.faq.content

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.feature.faq.FaqNavigator
import ru.ralnotra.android.feature.faq.R
import ru.ralnotra.android.feature.faq.databinding.FragmentFaqContentBinding

class FaqContentFragment : ScreenFragment(R.layout.fragment_faq_content) {

    private val binding by fragmentViewBinding { FragmentFaqContentBinding.bind(it.requireView()) }
    private val viewModel: FaqContentViewModel by ViewModelInjector()
    override val screenModel: ScreenModel get() = viewModel
    private val navigator: FaqNavigator by NavigatorInjector()

    private var categoryId: String? by args.nullableString()
    private var categoryTitle: String by args.string()

    /**
     * Each tapped item sends only its id to the navigator, which opens that entry's description
     * screen.
     */
    private val adapter: FaqContentAdapter = FaqContentAdapter {
        navigator.goToFaqDescription(it.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null categoryId skips start, so contents never emits and the list stays empty.
        categoryId?.let(viewModel::start)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be an AppCompatActivity, or this cast throws.
        with(activity as AppCompatActivity) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The built-in title is hidden because the category title is shown in toolbarTitle
            // instead.
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        binding.toolbarTitle.text = categoryTitle

        binding.recyclerView.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again when the view is recreated. Each emission replaces the whole list
        // and redraws every row.
        viewModel.contents.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * A null categoryId is accepted here, but the screen then loads no content.
         */
        fun create(categoryId: String?, categoryTitle: String) = FaqContentFragment().apply {
            this.categoryId = categoryId
            this.categoryTitle = categoryTitle
        }
    }
}
