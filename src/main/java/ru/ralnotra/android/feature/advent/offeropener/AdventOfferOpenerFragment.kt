/*
 * Opening screen for an advent offer that starts its view model once with the parent screen name
 * and optional log parameters, then turns the view model's events into navigator calls. Errors
 * become an alert with a close button, award events navigate to the award by its guid, and
 * used-award warnings show a fixed alert. Both the view model and the navigator come from injector
 * delegates, not from the constructor.
 */
package ru.ralnotra.android.feature.advent.offeropener

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableParcelable
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.common.ui.resourceString

class AdventOfferOpenerFragment : Fragment(R.layout.fragment_advent_offer_opener), BottomSlideContent {

    companion object {

        /**
         * Sets both values through the argument delegates on a new instance; creating the fragment
         * without this leaves parentScreenName unset before onCreate reads it.
         */
        fun create(parentScreenName: String, params: AdventOfferIdLogParams? = null) =
            AdventOfferOpenerFragment().apply {
                this.parentScreenName = parentScreenName
                this.offerIdLogParams = params
            }
    }

    private val viewModelInjector = ViewModelInjector()

    private val navigatorInjector = NavigatorInjector()

    private var parentScreenName: String by args.string()

    private var offerIdLogParams: AdventOfferIdLogParams? by args.nullableParcelable()

    private val viewModel: AdventOfferOpenerViewModel by viewModelInjector

    private val navigator: AdventOfferOpenerNavigator by navigatorInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so a view rebuilt from the back stack does
        // not start the view model again.
        viewModel.start(parentScreenName, offerIdLogParams)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {

            // Each observer is tied to viewLifecycleOwner, so it is dropped in onDestroyView and
            // added again with the next view, which keeps observers from piling up.
            errorEvent.observe(
                viewLifecycleOwner,
                EventObserver { errorMessage ->
                    navigator.showAlert(
                        NotificationParam(
                            title = errorMessage.title,
                            message = errorMessage.message,
                            negativeBtn = ru.ralnotra.android.common.ui.R.string.common_ui_close.resourceString
                        )
                    )
                }
            )

            awardNavEvent.observe(
                viewLifecycleOwner,
                EventObserver {
                    // The event value is the award guid that goToAward expects.
                    navigator.goToAward(it)
                }
            )

            awardUsedWarnNavEvent.observe(
                viewLifecycleOwner,
                EventObserver {
                    // This alert sets only a message, with no title or button passed here.
                    navigator.showAlert(
                        NotificationParam(
                            message = R.string.feature_advent_used_award_warn_text.resourceString
                        )
                    )
                }
            )
        }
    }
}
