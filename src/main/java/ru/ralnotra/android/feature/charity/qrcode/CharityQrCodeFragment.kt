/*
 * Shows a charity code as text and as a QR image behind a loading GIF that plays one pass at a
 * time, and keeps the code hidden until the GIF has finished at least one full pass. The view
 * model's LiveData streams drive the screen. The loading and error streams either stop the
 * animation at once or set animationShouldStop, so that the GIF callback stops it at the end of
 * the current pass. stopAnimation then reads the view model's current values to show the code,
 * hint and header, or else the error layer.
 */
package ru.ralnotra.android.feature.charity.qrcode

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.printStackTraceIfDebug
import ru.ralnotra.android.feature.charity.R
import ru.ralnotra.android.feature.charity.databinding.FeatureCharityFragmentQrCodeBinding
import ru.ralnotra.android.feature.offers.shared.code.toBitmap

class CharityQrCodeFragment : Fragment(R.layout.feature_charity_fragment_qr_code) {

    private val viewModel: CharityQrCodeViewModel by ViewModelInjector()
    private val navigator: CharityQrCodeNavigator by NavigatorInjector()

    private val binding by viewBinding(FeatureCharityFragmentQrCodeBinding::bind)

    /**
     * The fragment must be built through create, because the arguments are read from the ARGS
     * entry and a missing entry throws on the !! at first access.
     */
    private val args: Args by lazy {
        requireArguments().getParcelable(ARGS)!!
    }

    // The code is revealed only after the loading animation has finished at least once
    private var animationWasPlayedOnce: Boolean = false
    /**
     * Set when loading ends or an error arrives before a full pass has finished, so the pending
     * stop waits for the end of that pass; stopAnimation clears it.
     */
    private var animationShouldStop = false

