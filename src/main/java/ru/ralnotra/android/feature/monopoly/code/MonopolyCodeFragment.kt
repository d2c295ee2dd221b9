/*
 * Shows a code screen that plays a loading GIF in a scroll view, then swaps it for a list whose
 * header holds the code text, the code image, a hint and tooltips, whose middle holds products and
 * whose footer holds terms. onViewCreated builds the header and footer bindings, the adapters and
 * the GIF target, and onViewStateRestored, which runs after it, binds the view model's LiveData to
 * them. The flags animationWasPlayedOnce and animationShouldStopped are shared by the loading
 * observer and the GIF callback. Together they keep the code hidden until at least one full GIF
 * cycle has ended, even when loading finishes sooner. onDestroyView detaches everything that holds
 * views.
 */
package ru.ralnotra.android.feature.monopoly.code

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.adapter.HeaderFooterAdapter
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.util.ViewLifecycleScope
import ru.ralnotra.android.domain.monopoly.MonopolyProductListItem
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyCodeFooterBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyCodeHeaderBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentCodeBinding
import ru.ralnotra.android.feature.monopoly.products.getProductsCategoryDelegate
import ru.ralnotra.android.feature.monopoly.products.getProductsDelegate
import ru.ralnotra.android.feature.offers.shared.code.toBitmap

internal class MonopolyCodeFragment : ScreenFragment(R.layout.feature_monopoly_fragment_code), BottomSlideContent {

    /**
     * Built from requireView, so it can be read only while the fragment has a view.
     */
    private val binding: FeatureMonopolyFragmentCodeBinding by fragmentViewBinding {
        FeatureMonopolyFragmentCodeBinding.bind(it.requireView())
    }

    private val viewModel: MonopolyCodeViewModel by ViewModelInjector()
    private val navigator: MonopolyCodeNavigator by NavigatorInjector()

    private val viewLifecycleScope = ViewLifecycleScope()

    /**
     * These three are set in onViewCreated and nulled in onDestroyView, so they are non-null only
     * while a view exists.
     */
    private var headerBinding: FeatureMonopolyCodeHeaderBinding? = null
    private var footerBinding: FeatureMonopolyCodeFooterBinding? = null
    private var imageViewTarget: ImageViewTarget<GifDrawable>? = null

    /**
     * Assigned in onViewCreated; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var productsAdapter: ListDelegationAdapter<List<MonopolyProductListItem>>
    private lateinit var productsAdapterWrapper: HeaderFooterAdapter
    private lateinit var tooltipsAdapter: AsyncListDifferDelegationAdapter<Tooltip>

    /**
     * This is the render of the latest encoded code. It is cancelled before each new value is
     * handled, so an older render cannot set its bitmap over a newer one.
     */
    private var createBitmapJob: Job? = null

    private var overlayMaxElevation = 0f

    /**
     * This is set when loading ends before the GIF has finished a cycle, so the next
     * onAnimationEnd calls stopAnimation instead of replaying.
     */
    private var animationShouldStopped = false
    /**
     * This becomes true at the end of each GIF cycle and is reset when loading starts again. The
     * code, hint and image stay invisible while it is false.
     */
    private var animationWasPlayedOnce = false

    /**
     * This observer is registered on the inner products adapter, so itemCount counts products
     * only, not the header or footer. Any change notification shows or hides the header's products
     * title.
     */
    private val productsAdapterDataObserver = object : RecyclerView.AdapterDataObserver() {

        private fun updateProductsTitleVisibility() {
            headerBinding?.tvHeaderProducts?.run {
                isVisible = productsAdapter.itemCount > 0
            }
        }

        override fun onChanged() = updateProductsTitleVisibility()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateProductsTitleVisibility()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateProductsTitleVisibility()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = updateProductsTitleVisibility()
    }

    override val compactMode = true

    override val screenModel: ScreenModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        overlayMaxElevation = resources.getDimension(ru.ralnotra.android.common.ui.R.dimen.elevation_2)
        // Observing the view lifecycle ties this scope to the view, not to the fragment, and the
        // bitmap jobs are launched in it.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleScope)

        /**
         * terms view
         */
        binding.termsView.setOnLinkClickListener { viewModel.onHelpClick() }

        /**
         * footer and header views
         */
        FeatureMonopolyCodeFooterBinding.inflate(layoutInflater, binding.recyclerView, false).apply {
            footerBinding = this
            root.setTag(ru.ralnotra.android.common.ui.R.id.item_id, root.id)
            termsView.setOnLinkClickListener { viewModel.onHelpClick() }
        }

