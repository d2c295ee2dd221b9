/*
 * Shows the answer to one FAQ entry. The fragment is built through create, which stores the entry
 * id through the argument delegate, and onCreate passes that id to the view model. onViewCreated
 * sets the layout's toolbar as the activity's action bar, with an up arrow and no title.
 * onViewStateRestored observes the view model's content and fills the title and description text.
 * The view model also serves as the screen's analytics model.
 */
package ru.ralnotra.android.feature.faq.description

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.long
import ru.ralnotra.android.feature.faq.R
import ru.ralnotra.android.feature.faq.databinding.FragmentFaqDescriptionBinding

class FaqDescriptionFragment : ScreenFragment(R.layout.fragment_faq_description) {

    companion object {
        /**
         * The id is written to the new instance before it is attached, so onCreate can read it
         * back.
         */
        fun create(id: Long): FaqDescriptionFragment = FaqDescriptionFragment().apply { this.id = id }
    }

    private val viewModel: FaqDescriptionViewModel by ViewModelInjector()
    private val binding by fragmentViewBinding { fragment: Fragment ->
        FragmentFaqDescriptionBinding.bind(fragment.requireView())
    }

    // The argument key is taken from the property name
    private var id by args.long()

    override val screenModel: ScreenModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so the view model gets the id again after the fragment is
        // recreated.
        viewModel.start(id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        // Null content clears both text fields.
        viewModel.contentDescription.observe(viewLifecycleOwner) { content ->
            binding.tvTitle.text = content?.title
            binding.tvDescription.text = content?.description
        }
    }
}
