/*
 * Bottom-sheet content that reacts to opening an advent offer. The fragment copies its arguments
 * into the view model in onCreate. In onViewCreated it turns three view-model event streams into
 * navigator calls: a chosen offer becomes a notification with a close button, an error becomes an
 * error message, and a closed offer becomes a warning notification. The PartnerCardView overrides
 * fix how the host presents it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.ui.fragments.NotificationParam

internal class AdventOfferOpenerFragment : Fragment(R.layout.fragment_advent_offer_opener), PartnerCardView {
    companion object {
        /**
         * Both values are assigned through the property delegates on the new instance, before the
         * fragment is attached or created.
         */
        fun newInstance(parentScreenName: String, offerIdLogParams: AdventOfferIdLogParams?) =
            AdventOfferOpenerFragment().apply {
                this.parentScreenName = parentScreenName
                this.offerIdLogParams = offerIdLogParams
            }
    }

    private val viewModel: AdventOfferOpenerViewModel by ViewModelInjector()
    private val navigator: OfferNavigator by NavigatorInjector()

    private var parentScreenName: String by FlagDelegates.argument()
    private var offerIdLogParams: AdventOfferIdLogParams? by ArgumentDelegates.argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            // This runs in onCreate, which happens once per fragment instance, so the view model
            // has the screen name and log params before any view exists.
            this.parentScreenName = this@AdventOfferOpenerFragment.parentScreenName
            this.logParams = this@AdventOfferOpenerFragment.offerIdLogParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they are dropped when the view is
            // destroyed even if the fragment itself lives on.
            chosenOffer.observe(viewLifecycleOwner, EventObserver {
                navigator.showNotification(
                    NotificationParam(
                        title = it.title,
                        message = it.message,
                        negativeBtn = stringResource(R.string.common_ui_close)
                    )
                )
            })

            errorMessage.observe(viewLifecycleOwner, EventObserver {
                navigator.showErrorMessage(it)
            })

            offerClosed.observe(viewLifecycleOwner, EventObserver {
                navigator.showNotification(
                    NotificationParam(
                        message = stringResource(R.string.feature_advent_used_award_warn_text),
                    )
                )
            })
        }
    }

    /**
     * These overrides fix the presentation: not draggable, not full screen, no header, transparent
     * and cancelable. The shown and dismissed callbacks do nothing.
     */
    override fun isDraggable() = false

    override fun onDismissed() = Unit

    override fun isFullScreen() = false

    override fun hasHeader() = false

    override fun onShown() = Unit

    override fun isTransparent() = true

    override fun isCancelable() = true
}