        FeatureMonopolyCodeHeaderBinding.inflate(layoutInflater, binding.recyclerView, false).apply {
            headerBinding = this
            root.setTag(ru.ralnotra.android.common.ui.R.id.item_id, root.id)
            // The tooltip page is shifted down by one for onboarding. For example, a tooltip with
            // page 2 opens onboarding at 1.
            tooltipAdapterDelegate { navigator.goToMonopolyCodeOnboarding(it.page - 1) }.also {
                tooltipsAdapter = AsyncListDifferDelegationAdapter(ListItemDiffUtilCallback(), it)
            }
            // The tooltips list sits inside the outer recycler view, so turning nested scrolling
            // off leaves scroll gestures to the outer list.
            recyclerViewTooltips.isNestedScrollingEnabled = false
            recyclerViewTooltips.adapter = tooltipsAdapter
        }

        /**
         * products
         */
        productsAdapter = ListDelegationAdapter(
            getProductsCategoryDelegate(),
            getProductsDelegate(Glide.with(this)) { navigator.goToProduct(it) },
        )
        // The observer is registered before wrapping, so the products title follows product
        // changes from the start.
        productsAdapter.registerAdapterDataObserver((productsAdapterDataObserver))
        // The !! rely on both bindings being inflated just above. The header goes before the
        // products and the footer after them.
        productsAdapterWrapper = HeaderFooterAdapter(productsAdapter).apply {
            addHeaderView(headerBinding!!.root)
            addFooterView(footerBinding!!.root)
        }
        binding.recyclerView.apply {
            adapter = productsAdapterWrapper
            addItemDecoration(DividedItemDecoration(requireContext()))
        }

