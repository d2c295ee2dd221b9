/*
 * Shows a non-food prize sticker inside the content container supplied by the PrizeStickerFragment
 * base, wires its two buttons to the view model and renders the view model's LiveData. The binding
 * is attached to that container in onViewCreated and observed in onViewStateRestored, which
 * requires that order because it checks that the binding is non-null. The binding is released in
 * onDestroyView. One-shot events open QR scanning or a rejection dialog, or fill in the ticket id.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPrizeStickerNonfoodContentBinding
import ru.ralnotra.android.feature.monopoly.prize.StickerNavigator

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector

public class MonopolyPrizeStickerNonFoodFragment : PrizeStickerFragment() {

    // Obtained from the factory of the hosting fragment or activity and cached by the injector.
    override val viewModel: MonopolyNonFoodStickerViewModel by ViewModelInjector()

    /**
     * Hands the same view model instance to the base class under its base type, so both share one
     * state.
     */
    override val prizeStickerViewModel: PrizeStickerViewModel
        get() = viewModel

    @LayoutRes
    override val childLayoutId: Int = R.layout.feature_monopoly_prize_sticker_nonfood_content
    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binding: FeatureMonopolyPrizeStickerNonfoodContentBinding? = null

    // Looked up from the parent fragment or the activity that provides navigators.
    override val backNavigator: StickerNavigator by NavigatorInjector()

    public override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed views.
        binding = null
        super.onDestroyView()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalStateException if the base has not created the container; the layout is
        // bound to it rather than inflated here.
        val container = checkNotNull(contentContainer)

        val binding = FeatureMonopolyPrizeStickerNonfoodContentBinding.bind(container)
        this.binding = binding

        binding.btNegative.setOnClickListener {
            viewModel.onNegativeClicked()
        }

        binding.btPositive.setOnClickListener {
            viewModel.onPositiveClicked()
        }
    }

    public override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(this.binding)
        val requestManager = Glide.with(this)

        viewModel.isLoading.observe(viewLifecycleOwner) { aBoolean ->
            binding.btNegative.isEnabled = !aBoolean!!
            binding.btPositive.isEnabled = !aBoolean
        }

        // The stickerState observer also sets btNegative visibility, so whichever LiveData emits
        // last decides it.
        viewModel.isClaimed.observe(viewLifecycleOwner) { aBoolean ->
            binding.btNegative.isVisible = !aBoolean!!
        }

        viewModel.stickerState.observe(viewLifecycleOwner) { state ->
            when (state) {
                StickerState.UNKNOWN -> {
                    binding.btNegative.isVisible = false
                    binding.btPositive.isVisible = false
                    binding.buttonsDivider.isVisible = false
                    binding.tvLabel.text = null
                    binding.tvTicketId.text = null
                    binding.tvGift.isVisible = false
                }
                StickerState.MISSED -> {
                    binding.btNegative.isVisible = true
                    binding.btPositive.isVisible = true
                    binding.buttonsDivider.isVisible = true
                    binding.tvLabel.text = null
                    binding.tvTicketId.text = null
                    binding.tvGift.isVisible = false
                }
                // The ticket id view is shown here but its text arrives only through idEvents; the
                // other states clear that text without hiding the view.
                StickerState.RECEIVED -> {
                    binding.btNegative.isVisible = false
                    binding.btPositive.isVisible = false
                    binding.buttonsDivider.isVisible = false
                    binding.tvLabel.text = getString(R.string.monopoly_dialog_sticker_nonfood_description)
                    binding.tvTicketId.isVisible = true
                    binding.tvGift.isVisible = true
                }
            }
        }

        viewModel.prizeLiveData.observe(viewLifecycleOwner) { prize ->
            if (prize == null) return@observe
            binding.tvGift.text = prize.getTitle()
            binding.btNegative.setButtonText(prize.getRejectCaption())
            binding.btPositive.setButtonText(prize.getConfirmCaption())

            // Title and captions are applied even when there is no logo, and in that case ivPrize
            // keeps its current image.
            val sponsorLogo = prize.getSponsorLogo() ?: return@observe

            // The same drawable is used while loading and on failure.
            requestManager.load(sponsorLogo).error(R.drawable.ic_placeholder_logo).placeholder(R.drawable.ic_placeholder_logo).into(binding.ivPrize)
        }

        // Coupon statuses other than PICK_UP and CANCELED are ignored.
        viewModel.prizeEvents.observe(viewLifecycleOwner, EventObserver { prize ->
            when (prize.getCouponStatus()) {
                UserMonopolyCoupon.CouponStatus.PICK_UP -> {
                    backNavigator.startScanQrScreen()
                }
                UserMonopolyCoupon.CouponStatus.CANCELED -> {
                    rejectionDialog.show(childFragmentManager)
                }
                else -> Unit
            }
        })

        viewModel.idEvents.observe(viewLifecycleOwner, EventObserver {
            // Uses this.binding with safe calls instead of the captured binding, so an event after
            // onDestroyView changes nothing; the id fills the format string's argument.
            this.binding?.tvTicketId?.text = String.format(requireContext().getString(R.string.monopoly_dialog_sticker_nonfood_id), it)
        })
    }

}
