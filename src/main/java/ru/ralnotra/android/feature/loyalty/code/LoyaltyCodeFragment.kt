/*
 * Shows a loyalty code screen where a one-shot loading GIF must finish at least one full play
 * before the text code, QR image and hint appear. Glide loads the GIF into a custom target whose
 * end callback either replays it or calls stopAnimation to hide the loader and reveal what the
 * view model holds. The observers registered in onViewStateRestored gate each field on
 * animationWasPlayedOnce, so values that arrive during the first play are set but stay hidden
 * until stopAnimation shows them. The target lives from onViewCreated to onDestroyView.
 */
package ru.ralnotra.android.feature.loyalty.code

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.util.ViewLifecycleScope
import ru.ralnotra.android.feature.loyalty.R
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyFragmentOfferCodeBinding
import ru.ralnotra.android.feature.offers.shared.code.toBitmap

class LoyaltyCodeFragment : ScreenFragment(R.layout.feature_loyalty_fragment_offer_code), BottomSlideContent {

  private val binding by fragmentViewBinding { FeatureLoyaltyFragmentOfferCodeBinding.bind(requireView()) }

  private val viewModel: LoyaltyCodeViewModel by ViewModelInjector()

  private val navigator: LoyaltyCodeNavigator by NavigatorInjector()
  private val viewLifecycleScope = ViewLifecycleScope()

  /**
   * Restarted through onStart by the loading observer and halted through onStop by stopAnimation;
   * null outside the view's lifetime.
   */
  private var imageViewTarget: ImageViewTarget<GifDrawable>? = null
  /**
   * Keeps the latest bitmap render so that a newer matrix cancels an older render before it can
   * overwrite the image.
   */
  private var createBitmapJob: Job? = null
  /**
   * Set when loading ends before the first play completes, so the end callback calls stopAnimation
   * instead of replaying; stopAnimation clears it.
   */
  private var animationShouldStopped: Boolean = false
  /**
   * False until one full GIF play ends; while false, the observers leave content hidden even when
   * values are present.
   */
  private var animationWasPlayedOnce: Boolean = false

  override val screenModel: ScreenModel
    get() = viewModel

  override val compactMode: Boolean = true

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    // Registers the scope that later runs the bitmap render as an observer of the view lifecycle.
    viewLifecycleOwner.lifecycle.addObserver(viewLifecycleScope)

