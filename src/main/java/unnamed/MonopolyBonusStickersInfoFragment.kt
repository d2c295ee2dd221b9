/*
 * Slide-up screen showing bonus-sticker progress, the rules text and a make-order button.
 * onViewCreated looks up every required child of the inflated layout and builds a binding, failing
 * fast if one is missing; onViewStateRestored then wires the clicks and observes the view model's
 * state, stickers, disclaimer and link events. The view model also serves as the analytics scope
 * and is asked to track the screen on each resume. Navigation goes through an optional injected
 * navigator.
 */
package unnamed

import ru.ralnotra.android.common.model.openLink

import ru.ralnotra.android.feature.monopoly.bonus_stickers.MonopolyBonusStickersInfoNavigator
import ru.ralnotra.android.feature.monopoly.bonus_stickers.MonopolyBonusStickersInfoViewModel

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.feature.monopoly.shared.MonopolyBonusStickerProgressView

class MonopolyBonusStickersInfoFragment : SlideUpFragment(), ScopeProvider2 {

    override val scope: ScreenModel
        get() = viewModel

    /**
     * Set at the end of onViewCreated; onViewStateRestored requires it non-null, so view creation
     * must finish first.
     */
    private var binding: MonopolyBonusStickersInfoBinding? = null
    internal val viewModel: MonopolyBonusStickersInfoViewModel by ViewModelInjector()
    /**
     * Nullable: make-order clicks do nothing without a navigator, while link events dereference it
     * with !!.
     */
    private val navigator: MonopolyBonusStickersInfoNavigator? by NavigatorInjector()

    override fun createContentView(inflater: LayoutInflater, swipeToHideLayout: SwipeToHideLayout): View {
        return inflater.inflate(R.layout.feature_monopoly_bonus_stickers_info, swipeToHideLayout, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onTrackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // contentView should hold the view from createContentView; checkNotNull throws
        // IllegalStateException otherwise.
        val rootView = checkNotNull(contentView)

        // Every child below is required; the id of the first missing one is reported.
        var missingId = R.id.btnMakeOrder
        val makeOrder = ViewFinder.findChildView(rootView, R.id.btnMakeOrder) as Button?
        if (makeOrder != null) {
            missingId = R.id.ivClose
            val close = ViewFinder.findChildView(rootView, R.id.ivClose) as ImageView?
            if (close != null) {
                missingId = R.id.lBubbleStickerProgress
                val stickersProgress =
                    ViewFinder.findChildView(rootView, R.id.lBubbleStickerProgress) as MonopolyBonusStickerProgressView?
                if (stickersProgress != null) {
                    missingId = R.id.tvDescription
                    // tvDescription and tvDisclaimer are only checked for presence; the binding
                    // does not keep them.
                    if ((ViewFinder.findChildView(rootView, R.id.tvDescription) as TextView?) != null) {
                        missingId = R.id.tvDisclaimer
                        if ((ViewFinder.findChildView(rootView, R.id.tvDisclaimer) as TextView?) != null) {
                            missingId = R.id.tvRules
                            val rules = ViewFinder.findChildView(rootView, R.id.tvRules) as TextView?
                            if (rules != null) {
                                // The root is cast to ConstraintLayout, so the layout's root type
                                // must match or a ClassCastException is thrown.
                                val binding = MonopolyBonusStickersInfoBinding(
                                    rootView as ConstraintLayout,
                                    makeOrder,
                                    close,
                                    stickersProgress,
                                    rules
                                )
                                // onViewStateRestored sets the same dismiss listener again,
                                // replacing this one.
                                close.setOnClickListener { dismiss() }
                                this.binding = binding
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if ivClose is absent, missingId
        // still holds R.id.ivClose and its resource name is reported.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val binding = checkNotNull(this.binding)

        binding.btnMakeOrder.setOnClickListener { navigator?.makeOrder() }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.lBubbleStickerProgress.setOnClickListener { viewModel.onStickerCountClicked() }

        with(viewModel) {
            // Each observer is tied to viewLifecycleOwner, so updates stop when the view is
            // destroyed.
            state.observe(viewLifecycleOwner, Observer { state ->
                binding.lBubbleStickerProgress.value = state.bonusStickersCount
            })
            stickers.observe(viewLifecycleOwner, Observer { stickers ->
                binding.lBubbleStickerProgress.stickers = stickers
            })
            disclaimer.observe(viewLifecycleOwner, Observer { message ->
                binding.tvRules.text = when {
                    // A null or blank disclaimer clears the rules text; anything else is rendered
                    // as HTML.
                    message.isNullOrBlank() -> null
                    else -> message.fromHtml()
                }
            })
            // Each Link delivered through EventObserver is opened by the navigator.
            event.observe(viewLifecycleOwner, EventObserver<Link> { link -> navigator!!.openLink(link) })
        }
    }
}
