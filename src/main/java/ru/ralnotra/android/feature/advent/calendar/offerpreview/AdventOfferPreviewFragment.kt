/*
 * Shows an advent calendar offer preview inside a bottom slide panel. The create factory stores
 * the offer and the parent screen name on a new instance. onCreate hands the offer to the view
 * model. onViewStateRestored then draws the image and date, and binds the view model's title,
 * description, link and button visibility to the views. The button and link clicks either navigate
 * or open the partner link, and each click logs an action through the view model.
 */
package ru.ralnotra.android.feature.advent.calendar.offerpreview

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.advent.calendar.R
import ru.ralnotra.android.feature.advent.calendar.databinding.FragmentAdventOfferPreviewBinding
import ru.ralnotra.android.feature.advent.shared.populateAdventOfferImage

/**
 * Превью оффера адвент-календаря в нижней выдвижной панели.
 */
class AdventOfferPreviewFragment :
    Fragment(R.layout.fragment_advent_offer_preview), BottomSlideContent {

    /**
     * Built from requireView, so reading it before the view exists throws.
     */
    private val binding: FragmentAdventOfferPreviewBinding by fragmentViewBinding { fragment: Fragment ->
        FragmentAdventOfferPreviewBinding.bind(fragment.requireView())
    }

    /**
     * Set by create; read in onCreate, onViewStateRestored and the link click handler.
     */
    private var offer: AdventCalendarOffer by args.parcelable()

    private var parentScreenName: String by args.string()

    private val viewModel: AdventOfferPreviewViewModel by ViewModelInjector()

    private val navigator: AdventOfferPreviewNavigator by NavigatorInjector()

    override val compactMode: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the view model once per fragment instance, before any observer is attached in
        // onViewStateRestored.
        viewModel.start(offer)
    }

    /**
     * Runs on each view creation, so observers use viewLifecycleOwner and are dropped together
     * with that view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val glide = Glide.with(this)
        val linkNavigationHelper = LinkNavigationHelper(requireContext())

        populateAdventOfferImage(offer, glide, binding.ivProduct, binding.tvDate)

        viewModel.title.observe(viewLifecycleOwner) {
            binding.tvTitle.text = it?.getString(binding.tvTitle.resources)
            // A null value leaves the text empty, so the title is hidden then too.
            binding.tvTitle.isGone = binding.tvTitle.length() == 0
        }
        viewModel.description.observe(viewLifecycleOwner) {
            binding.tvDescription.text = it?.getString(binding.tvDescription.resources)
            binding.tvDescription.isGone = binding.tvDescription.length() == 0
        }
        viewModel.link.observe(viewLifecycleOwner) {
            // Shows the view model's link text, but a click opens the offer's own detailsLink
            // instead.
            binding.tvLink.text = it
            binding.tvLink.isGone = binding.tvLink.length() == 0
        }

        viewModel.dayOfferButtonVisible.observe(viewLifecycleOwner) {
            binding.btnDayOffer.isVisible = it
        }

        binding.btnDayOffer.setOnClickListener {
            // Navigates first and only then logs the "use" action.
            navigator.goToOfferOpener(parentScreenName)
            viewModel.logAction("use")
        }
        binding.tvLink.setOnClickListener {
            // Does nothing when partnerInfo or detailsLink is null, yet "link" is still logged.
            offer.partnerInfo?.detailsLink?.let { link -> link.openLink(linkNavigationHelper) }
            viewModel.logAction("link")
        }
    }

    companion object {

        /**
         * Assigns both argument values on the new instance before it is returned for display.
         */
        fun create(offer: AdventCalendarOffer, parentScreenName: String): Fragment {
            return AdventOfferPreviewFragment().also {
                it.offer = offer
                it.parentScreenName = parentScreenName
            }
        }
    }
}