        /**
         * loading
         */
        imageViewTarget = object : ImageViewTarget<GifDrawable>(binding.ivLoading) {

            // Glide calls this with the loaded GIF, or with null to clear the view. A loop count
            // of 1 makes every play end and reach onAnimationEnd. The callback then restarts from
            // the first frame by hand, so each loop end is a point where a finished load can take
            // over.
            override fun setResource(resource: GifDrawable?) {
                resource?.let { drawable ->
                    drawable.setLoopCount(1)
                    drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(draw: Drawable?) {
                            animationWasPlayedOnce = true
                            if (animationShouldStopped) {
                                stopAnimation()
                                return
                            }
                            // The restart is posted so it runs after the current end callback
                            // returns. Any exception from stopping or restarting is dropped.
                            binding.ivLoading.post {
                                try {
                                    if (drawable.isRunning) {
                                        drawable.stop()
                                    }
                                    drawable.startFromFirstFrame()
                                } catch (e: Exception) {
                                    // ignore
                                }
                            }
                        }
                    })
                }
                this.view.setImageDrawable(resource)
            }
        }
        // The GIF is neither read from nor kept in Glide's memory cache.
        Glide.with(this)
            .asGif()
            .load(ru.ralnotra.android.feature.offers.shared.R.drawable.feature_offers_qr_progress)
            .skipMemoryCache(true)
            .into(imageViewTarget!!)
    }

    /**
     * Observers are attached here because this runs after onViewCreated, so headerBinding is
     * already set; requireNotNull throws if it is not.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val headerBinding: FeatureMonopolyCodeHeaderBinding = requireNotNull(headerBinding)

        viewModel.run {

            // Suppose a GIF cycle lasts 1s and loading turns false at 0.3s. The flag is still
            // false, so animationShouldStopped is set. At 1s onAnimationEnd sets
            // animationWasPlayedOnce and calls stopAnimation.
            loading.observe(viewLifecycleOwner) {
                if (it) {
                    binding.recyclerView.isVisible = false
                    binding.scrollView.isVisible = true
                    // Restarts the GIF target each time loading begins again; the code waits for
                    // a fresh full cycle.
                    animationWasPlayedOnce = false
                    imageViewTarget?.onStart()
                } else {
                    if (animationWasPlayedOnce) {
                        stopAnimation()
                    } else {
                        animationShouldStopped = true
                    }
                }
            }

            // isInvisible keeps the text's space in the layout. Once the cycle has ended,
            // stopAnimation recomputes this from the current value.
            textCode.observe(viewLifecycleOwner) {
                headerBinding.tvCode.run {
                    val invisible = it == null || !animationWasPlayedOnce
                    isInvisible = invisible
                    headerBinding.tvCode.text = it
                }
            }

            leftTime.observe(viewLifecycleOwner) {
                headerBinding.tvHint.run {
                    val invisible = it == null || !animationWasPlayedOnce
                    isInvisible = invisible
                    headerBinding.tvHint.text = it?.getString(this@MonopolyCodeFragment.resources)
                }
            }

            // The image is hidden by the same rule as the text. A null value cancels any pending
            // render and clears the bitmap.
            encodedCode.observe(viewLifecycleOwner) {
                headerBinding.ivCode.isInvisible = it == null || !animationWasPlayedOnce

                createBitmapJob?.cancel()
                if (it != null) {
                    createBitmapJob = viewLifecycleScope.launch {
                        val bitmap = it.toBitmap()
                        headerBinding.ivCode.setImageBitmap(bitmap)
                    }
                } else {
                    createBitmapJob = null
                    headerBinding.ivCode.setImageBitmap(null)
                }
            }

            isMonopolyConditionsLinkAvailable.observe(viewLifecycleOwner) {
                if (it) {
                    // The listener is set only when none is present, so repeated true values do
                    // not replace it. A false value removes it and the underline.
                    if (headerBinding.termsViewMonopoly.getOnLinkClickListener() == null) {
                        headerBinding.termsViewMonopoly.apply {
                            setLinkUnderlined(true)
                            setOnLinkClickListener { viewModel.onMonopolyConditionsClick() }
                        }
                    }
                } else {
                    headerBinding.termsViewMonopoly.apply {
                        setLinkUnderlined(false)
                        setOnLinkClickListener(null)
                    }
                }
            }

            // Setting the items leads to the data observer above only when the adapter sends a
            // change notification.
            products.observe(viewLifecycleOwner) {
                productsAdapter.items = it
            }

            tooltips.observe(viewLifecycleOwner) {
                tooltipsAdapter.setItems(it)
            }

            // The animation is stopped first, so the list is shown behind the dialog. The title
            // and the negative button are optional. Cancelling by back or an outside tap reports
            // onAlertCanceled rather than either button.
            alertEvent.observe(viewLifecycleOwner, EventObserver { alert ->
                stopAnimation()
                requireContext().apply {
                    val resources: Resources = this.resources
                    AlertDialog.Builder(this).apply {
                        alert.title?.let { setTitle(it.getString(resources)) }
                        setMessage(alert.message.getString(resources))
                        setPositiveButton(alert.positiveAction.getString(resources)) { _, _ ->
                            viewModel.onAlertPositiveClick(alert)
                        }
                        alert.negativeAction?.let {
                            setNegativeButton(it.getString(resources)) { _, _ ->
                                viewModel.onAlertNegativeClick(alert)
                            }
                        }
                        setOnCancelListener { viewModel.onAlertCanceled(alert) }
                    }.show()
                }
            })

            backNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                activity?.onBackPressed()
            })

            helpNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                navigator.goToHelp()
            })

            linkNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                navigator.goToLink(it)
            })

            codeScannedNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                navigator.goToQRScanned()
            })

        }
    }

    /**
     * The data observer and both adapters are detached, and the Glide target is cleared, before
     * the bindings are dropped. super is called last.
     */
    override fun onDestroyView() {
        productsAdapter.unregisterAdapterDataObserver(productsAdapterDataObserver)
        headerBinding?.recyclerViewTooltips?.adapter = null
        binding.recyclerView.adapter = null
        imageViewTarget?.let { Glide.with(this).clear(it) }
        imageViewTarget = null
        headerBinding = null
        footerBinding = null

        super.onDestroyView()
    }

    /**
     * This is reached from the loading observer, from the alert observer and from the GIF end
     * callback. It stops the target and clears the deferred-stop flag. The isAdded check skips the
     * view changes when the fragment is not attached.
     */
    private fun stopAnimation() {
        imageViewTarget?.onStop()
        animationShouldStopped = false

        if (isAdded) {
            binding.scrollView.isVisible = false
            binding.recyclerView.isVisible = true
            headerBinding?.run {
                // Unlike the observers, visibility here depends only on whether each value is
                // null. The hint uses isGone, so a null hint takes no space, while a null code or
                // image keeps its space.
                tvCode.isInvisible = viewModel.textCode.value == null
                ivCode.isInvisible = viewModel.encodedCode.value == null
                tvHint.isGone = viewModel.leftTime.value == null
            }
        }
    }
}
