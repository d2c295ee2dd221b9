/*
 * Shows a list of daily options for the user to pick from, along with a loading indicator and an
 * inline error view, and drives them from LiveData on the view model. The list adapter is built in
 * onViewCreated. The observers are attached in onViewStateRestored, which runs afterwards, so the
 * adapter already exists when the first items arrive. Choices, retries and link taps go to the
 * view model, which answers with one-shot events. The fragment turns those events into navigator
 * calls or a confirmation dialog whose buttons call back into confirmSelection or cancelSelection.
 */
package ru.ralnotra.android.feature.bigfest.daily

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.PayloadableDiffItemCallback
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.bigfest.R
import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestDailyActionSelectionBinding

class BigfestDailyActionSelectionFragment : Fragment(R.layout.feature_bigfest_daily_action_selection),
    BottomSlideContent, NotificationDialogListener {

    companion object {

        fun create() =
            BigfestDailyActionSelectionFragment()
    }

    private lateinit var adapter: AsyncListDifferDelegationAdapter<ListItem>

    private val viewModel: BigfestDailyActionSelectionViewModel by ViewModelInjector()
    private val navigator: BigfestDailyActionSelectionNavigator by NavigatorInjector()

    /**
     * Binds lazily to the inflated view through requireView, so it may only be read while the
     * fragment's view exists.
     */
    private val binding: FeatureBigfestDailyActionSelectionBinding by fragmentViewBinding { fragment ->
        FeatureBigfestDailyActionSelectionBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val glideRequestManager = Glide.with(this)
        // Each delegate renders one kind of ListItem: header, option, tinted option, banner or
        // rules. The two option delegates share the fragment's Glide manager, so their image loads
        // are tied to this fragment's lifecycle.
        adapter = AsyncListDifferDelegationAdapter(
            PayloadableDiffItemCallback(),
            dailyOptionsHeaderDelegate(),
            dailyOptionsOptionDelegate(glideRequestManager),
            dailyOptionsOptionTintDelegate(glideRequestManager),
            dailyOptionsAlfaBannerDelegate(),
            dailyOptionsRulesDelegate()
        )
        binding.rvItems.adapter = adapter
        // With no item animator, new lists from the differ are applied without add, remove or
        // change animations.
        binding.rvItems.itemAnimator = null
        glideRequestManager.load(R.drawable.feature_bigfest_loader).into(binding.loader)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Uses the lateinit adapter, which is safe only because onViewCreated has already assigned
        // it by this point.
        viewModel.optionsItemsVOs.observe(viewLifecycleOwner, Observer { items -> adapter.setItems(items) })
        viewModel.itemsHidden.observe(viewLifecycleOwner, Observer { hidden -> binding.rvItems.isInvisible = hidden })
        viewModel.loading.observe(viewLifecycleOwner, Observer { loading -> binding.loader.isInvisible = !loading })
        // A null error hides the inline error view, and a non-null one shows it with that message.
        viewModel.embeddedErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver<ErrorMessage?> { error -> binding.error.isInvisible = error == null; binding.error.errorMessage = error })

        // Closes this screen first and then shows the error as an alert through the navigator.
        viewModel.alertErrorEvent.observe(viewLifecycleOwner, EventObserver { error ->
            navigator.goBack()
            navigator.showErrorAlert(error)
        })

        viewModel.selectedOptionNavEvent.observe(viewLifecycleOwner, EventObserver(navigator::goToSelectedAward))

        binding.error.onRetryClickListener = View.OnClickListener { viewModel.retrySelectionConfirmation() }

        viewModel.linkNavigationEvent.observe(viewLifecycleOwner, EventObserver<Link> { link -> navigator.goToLink(link) })

        // The dialog is added with a null tag, so the tag passed back to onPositiveClick and
        // onNegativeClick carries nothing and those callbacks ignore it.
        viewModel.eventShowConfirmationSelectionDialog.observe(viewLifecycleOwner, EventObserver {
            NotificationDialogFragment.create(
                NotificationParam(
                    negativeBtn = R.string.feature_bigfest_daily_options_cancel_btn.resourceString,
                    positiveBtn = R.string.feature_bigfest_daily_options_confirm_btn.resourceString,
                    message = R.string.feature_bigfest_daily_options_footer.resourceString
                )
            ).show(childFragmentManager, null)
        })
    }

    override fun onPositiveClick(tag: String?) {
        viewModel.confirmSelection()
    }

    override fun onNegativeClick(tag: String?) {
        viewModel.cancelSelection()
    }

}
