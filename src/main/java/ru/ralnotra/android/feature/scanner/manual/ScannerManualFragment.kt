/*
 * Shows a manual-entry form with three text inputs, a progress send button and a help menu item,
 * all driven by ScannerManualViewModel. In onViewCreated each input's changes are written straight
 * into the view model's fn, fd and fp, and the button click is forwarded to it. The fragment then
 * observes the view model: loading and sendAvailable drive the button's state, while one-shot
 * events either navigate to a survey or build an alert dialog. The dialog's button and cancel
 * callbacks hand the same alert object back to the view model.
 */
package ru.ralnotra.android.feature.scanner.manual

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OneShotPreDrawListener
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.showKeyboard
import ru.ralnotra.android.feature.scanner.manual.databinding.FeatureScannerManualFragmentBinding

class ScannerManualFragment : ScreenFragment(R.layout.feature_scanner_manual_fragment) {

    // region VIEW MODEL

    private val viewModel: ScannerManualViewModel by ViewModelInjector()

    // endregion

    // region NAVIGATOR

    private val navigator: ScannerManualNavigator by NavigatorInjector()

    // endregion

    private val binding: FeatureScannerManualFragmentBinding? by viewBinding(FeatureScannerManualFragmentBinding::bind)

    // region SCREEN

    override val screenModel: ScreenModel
        get() = viewModel

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the help item would never appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireNotNull throws if the binding is null. The casts below assume the host activity
        // is an AppCompatActivity and fail with ClassCastException otherwise.
        requireNotNull(binding).apply {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            inputFn.changedValueListener = { viewModel.fn = it }
            inputFd.changedValueListener = { viewModel.fd = it }
            inputFp.changedValueListener = { viewModel.fp = it }
            progressButton.setOnClickListener { viewModel.onSendClick() }
            // Waiting for the first pre-draw means the field is attached and laid out before the
            // keyboard is requested. The listener removes itself after running once.
            OneShotPreDrawListener.add(inputFn) {
                inputFn.showKeyboard()
            }

            // Every subscription uses viewLifecycleOwner, so observers are dropped when the view
            // is destroyed rather than when the fragment is.
            subscribers()
        }
    }

    private fun FeatureScannerManualFragmentBinding.subscribers() = viewModel.apply {
        loading.observe(viewLifecycleOwner) {
            progressButton.loading = it
        }
        sendAvailable.observe(viewLifecycleOwner) {
            progressButton.isEnabled = it
        }
        surveyNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { survey ->
                activity?.hideKeyboard()
                navigator.goToSurvey(survey)
            },
        )
        alertEvent.observe(
            viewLifecycleOwner,
            EventObserver { alert ->
                val context = requireContext()
                val resources = context.resources

                val builder = AlertDialog.Builder(context)
                // The title and negative button are optional and are only set when non-null. The
                // message and positive button are always set.
                alert.title?.let { builder.setTitle(it.getString(resources)) }
                builder.setMessage(alert.message.getString(resources))
                builder.setPositiveButton(alert.positiveAction.getString(resources)) { _, _ ->
                    viewModel.onAlertPositiveClick(alert)
                }
                alert.negativeAction?.let { negativeAction ->
                    builder.setNegativeButton(negativeAction.getString(resources)) { _, _ ->
                        viewModel.onAlertNegativeClick(alert)
                    }
                }
                // A back press or outside tap reaches onAlertCanceled rather than the
                // negative-click handler.
                builder.setOnCancelListener {
                    viewModel.onAlertCanceled(alert)
                }
                builder.show()
            },
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_scanner_manual, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuInfo) {
            activity?.hideKeyboard()
            navigator.goToSurveyManualHelp()
            return true
        }

        // Any item other than menuInfo falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
