/*
 * Shows an offer's promo code screen. On view creation it wires the terms link listener, the code
 * image's refresh click and a progress GIF loaded by Glide into a custom target. In
 * onViewStateRestored it subscribes binder objects to the view model's LiveData and one-time
 * events. updateViews recomputes each view's visibility from the current view model values. The
 * progress target kept in imageTarget is stopped there and released in onDestroyView, and all
 * observers and coroutines are tied to viewLifecycleOwner.
 */
package unnamed
import ru.ralnotra.android.feature.offers.offer.code.OfferCodeNavigator

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

/**
 * Fragment for offer promo codes
 */
class OfferCodeFragment2 :
    ScreenFragment(R.layout.feature_loyalty_fragment_offer_code),
    ChildFragmentCallbacks {

    lateinit var screenDependency: ScreenDependency

    val viewModel: LoyaltyOfferQrViewModel by ViewModelInjector()
    val navigator: OfferCodeNavigator by NavigatorInjector()

    val binding by viewBinding(OfferCodeBinding::bind)
    private val lifecycleObserver = LifecycleObserverHolder()
    /**
     * Progress GIF target created in onViewCreated; held so updateViews can stop it and
     * onDestroyView can clear the Glide request, and null while there is no view.
     */
    private var imageTarget: ImageViewAnimTarget<Drawable2>? = null

    var isLoaded = false
    var hasPendingLink = false

    private val showsBottomNavigation = true

    override fun isAnalyticsEnabled(): Boolean = true

    override fun scope() = viewModel

    override fun showsToolbar() = false

    override fun showsBottomNavigation() = showsBottomNavigation

    override fun onShown() {}

    override fun onHidden() {}

    override fun isDismissible(): Boolean = true

    fun updateViews() {
        // The animation stop and the isLoaded reset happen even when the binding is gone and the
        // method returns early.
        imageTarget?.onStop()
        isLoaded = false

        val binding = this.binding ?: return

        binding.tvLoading.visibility = View.GONE
        binding.ivLoading.visibility = View.GONE

        // While qrBitmap is null the title, description and code text are INVISIBLE, which keeps
        // their layout space, and they become VISIBLE once a bitmap is set.
        val hiddenState = if (viewModel.qrBitmap.value == null) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        binding.tvTitle.visibility = hiddenState
        binding.tvDescription.visibility = hiddenState
        binding.tvCode.visibility = hiddenState
        binding.ivCode.visibility = if (viewModel.imageUrl.value != null) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        binding.tvHint.visibility = if (viewModel.hint.value != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A null isMonopoly counts as false: with the hint set and isMonopoly null both monopoly
        // views are GONE, and with the hint null they are GONE whatever isMonopoly holds.
        val isMonopolyVisible = viewModel.hint.value != null && viewModel.isMonopoly.value == true

        binding.termsViewMonopoly.visibility = if (isMonopolyVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.tvDescriptionMonopoly.visibility = if (isMonopolyVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onDestroyView() {
        // Cancels the GIF request before the view is torn down, then detaches the adapter so the
        // RecyclerView no longer holds it.
        imageTarget?.let { Glide.with(this).clear(it) }
        imageTarget = null
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalStateException if no binding can be obtained at this point.
        val binding = checkNotNull(this.binding)

        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        val clickListener = ActionClickListener8(this)
        binding.termsView.setOnLinkClickListener(clickListener)

        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
        }

        binding.ivCode.setOnClickListener(RefreshClickListener(binding))

        // The custom target draws into ivLoading; each non-null GIF gets a loop count of 1 and a
        // PlaceholderDrawableTarget callback holding this fragment and binding, while a null
        // resource clears the image.
        val target = object : ImageViewAnimTarget<Drawable2>(binding.ivLoading) {

            override fun setResource(resource: Drawable2?) {
                resource?.let {
                    resource.setLoopCount(1)
                    val callback = PlaceholderDrawableTarget(
                        this@OfferCodeFragment2,
                        binding,
                        resource
                    )
                    resource.registerAnimationCallback(callback)
                }
                view.setImageDrawable(resource)
            }
        }

        Glide.with(this)
            .asGif()
            .load(R.drawable.feature_offers_qr_progress)
            .v()
            .into(target)

        imageTarget = target
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(this.binding)

        // Observers are added here, after onViewCreated has set up the views, and each is bound to
        // viewLifecycleOwner, so a recreated view gets fresh observers instead of duplicates.
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingStateBinder(1, binding, this))
        viewModel.qrBitmap.observe(viewLifecycleOwner, ImageBinder(binding, this))
        viewModel.hint.observe(viewLifecycleOwner, TitleVisibilityBinder(binding, this))
        // The load runs in the view's lifecycleScope, so a pending suspension is cancelled when
        // the view is destroyed.
        viewModel.imageUrl.observe(viewLifecycleOwner) { bitmap ->
            viewLifecycleOwner.lifecycleScope.launch {
                binding.ivCode.loadOfferCodeBitmap(bitmap)
            }
        }
        viewModel.isMonopoly.observe(viewLifecycleOwner, VisibilityUpdater(binding, this))
        viewModel.tooltips.observe(viewLifecycleOwner, TooltipBinder(binding, this))
        viewModel.copyCodeEvent.observe(
            viewLifecycleOwner,
            EventObserver(CopyCodeHandler(this, 0))
        )
        viewModel.openLinkEvent.observe(
            viewLifecycleOwner,
            EventObserver(OpenLinkHandler(this, 1))
        )
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver(ErrorDialogHandler(this, 0))
        )
        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver(FragmentEventHandler(this, 0))
        )
        viewModel.viewEvents.observe(
            viewLifecycleOwner,
            EventObserver(ViewEventHandler(this, 1))
        )
    }

    override fun isLoadingAllowed(): Boolean = false

    // Suspends until the code bitmap is ready, then shows it in this view
    private suspend fun ImageView.loadOfferCodeBitmap(bitmap: BitmapMask) {
        setImageBitmap(SuspendRunner.runSuspend(bitmap))
    }
}
