/*
 * Base fragment that turns a view model's alert and back-navigation events into UI: each alert
 * event builds and shows an AlertDialog, and each back-navigation event calls the navigator.
 * Subclasses supply navigator and viewModel, and dialog clicks and cancellation are reported to
 * that same view model, which decides whether to retry or go back.
 */
package ru.ralnotra.android.feature.monopoly.prize

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.EventObserver

abstract class AlertFragment : Fragment {

    protected abstract val navigator: BackNavigator

    protected abstract val viewModel: AlertViewModel

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Observers are bound to viewLifecycleOwner here, so they stop with the view and are attached
     * again for each recreated view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        viewModel.run {
            backNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                navigator.goBack()
            })

            alertEvent.observe(viewLifecycleOwner, EventObserver {
                with(requireContext()) {
                    val resources = resources
                    AlertDialog.Builder(this).apply {
                        it.title?.let { setTitle(it.getString(resources)) }
                        setMessage(it.message.getString(resources))
                        setPositiveButton(it.positiveAction.getString(resources)) { _, _ ->
                            viewModel.onAlertPositiveClick(it)
                        }
                        // The negative button is added only when the message has a negative
                        // action, so an alert without one offers just the positive button.
                        it.negativeAction?.let { negativeAction ->
                            setNegativeButton(negativeAction.getString(resources)) { _, _ ->
                                viewModel.onAlertNegativeClick(it)
                            }
                        }
                        setOnCancelListener { _ -> viewModel.onAlertCanceled(it) }
                    }.show()
                }
            })
        }
    }
}