    binding.termsView.setOnLinkClickListener { viewModel.onHelpClick() }
    binding.recyclerView.isNestedScrollingEnabled = false
    binding.ivCode.setOnClickListener { binding.scrollViewLoyaltyCode.smoothScrollTo(0, 0) }
    imageViewTarget = object : ImageViewTarget<GifDrawable>(binding.ivLoading) {
      override fun setResource(drawable: GifDrawable?) {
        drawable?.apply {
          // With a loop count of 1, every play ends and fires onAnimationEnd, where the fragment
          // decides whether to replay or reveal the content.
          setLoopCount(1)
          registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {

              animationWasPlayedOnce = true;

              if (animationShouldStopped) {
                stopAnimation()
              } else {
                // The replay is posted so it runs after the callback returns; any exception from
                // stopping or restarting is swallowed.
                binding.ivLoading.post {
                  try {
                    if (isRunning) stop();
                    startFromFirstFrame();
                  } catch (_: Exception) { }
                }
              }
            }
          })
        }
        this.view.setImageDrawable(drawable)
      }
    }.apply {
      // Skipping the memory cache makes Glide build a new GifDrawable instead of taking one from
      // its memory cache.
      Glide.with(this@LoyaltyCodeFragment)
          .asGif()
          .load(ru.ralnotra.android.feature.offers.shared.R.drawable.feature_offers_qr_progress)
          .skipMemoryCache(true)
          .into(this)
    }
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)

    // Example: if loading turns false partway through the first play, animationShouldStopped is
    // set and the end callback calls stopAnimation; if it turns false after a play, content is
    // revealed at once.
    viewModel.loading.observe(viewLifecycleOwner) { isLoading ->

      if (isLoading) {
        binding.tvLoading.isVisible = true
        binding.ivLoading.isVisible = true
        binding.ivCode.isInvisible = true
        binding.tvTitle.isInvisible = true
        binding.tvDescription.isInvisible = true
        binding.tvCode.isInvisible = true
        binding.tvHint.isVisible = false
        binding.layoutTooltips.isVisible = false
        binding.termsViewMonopoly.isVisible = false
        binding.tvDescriptionMonopoly.isVisible = false
        // Restarts the GIF through the target when loading begins again; content waits for a
        // fresh play.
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

    viewModel.textCode.observe(viewLifecycleOwner) { code ->
      val isAnyVisible: Boolean = code != null && animationWasPlayedOnce
      binding.tvTitle.isInvisible = !isAnyVisible
      binding.tvDescription.isInvisible = !isAnyVisible
      binding.tvCode.isInvisible = !isAnyVisible
      binding.tvCode.text = code
    }

    viewModel.leftTime.observe(viewLifecycleOwner) { text ->
      val isAnyVisible: Boolean = text != null && animationWasPlayedOnce
      binding.tvHint.isVisible = isAnyVisible
      binding.tvHint.text = text?.getString(resources)
      // A null isMonopolyActive counts as inactive, because only an exact true passes.
      val isAnyForMonopoly = isAnyVisible && viewModel.isMonopolyActive.value == true
      binding.termsViewMonopoly.isVisible = isAnyForMonopoly
      binding.tvDescriptionMonopoly.isVisible = isAnyForMonopoly
    }

    viewModel.encodedCode.observe(viewLifecycleOwner) { bitMatrix ->
      binding.ivCode.isInvisible = !(bitMatrix != null && animationWasPlayedOnce)
      // Cancelling first means that with two quick emissions, only the second matrix ends up on
      // ivCode.
      createBitmapJob?.cancel()
      if (bitMatrix != null) {
        createBitmapJob = viewLifecycleScope.launch {
          binding.ivCode.setImageBitmap(bitMatrix.toBitmap())
        }
      } else {
        createBitmapJob = null
        binding.ivCode.setImageBitmap(null)
      }
    }

    viewModel.isMonopolyActive.observe(viewLifecycleOwner) { isMonopolyActive ->
      val isAnyForMonopoly = (isMonopolyActive && animationWasPlayedOnce && binding.tvHint.isVisible)
      binding.termsViewMonopoly.isVisible = isAnyForMonopoly
      binding.tvDescriptionMonopoly.isVisible = isAnyForMonopoly
    }

    viewModel.isMonopolyConditionsLinkAvailable.observe(viewLifecycleOwner) { isAvailable ->
      if (isAvailable) {
        // Repeated true emissions keep the existing listener instead of attaching a new one.
        if (binding.termsViewMonopoly.getOnLinkClickListener() == null) {
          binding.termsViewMonopoly.setLinkUnderlined(true);
          binding.termsViewMonopoly.setOnLinkClickListener { viewModel.onMonopolyConditionsClick() }
        }
      } else {
        binding.termsViewMonopoly.setLinkUnderlined(false);
        binding.termsViewMonopoly.setOnLinkClickListener(null)
      }
    }

    viewModel.alertEvent.observe(viewLifecycleOwner, EventObserver { alertMessage ->
      stopAnimation()

      val context = requireContext()
      val resources = context.resources

      AlertDialog.Builder(context).apply {

        alertMessage.title?.let { setTitle(it.getString(resources)) }
        setMessage(alertMessage.message.getString(resources))

        // Each button and the cancel listener pass the same alertMessage back, so the view model
        // can tell which alert was answered.
        setPositiveButton(alertMessage.positiveAction.getString(resources)) { _, _ -> viewModel.onAlertPositiveClick(alertMessage) }

        alertMessage.negativeAction?.let {
          setNegativeButton(it.getString(resources)) { _, _ -> viewModel.onAlertNegativeClick(alertMessage) }
        }
        setOnCancelListener { viewModel.onAlertCanceled(alertMessage) }
      }.show()
    })

    viewModel.backNavigationEvent.observe(viewLifecycleOwner, EventObserver { activity?.onBackPressed() })
    viewModel.helpNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToHelp() })
    viewModel.linkNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToLink(it) })
    viewModel.codeScannedNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToQRScanned() })
  }

  override fun onDestroyView() {
    // Clearing and dropping the target releases the request and keeps later onStart/onStop calls
    // from reaching a view that no longer exists.
    imageViewTarget?.let { Glide.with(this).clear(it) }
    imageViewTarget = null
    binding.recyclerView.adapter = null
    super.onDestroyView()
  }

  /**
   * Called from the GIF end callback and the alert observer. It reveals each field only from the
   * view model's current values, ignoring animationWasPlayedOnce, and touches the binding only
   * while the fragment is added.
   */
  fun stopAnimation() {

    imageViewTarget?.onStop()
    animationShouldStopped = false

    if (isAdded) {
      binding.tvLoading.isVisible = false
      binding.ivLoading.isVisible = false
      val isAnyVisible: Boolean = viewModel.textCode.value != null
      binding.tvTitle.isInvisible = !isAnyVisible
      binding.tvDescription.isInvisible = !isAnyVisible
      binding.tvCode.isInvisible = !isAnyVisible
      // The QR image depends only on the matrix being present; the bitmap itself may still be
      // rendering in createBitmapJob.
      binding.ivCode.isInvisible = viewModel.encodedCode.value == null
      val isAnyVisibleEnd: Boolean = viewModel.leftTime.value != null
      binding.tvHint.isVisible = isAnyVisibleEnd
      // Same rule as the observers: the monopoly views require a visible hint and an exact true
      // for isMonopolyActive.
      val isAnyForMonopoly = (isAnyVisibleEnd && viewModel.isMonopolyActive.value == true)
      binding.termsViewMonopoly.isVisible = isAnyForMonopoly
      binding.tvDescriptionMonopoly.isVisible = isAnyForMonopoly
    }
  }
}
