/*
 * Shows a street prize sticker screen: it binds the outer and inner layouts, wires the buttons,
 * fills the content from the view model's live data and hands the prize panel to a swipe
 * controller. The controller is created in onCreate, given views in onViewCreated and cleared in
 * onDestroyView, while observers attach in onViewStateRestored, after the bindings exist. When the
 * prize is shown the controller expands only if the current sticker is marked as a prize; when the
 * prize animates out, the super-prize panel flies upward with a random tilt.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.prize.street.sticker.StreetPrizeNavigator
import ru.ralnotra.android.feature.monopoly.prize.street.sticker.StreetPrizeViewModel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View

import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide

import kotlin.math.abs
import kotlin.math.sin
import kotlin.random.Random

import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector

class MonopolyPrizeStickerStreetFragment :
    PrizeStickerFragment<StreetPrizeNavigator, StreetPrizeViewModel>() {

    private val viewModelInjector = ViewModelInjector()

    private val navigatorInjector = NavigatorInjector()

    override val childLayoutId = R.layout.feature_monopoly_prize_sticker_street_content

    override val layoutResId = R.layout.feature_monopoly_fragment_prize_sticker_street

    /**
     * Supplied by the injector's delegate rather than constructed here.
     */
    override val navigator: StreetPrizeNavigator by navigatorInjector

    override val viewModel: StreetPrizeViewModel by viewModelInjector

    /**
     * Set to true once the prize has been shown.
     */
    private var initialized = false

    private lateinit var helper: StickerSwipeController

    /**
     * Non-null only between onViewCreated and onDestroyView, which is why later uses check or
     * unwrap it.
     */
    private var binding: StreetPrizeBinding? = null

    private var contentBinding: StreetContentBinding? = null

    override fun createPresenter() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so it outlives single views and is cleared whenever
        // a view is destroyed.
        helper = StickerSwipeController()
    }

    override fun onDestroyView() {
        // The controller is cleared while its views still exist; the bindings are then dropped so
        // the fragment keeps no reference to the destroyed view.
        helper.clear()
        binding = null
        contentBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding =
            StreetPrizeBinding.bind(view).also { this.binding = it }
        // The base class must have set contentContainer by now; checkNotNull throws
        // IllegalStateException if it has not.
        val contentBinding = StreetContentBinding.bind(checkNotNull(contentContainer))
            .also { this.contentBinding = it }

        contentBinding.btOk.setOnClickListener(MonopolyStickerClickListener(this))

        binding.containerSuperPrize.btSuperprizeOk.setOnClickListener {
            onOkClicked()
        }

        binding.containerSuperPrize.btDetails.setOnClickListener {
            onDetailsClicked()
        }

        val onShow = StickerOnShow(binding)
        val onHide = DeferredAction(binding)

        // Hands the prize content, the super-prize panel and the show and hide callbacks to the
        // controller.
        helper.onViewCreated(binding.clPrizeContent, binding.containerSuperPrize.root, onShow, onHide)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // This runs after onViewCreated, so both bindings should be set; a null here throws
        // IllegalStateException.
        val binding = checkNotNull(binding)
        val contentBinding = checkNotNull(contentBinding)

        // One Glide request manager tied to this fragment is shared with the name observer for
        // image loading.
        Glide.with(this).also { imageLoader ->
            viewModel.apply {
                // Each observer is scoped to viewLifecycleOwner, so it stops with the view, and a
                // recreated view registers a fresh set.
                detailsLiveData.observe(viewLifecycleOwner, FunctionObserver(StreetDetailsObserver(contentBinding, binding)))
                imageLiveData.observe(viewLifecycleOwner, FunctionObserver(StreetImageObserver(binding, contentBinding)))
                prizeLiveData.observe(viewLifecycleOwner, FunctionObserver(PrizeObserver(contentBinding)))
                stickerLiveData.observe(viewLifecycleOwner, FunctionObserver(StickerObserver(contentBinding, this@MonopolyPrizeStickerStreetFragment)))
                nameLiveData.observe(viewLifecycleOwner, FunctionObserver(StreetNameObserver(contentBinding, this@MonopolyPrizeStickerStreetFragment, imageLoader)))
                promoLiveData.observe(viewLifecycleOwner, FunctionObserver(PromocodeObserver(binding)))
                eventLiveData.observe(
                    viewLifecycleOwner,
                    EventObserver(StreetPrizeEventHandler(this@MonopolyPrizeStickerStreetFragment))
                )
            }
        }
    }

    override fun onPrizeShown() {
        initialized = true
        // A missing sticker, meta or flag makes the check false, so the controller stays
        // collapsed.
        helper.setExpanded(viewModel.stickerLiveData.value?.meta?.isPrize == true)
    }

    override fun animatePrizeOut(duration: Long) {
        super.animatePrizeOut(duration)

        // Does nothing if the view is already gone.
        binding?.let { binding ->
            val prizeView: View = binding.containerSuperPrize.root

            // Stops the controller's own animation before the exit animators take over the same
            // panel.
            helper.stopAnimation()

            // Random tilt in the range [-135, 135) degrees.
            val end = (Random.nextInt(270) - 135).toFloat()
            // Moves up by the panel's bottom plus its width times the sine of the tilt; e.g. end =
            // -90 gives -(bottom + width), end = 30 gives -(bottom + width / 2).
            ArrayList<Animator>().apply {
                ObjectAnimator.ofFloat(
                    prizeView,
                    View.TRANSLATION_Y,
                    prizeView.translationY,
                    -(prizeView.bottom.toFloat() + prizeView.width * sin(Math.toRadians(abs(end).toDouble()).toFloat()))
                ).apply {
                    this.duration = duration
                }.also { add(it) }

                // Rotates from the current angle to the random tilt over the same duration, so
                // both motions finish together.
                ObjectAnimator.ofFloat(
                    prizeView,
                    View.ROTATION,
                    prizeView.rotation,
                    end
                ).apply {
                    this.duration = duration
                }.also { add(it) }
            }.let { animations ->
                AnimatorSet().also { set ->
                    set.playTogether(animations)
                    set.start()
                }
            }
        }
    }
}
