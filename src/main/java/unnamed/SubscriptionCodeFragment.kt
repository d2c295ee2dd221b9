/*
 * Runs a screen that shows a subscription code. onCreate passes the subscription id and type
 * arguments to the view model and builds two offer adapters. onViewCreated wires the lists and
 * listeners and starts a loading GIF through Glide. onViewStateRestored attaches handlers to the
 * view model's data and events, and shows the success layout again if a success event was recorded
 * earlier. updateViewsState sets what is visible from the view model's current values, while
 * updateOffersVisibility waits for both offer lists before it animates anything.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.stringArgument

import ru.ralnotra.android.feature.subscription.active.OffersScrollListener
import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeNavigator
import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeViewModel
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentCodeBinding

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.BoundData

internal class SubscriptionCodeFragment : ScreenFragment(R.layout.feature_subscription_fragment_code) {

	internal val viewModel: SubscriptionCodeViewModel by ViewModelInjector()
	internal val navigator: SubscriptionCodeNavigator by NavigatorInjector()
	private val binding by viewBinding(FeatureSubscriptionFragmentCodeBinding::bind)
	private val lifecycleObserver = ScreenLifecycleObserver()
	/**
	 * Read from the fragment arguments, then handed to viewModel.subscriptionId in onCreate.
	 */
	private val boundSubscriptionId: BoundData<*> by boundDataArgument(BoundDataArgumentFactory(0), BoundDataArgumentMapper)
	private val subscriptionType: String by stringArgument()

	lateinit var screenDependency: SubscriptionScreenDependency

	internal var isLoading = false
	internal var isResultDisplayed = false
	/**
	 * Kept in the saved state, so that after recreation onViewStateRestored shows the success
	 * layout directly instead of waiting for the event again.
	 */
	internal var hasSuccessReceived = false
	/**
	 * Holds the GIF target so updateViewsState can stop it and onDestroyView can clear its Glide
	 * request.
	 */
	internal var imageLoader: ImageViewTarget<GifDrawable>? = null
	internal var viewHolderCallbacks: ViewFadeAnimator? = null
	/**
	 * updateOffersVisibility does nothing until both this flag and isPboOffersLoaded are true.
	 */
	internal var isOffersLoaded = false
	internal var isPboOffersLoaded = false

	/**
	 * Created in onCreate rather than with the view, so the adapters and their items outlive a
	 * view recreation.
	 */
	internal lateinit var adapterOffersMain: ItemListAdapter
	internal lateinit var adapterOffersSuccess: ItemListAdapter

	override fun createViewModel(): BaseViewModel = viewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// On first creation the bundle is null, and null == true gives false.
		hasSuccessReceived = savedInstanceState
			?.getBoolean(SUCCESS_EVENT_RECEIVED_TAG, false) == true
		val viewModel = viewModel
		val subscriptionId = boundSubscriptionId
		viewModel.subscriptionType = subscriptionType
		viewModel.subscriptionId.value = subscriptionId

		// One click handler is shared by the main and success offer lists.
		val onOfferClick = OfferClickHandler(this, 4)
		adapterOffersMain = ItemListAdapter(createOffersListRowDelegate(Glide.with(this), onOfferClick))
		adapterOffersSuccess = ItemListAdapter(createOffersListRowDelegate(Glide.with(this), onOfferClick))
	}

	override fun onDestroyView() {
		// The Glide request is cleared while the target is still referenced, and only then is the
		// reference dropped.
		imageLoader?.let { Glide.with(this).clear(it) }
		imageLoader = null
		viewHolderCallbacks = null

		// Detaches the fragment-owned adapters so the old RecyclerViews are not kept reachable
		// through them after the view is gone.
		binding?.apply {
			recyclerViewOffers.adapter = null
			success.recyclerViewOffersPbo.adapter = null
		}
		super.onDestroyView()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putBoolean(SUCCESS_EVENT_RECEIVED_TAG, hasSuccessReceived)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Throws IllegalStateException if the binding is not available at this point.
		val binding = checkNotNull(this.binding)
		val offersRecyclerView = binding.recyclerViewOffers
		val success = binding.success
		val offersRecyclerViewPbo = success.recyclerViewOffersPbo

		viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
		viewHolderCallbacks = ViewFadeAnimator(binding)

		binding.termsView.setOnLinkClickListener(TermsLinkClickListener(this, 0))
		success.button.setOnClickListener(AllOffersClickListener(this, 0))

		offersRecyclerView.apply {
			isNestedScrollingEnabled = false
			j(OffersItemDecoration())
			j(OffersScrollListener(OffersScrollCallback(this@SubscriptionCodeFragment, 3)))
			adapter = adapterOffersMain
		}

		offersRecyclerViewPbo.apply {
			isNestedScrollingEnabled = false
			j(OffersItemDecoration())
			adapter = adapterOffersSuccess
		}

		binding.scrollView.setOnScrollChangeListener(ScrollListener())
		// Sets the loop count to 1 so the GIF plays once, registers a callback that gets the
		// binding and the drawable, and then sets the drawable, which may be null.
		val target = object : ImageViewTarget<GifDrawable>(binding.ivLoading) {
			override fun setResource(resource: GifDrawable?) {
				resource?.apply {
					setLoopCount(1)
					registerAnimationCallback(DrawableTargetCallback(this@SubscriptionCodeFragment, binding, resource))
				}
				view.setImageDrawable(resource)
			}
		}
		Glide.with(this)
			.asGif()
			.load(R.drawable.feature_offers_qr_progress)
			.v()
			.into(target)
		imageLoader = target
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		val binding = checkNotNull(this.binding)

		// Observers are tied to viewLifecycleOwner, so they are removed with the view and added
		// again each time the view is restored.
		viewModel.let {
			it.isLoading.observe(viewLifecycleOwner, Observer(LoadingChangedHandler(1, binding, this)))
			it.cardData.observe(viewLifecycleOwner, Observer(CardDataHandler(binding, this)))
			it.qrData.observe(viewLifecycleOwner, Observer(QrDataHandler(binding, this)))
			it.priceData.observe(viewLifecycleOwner, Observer(PriceDataHandler(2, binding, this)))
			it.pboOffersFlag.observe(viewLifecycleOwner, Observer(PboOffersFlagHandler(1, this, binding)))
			it.errorData.observe(viewLifecycleOwner, Observer(ErrorDataHandler(binding, this)))
			it.listData.observe(viewLifecycleOwner, Observer(ListDataHandler(2, this, binding)))
			it.resourceText.observe(viewLifecycleOwner, Observer(ResourceTextHandler(1, binding, this)))
			it.snackbarEvent.observe(viewLifecycleOwner, EventObserver(SnackbarEventHandler(this, 2)))
			it.productList.observe(viewLifecycleOwner, Observer(OffersLoadedHandler(binding, this)))
			it.eventData.observe(viewLifecycleOwner, EventObserver(EventDataHandler(this, 4)))
			it.refreshEvent.observe(viewLifecycleOwner, EventObserver(RefreshEventHandler(this, 4)))
			it.buttonEvent.observe(viewLifecycleOwner, EventObserver(ButtonEventHandler(this, 4)))
			it.shareEvent.observe(viewLifecycleOwner, EventObserver(ShareEventHandler(this, 7)))
			// If the success layout was shown before, it is restored without animation: the button
			// is set to full opacity and, when success offers exist, layoutOffersPbo is placed at
			// translationY 0; otherwise the thumbs-up views are shown.
			if (hasSuccessReceived) {
				checkNotNull(this.binding).apply {
					with(success) {
						scrollView.visibility = View.GONE
						layoutSuccess.visibility = View.VISIBLE
						button.alpha = MAXIMUM_ALPHA
						if (adapterOffersSuccess.itemCount > 0) {
							ivSuccessOffers.visibility = View.VISIBLE
							tvSuccessOffers2.visibility = View.VISIBLE
							layoutOffersPbo.translationY = 0f
						} else {
							ivThumbsUp.visibility = View.VISIBLE
							tvThumbsUp.visibility = View.VISIBLE
						}
					}
				}
			}
		}
	}

	// Sets the bitmap produced from the given source on the code image view
	internal suspend fun showCodeImage(binding: FeatureSubscriptionFragmentCodeBinding, source: CodeBitmapSource) {
		binding.ivCode.setImageBitmap(awaitCodeBitmap(source))
	}

	/**
	 * With success offers, layoutOffersPbo slides to translationY 0 and the button fades to alpha
	 * 1 over 500 ms, and EndActionRunnable runs at the end; with none, only the button fades.
	 * After onDestroyView, viewHolderCallbacks is null and nothing is animated.
	 */
	internal fun updateOffersVisibility() {
		if (!isOffersLoaded || !isPboOffersLoaded) {
			return
		}
		if (adapterOffersSuccess.itemCount > 0) {
			viewHolderCallbacks?.apply {
				host.success.layoutOffersPbo.animate().setDuration(500L).translationY(0f)
				host.success.button.animate().setDuration(500L).alpha(MAXIMUM_ALPHA)
					.withEndAction(EndActionRunnable(this))
			}
		} else {
			viewHolderCallbacks?.apply {
				host.success.button.animate().setDuration(500L).alpha(MAXIMUM_ALPHA)
			}
		}
	}

	internal fun updateViewsState() {
		// isLoading is reset before the binding check, so it becomes false even when the view no
		// longer exists.
		imageLoader?.onStop()
		isLoading = false
		val binding = this.binding ?: return
		binding.apply {
			tvLoading.visibility = View.GONE
			ivLoading.visibility = View.GONE

			// INVISIBLE keeps the layout space. For example, with cardData null the title,
			// description and code text are hidden, but ivCode still shows if priceData is set.
			val isContentHidden = viewModel.cardData.value == null
			tvTitle.visibility = if (isContentHidden) View.INVISIBLE else View.VISIBLE
			tvDescription.visibility = if (isContentHidden) View.INVISIBLE else View.VISIBLE
			tvCode.visibility = if (isContentHidden) View.INVISIBLE else View.VISIBLE
			ivCode.visibility = if (viewModel.priceData.value != null) View.VISIBLE else View.INVISIBLE

			val isQrHidden = viewModel.qrData.value == null
			tvHint.visibility = if (isQrHidden) View.GONE else View.VISIBLE
			// Both qrData and a true pboOffersFlag are needed; a null flag counts as false.
			val isMonopolyVisible = !isQrHidden && viewModel.pboOffersFlag.value == true
			termsViewMonopoly.visibility = if (isMonopolyVisible) View.VISIBLE else View.GONE
			tvDescriptionMonopoly.visibility = if (isMonopolyVisible) View.VISIBLE else View.GONE

			// For example, when qrData is set but the main adapter has 0 items, the offers block
			// is GONE.
			layoutOffers.visibility =
				if (isQrHidden || adapterOffersMain.itemCount == 0) View.GONE else View.VISIBLE
		}
	}

	companion object {
		private const val MAXIMUM_ALPHA = 1f
		/**
		 * Bundle key under which hasSuccessReceived is saved and read back.
		 */
		private const val SUCCESS_EVENT_RECEIVED_TAG = "SUCCESS_EVENT_RECEIVED_TAG"
	}
}