    /**
     * Kept so that a newer encoded code can cancel the bitmap job of an older one.
     */
    private var createBitmapJob: Job? = null
    /**
     * Created in onViewCreated and cleared in onDestroyView; the loading observer restarts it and
     * stopAnimation stops it.
     */
    private var imageViewTarget: ImageViewTarget<GifDrawable>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)

        imageViewTarget = object : ImageViewTarget<GifDrawable>(binding.ivLoading) {

            override fun setResource(resource: GifDrawable?) {
                if (resource != null) {
                    // With a loop count of 1, onAnimationEnd fires after every pass, and each
                    // further pass is started by hand below, which gives a check point between
                    // passes.
                    resource.setLoopCount(1)
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {

                        // Example: loading turns false halfway through a pass, so
                        // animationShouldStop is set; when that pass ends, this marks the pass as
                        // played and calls stopAnimation, which shows the code.
                        override fun onAnimationEnd(drawable: Drawable?) {
                            animationWasPlayedOnce = true
                            if (animationShouldStop) {
                                stopAnimation()
                            } else {
                                // The restart is posted, so it runs after this callback returns;
                                // any exception from stopping or restarting is only printed in
                                // debug builds.
                                binding.ivLoading.post {
                                    try {
                                        if (resource.isRunning) {
                                            resource.stop()
                                        }
                                        resource.startFromFirstFrame()
                                    } catch (e: Exception) {
                                        e.printStackTraceIfDebug()
                                    }
                                }
                            }
                        }

                    })
                }
                // this.view is the ivLoading image view that was passed to the target.
                this.view.setImageDrawable(resource)
            }

        }
        // The GIF is neither read from nor written to Glide's memory cache.
        Glide.with(this)
            .asGif()
            .load(ru.ralnotra.android.feature.offers.shared.R.drawable.feature_offers_qr_progress)
            .skipMemoryCache(true)
            .into(imageViewTarget!!)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = requireNotNull(binding)

        // Tapping the QR image scrolls the content back to the top.
        binding.ivCode.setOnClickListener {
            binding.scrollViewQrCode.smoothScrollTo(0, 0)
        }

        binding.layerContentError.btnReload.setOnClickListener {
            // Both flags are reset so the next load shows nothing until a new full pass has
            // finished.
            animationWasPlayedOnce = false
            animationShouldStop = false
            viewModel.reloadCode()
        }

        viewModel.isMopAvailable.observe(viewLifecycleOwner) { isMopAvailable ->
            val textHeaderRes = if (isMopAvailable) {
                R.string.feature_charity_code_percent_mop_header
            } else {
                R.string.feature_charity_code_percent_header
            }
            // The header is formatted with the percentage from the arguments, using the mop
            // wording when that option is available.
            binding.tvHeader.text = getString(textHeaderRes, args.charityPercentage)
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.tvHeader.isGone = true
                binding.gpLoading.isVisible = true
                binding.gpMopHint.isGone = true
                binding.ivCode.isInvisible = true
                binding.tvTitle.isInvisible = true
                binding.tvDescription.isInvisible = true
                binding.tvCode.isInvisible = true
                binding.tvHint.isGone = true
                binding.layerContentError.root.isGone = true
                // This restarts the GIF target, which stopAnimation stopped when the previous load
                // ended. Any new load, not only a reload, waits for a fresh full pass.
                animationWasPlayedOnce = false
                imageViewTarget?.onStart()
            } else {
                // If a pass has already finished, the content is shown now; otherwise the stop
                // waits for the end of the current pass.
                if (animationWasPlayedOnce) {
                    stopAnimation()
                } else {
                    animationShouldStop = true
                }
            }
        }
        viewModel.textCode.observe(viewLifecycleOwner) { textCode ->
            val invisible = textCode == null || !animationWasPlayedOnce
            binding.tvTitle.isInvisible = invisible
            binding.tvDescription.isInvisible = invisible
            binding.tvCode.isInvisible = invisible
            binding.tvCode.text = textCode
        }
        viewModel.leftTime.observe(viewLifecycleOwner) { leftTime ->
            val gone = leftTime == null || !animationWasPlayedOnce
            binding.tvHint.isGone = gone
            // getString on leftTime turns the remaining time into text with the fragment's
            // resources.
            binding.tvHint.text = leftTime?.getString(resources)
        }
        viewModel.encodedCode.observe(viewLifecycleOwner) { encodedCode ->
            val invisible = encodedCode == null || !animationWasPlayedOnce
            binding.ivCode.isInvisible = invisible
            // Cancelling stops an older job that has not yet set its bitmap from replacing a newer
            // code.
            createBitmapJob?.cancel()
            createBitmapJob = if (encodedCode != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    binding.ivCode.setImageBitmap(encodedCode.toBitmap())
                }
            } else {
                binding.ivCode.setImageBitmap(null)
                null
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // A null error is ignored; any other error stops the animation now or at the end of
            // the pass, and stopAnimation then shows the error layer.
            if (it != null) {
                if (animationWasPlayedOnce) {
                    stopAnimation()
                } else {
                    animationShouldStop = true
                }
            }
        })

        viewModel.mopNavigationHint.observe(viewLifecycleOwner) { hint ->
            when (hint) {
                is MopNavigationHint.Available -> {
                    // Only the click action changes here; the visibility of gpMopHint is set only
                    // in the loading branch and in stopAnimation.
                    binding.btnMopHint.setOnClickListener {
                        hint.hintAction.invoke()
                    }
                }
                is MopNavigationHint.NotAvailable -> {
                    binding.btnMopHint.setOnClickListener(null)
                }
            }
        }

        // Both navigation events go through EventObserver, so each event reaches the navigator
        // only once.
        viewModel.mopNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrderingCatalog()
        })
        viewModel.codeScannedNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToQRScanned()
        })

    }

    override fun onDestroyView() {
        // The request is cleared and the target dropped with the view, so neither keeps the
        // destroyed view and a late stopAnimation call does nothing to it.
        imageViewTarget?.let { Glide.with(this).clear(it) }
        imageViewTarget = null
        super.onDestroyView()
    }

    /**
     * Stops the GIF and clears the pending stop first, so the animation ends even when the view is
     * already gone.
     */
    private fun stopAnimation() {
        imageViewTarget?.onStop()
        animationShouldStop = false

        val binding = binding ?: return

        // The error branch is chosen when the latest error event, read with peek, holds a non-null
        // value.
        val isError = viewModel.errorEvent.value?.peek() != null

        binding.layerContentError.root.isVisible = isError
        if (!isError) {
            // Each part stays hidden while its view-model value is still null; for example, a null
            // leftTime keeps tvHint gone.
            val showLoadingText = viewModel.textCode.value == null
            val showLoadingTime = viewModel.leftTime.value == null
            val hideMopHitn = viewModel.mopNavigationHint.value !is MopNavigationHint.Available
            binding.tvHeader.isVisible = true
            binding.gpLoading.isGone = true
            binding.tvTitle.isInvisible = showLoadingText
            binding.tvDescription.isInvisible = showLoadingText
            binding.tvCode.isInvisible = showLoadingText
            binding.ivCode.isInvisible = viewModel.encodedCode.value == null
            binding.tvHint.isGone = showLoadingTime
            binding.gpMopHint.isGone = hideMopHitn
        } else {
            binding.tvHeader.isGone = true
            binding.gpLoading.isGone = true
            binding.tvTitle.isGone = true
            binding.tvDescription.isGone = true
            binding.tvCode.isGone = true
            binding.ivCode.isGone = true
            binding.tvHint.isGone = true
            binding.gpMopHint.isGone = true
        }
    }

    /**
     * Carries the percentage text through the fragment's arguments, so it is restored with the
     * fragment.
     */
    @Parcelize
    private class Args(val charityPercentage: String) : Parcelable

    companion object {

        private const val ARGS = "args"

        /**
         * The only shown way to put Args into the bundle under ARGS, which the lazy args property
         * needs.
         */
        fun create(charityPercentage: String): CharityQrCodeFragment =
            CharityQrCodeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS, Args(charityPercentage))
                }
            }
    }

}
