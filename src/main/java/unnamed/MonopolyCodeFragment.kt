/*
 * Shows a promotion code screen: a list of prize items with an inflated header holding the code,
 * QR image and hint, and a footer with terms links. A one-shot GIF plays while the page loads.
 * onViewCreated builds the header, footer, adapters and GIF target. onViewStateRestored then binds
 * view-model LiveData to those views, so it needs contentView to be set already. setPageStatus
 * swaps the loading scroll view for the list and sets header visibility from the current
 * view-model values. It runs when the GIF ends, or on a schedule update when no loading pass is
 * pending.
 */
package unnamed
import ru.ralnotra.android.common.ui.adapter.HeaderFooterAdapter
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentCodeBinding
import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeNavigator
import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeViewModel

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.widget.TermsView

class MonopolyCodeFragment :
    ScreenFragment(R.layout.feature_monopoly_fragment_code),
    ChildFragmentCallbacks {

    private val navigator: MonopolyCodeNavigator? by NavigatorInjector()
    private val viewModel: MonopolyCodeViewModel by ViewModelInjector()

    private val binding: FeatureMonopolyFragmentCodeBinding? by viewBinding(FeatureMonopolyFragmentCodeBinding::bind)
    private val lifecycleObserver = LifecycleObserverHolder()

    /**
     * Holds the header views found in onViewCreated. It is null before that and after
     * onDestroyView, and onViewStateRestored throws while it is null.
     */
    private var contentView: ContentBinding? = null

    /**
     * Holds the prize items; the wrapper adds the header and footer rows around its rows.
     */
    private var productsLoader: AsyncListDifferDelegationAdapter<ProductItem>? = null
    private lateinit var productsAdapterWrapper: HeaderFooterAdapter

    /**
     * Kept so the GIF request can be stopped in setPageStatus and cleared in onDestroyView.
     */
    private var imageTarget: ImageViewTarget<GifDrawable>? = null

    /**
     * True while a loading pass started by screenLoading waits for the GIF to end; while it is
     * set, schedule updates do not call setPageStatus.
     */
    private var isUpdating: Boolean = false
    private var isAttached: Boolean = false

    override fun provideViewModel(): ScreenModel? = viewModel

    override fun shouldRetainState(): Boolean = true

    override fun shouldShowBackButton(): Boolean = false

    override fun isBackPressEnabled(): Boolean = true

    override fun onDestroyView() {
        // Detaches the list adapter before the header references below are dropped.
        binding?.recyclerView?.adapter = null
        // Clears the Glide request so it no longer loads into the loading image after the view is
        // gone.
        this.imageTarget?.let { Glide.with(this).clear(it) }
        this.imageTarget = null
        this.contentView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            val elevation = resources.getDimension(R.dimen.elevation_2)

            // The observer is added to the view lifecycle, so its lifetime follows this view
            // instance rather than the fragment.
            viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)

            termsView.setOnLinkClickListener {
                navigator?.goToFullTerms()
            }

            // The list is passed as parent only for layout params and the view is not attached;
            // the wrapper adds it as a footer row.
            val hintLayout = layoutInflater.inflate(
                R.layout.feature_monopoly_code_footer,
                recyclerView,
                false
            )
            val footerTermsView = hintLayout.requireChildView<TermsView>(R.id.termsView)
            // The cast throws if the footer layout's root is not a ConstraintLayout.
            val footerRoot = hintLayout as ConstraintLayout
            footerRoot.setTag(R.id.item_id, footerRoot.id)
            footerTermsView.setOnLinkClickListener {
                navigator?.goToPromotionRules()
            }

            val headerView = layoutInflater.inflate(
                R.layout.feature_monopoly_code_header,
                recyclerView,
                false
            )
            val ivCode = headerView.requireChildView<ImageView>(R.id.ivCode)
            val termsViewMonopoly = headerView.requireChildView<TermsView>(R.id.termsViewMonopoly)
            val tvCode = headerView.requireChildView<TextView>(R.id.tvCode)
            // Only checked for presence, the header binding does not keep it
            headerView.requireChildView<TextView>(R.id.tvDescription)
            val tvHint = headerView.requireChildView<TextView>(R.id.tvHint)
            headerView.requireChildView<TextView>(R.id.tvTitle)
            val headerRoot = headerView as ConstraintLayout
            contentView = ContentBinding(headerRoot, ivCode, termsViewMonopoly, tvCode, tvHint)
            headerRoot.setTag(R.id.item_id, headerRoot.id)

            productsLoader = AsyncListDifferDelegationAdapter(
                ProductItemDiffCallback(),
                prizeAdapter { product ->
                    navigator?.goToPrizeDetails(product)
                }
            )

            // checkNotNull only confirms the adapter assigned just above. The header is added here
            // and the footer right after.
            productsAdapterWrapper = HeaderFooterAdapter(
                checkNotNull(productsLoader)
            ).also { adapter ->
                adapter.addHeader(headerRoot, -1)
            }
            productsAdapterWrapper.addFooter(footerRoot, -1)

            recyclerView.adapter = productsAdapterWrapper
            recyclerView.addItemDecoration(DividerDecoration(requireContext()))

            // Loads the GIF into the loading image. When the drawable is not null, it plays once
            // and ends the loading state when it finishes. A null resource only clears the image.
            val target = object : ImageViewTarget<GifDrawable>(ivLoading) {
                override fun setResource(resource: GifDrawable?) {
                    if (resource != null) {
                        // A single loop lets the animation end, so the callback below runs.
                        resource.setLoopCount(1)
                        resource.registerAnimationCallback(
                            object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    // Unregistering first stops a later end of the same drawable
                                    // from calling setPageStatus a second time.
                                    resource.unregisterAnimationCallback(this)
                                    setPageStatus()
                                }
                            }
                        )
                    }
                    this.view.setImageDrawable(resource)
                }
            }

            Glide.with(this@MonopolyCodeFragment)
                .asGif()
                .load(R.drawable.feature_offers_qr_progress)
                .centerInside()
                .into(target)
            imageTarget = target
        } ?: error("Required value was null.")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Both the binding and the header views from onViewCreated are required; if either is
        // missing, this throws.
        binding?.let { binding ->
            contentView?.let { contentView ->
                viewModel.apply {
                    screenLoading.observe(viewLifecycleOwner) { isLoading ->
                        if (isLoading == true) {
                            isUpdating = true
                            binding.scrollView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                    }
                    monopolyCode.observe(viewLifecycleOwner) { code ->
                        contentView.tvCode.text = code
                    }
                    hintText.observe(viewLifecycleOwner) { hint ->
                        contentView.tvHint.text = hint
                    }
                    qrCode.observe(viewLifecycleOwner) { code ->
                        if (code != null) {
                            // The bitmap is built in a coroutine on the view lifecycle scope, so
                            // it is cancelled if the view is destroyed first.
                            viewLifecycleOwner.lifecycleScope.launch {
                                contentView.ivCode.setImageBitmap(createQrBitmap(code))
                            }
                        }
                    }
                    prizes.observe(viewLifecycleOwner) { items ->
                        productsLoader?.items = items
                    }
                    monopolySchedule.observe(viewLifecycleOwner) {
                        // If a loading pass is pending, the GIF's end refreshes the page instead,
                        // so the page is not shown before the animation finishes.
                        if (!isUpdating) setPageStatus()
                    }
                    monopolyErrorMessage.observe(viewLifecycleOwner, EventObserver { message -> showError(message) })
                    actionDispatcher.observe(viewLifecycleOwner, EventObserver { action -> navigator?.handleAction(action) })
                    profileMessageText.observe(viewLifecycleOwner, EventObserver { navigator?.openProfile() })
                    switchToMonopolyShop.observe(viewLifecycleOwner, EventObserver { navigator?.openMonopolyShop() })
                    closeEvent.observe(viewLifecycleOwner, EventObserver { navigator?.close() })
                }
            } ?: error("Required value was null.")
        } ?: error("Required value was null.")
    }

    fun setPageStatus() {
        // Stops the loading GIF target; this matters when a schedule update calls this method
        // before the GIF has ended.
        imageTarget?.onStop()
        isUpdating = false
        binding?.apply {
            scrollView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            contentView?.apply {
                // A missing code is INVISIBLE and keeps its space, while a missing hint is GONE
                // and collapses. For example, a null code with a QR and hint present gives tvCode
                // INVISIBLE, ivCode VISIBLE and tvHint VISIBLE.
                tvCode.visibility = if (viewModel.monopolyCode.value == null) View.INVISIBLE else View.VISIBLE
                ivCode.visibility = if (viewModel.qrCode.value != null) View.VISIBLE else View.INVISIBLE
                tvHint.visibility = if (viewModel.hintText.value == null) View.GONE else View.VISIBLE
            }
        }
    }

    override fun isToolbarEnabled(): Boolean = true

    override fun isDialog(): Boolean = false

    override fun onViewDetached() {
    }

    override fun onViewAttached() {
    }

    /**
     * Finds a descendant by id and throws with the resource name when it is absent, so a missing
     * view fails while the screen is being built.
     */
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))
}
