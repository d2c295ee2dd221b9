/*
 * Runs the barcode scanning screen: it gets camera permission, passes scan results and permission
 * outcomes to ScannerViewModel, and updates the layout or navigates when the view model emits
 * events. onViewCreated sets up the toolbar and buttons and subscribes to the view model before it
 * checks or requests the permission, so the view model's response to a grant or denial is
 * observed. Camera output comes back through the BarcodeScanner.BarcodeInterface callbacks, and
 * every screen change goes through ScannerNavigator.
 */
package ru.ralnotra.android.feature.scanner

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.feature.scanner.databinding.FragmentScannerBinding

class ScannerFragment :
    ScreenFragment(R.layout.fragment_scanner),
    BarcodeScanner.BarcodeInterface {

    private val viewModel: ScannerViewModel by ViewModelInjector()
    private val navigator: ScannerNavigator by NavigatorInjector()

    private val binding: FragmentScannerBinding by fragmentViewBinding { FragmentScannerBinding.bind(it.requireView()) }

    /**
     * The launcher is registered in a property initializer, which runs while the fragment is
     * constructed, because the Activity Result API only accepts registration before the fragment
     * is started.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.onCameraPermissionGranted()
            } else {
                viewModel.onCameraPermissionDenied()
            }
        }

    /**
     * Analytics for this screen come from the view model, which also serves as the ScreenModel.
     */
    override val screenModel: ScreenModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = requireNotNull(binding)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.barcodeView.setStatusText(null)

        binding.btPermission.setOnClickListener {
            navigator.goToAppSettings()
        }
        binding.btManual.setOnClickListener {
            viewModel.logNavigateToScannerManual()
            navigator.goToManualInput()
        }
        // This button does the same as btManual: it logs the event and then opens manual input.
        binding.btManual2.setOnClickListener {
            viewModel.logNavigateToScannerManual()
            navigator.goToManualInput()
        }

        subscribers(binding)

        // If the permission is already granted, the system dialog is skipped and the view model
        // gets the same grant call that the launcher callback would make.
        if (ContextCompat.checkSelfPermission(requireContext(), CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.onCameraPermissionGranted()
        } else {
            requestCameraPermissionLauncher.launch(
                CAMERA
            )
        }
    }

    override fun onBarcodeResult(result: String) {
        viewModel.onScanResult(result)
    }

    /**
     * The dialog shows a fixed message, and its OK button has no listener, so pressing it only
     * dismisses the dialog.
     */
    override fun onCameraError(exception: Exception) {
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.feature_scanner_camera_error)
            .setPositiveButton(
                R.string.feature_scanner_ok,
                null
            )
            .create()
            .show()
    }

    private fun subscribers(binding: FragmentScannerBinding) {
        // This local value is the scanner wrapper, not binding.barcodeView. It is tied to
        // viewLifecycleOwner and gets this fragment as the receiver for results and errors.
        val barcodeView = BarcodeScanner(
            viewLifecycleOwner,
            requireActivity(),
            binding.barcodeView,
            this
        )

        // When permission is denied, the scanner and content are hidden and the no-permission
        // panel is shown. cameraStartEvent does the reverse.
        viewModel.cameraDeniedEvent.observe(viewLifecycleOwner, EventObserver {
            binding.barcodeView.visibility = View.GONE
            binding.llContent.visibility = View.GONE
            binding.llNoPermission.visibility = View.VISIBLE
        })

        viewModel.cameraStartEvent.observe(viewLifecycleOwner, EventObserver {
            binding.barcodeView.visibility = View.VISIBLE
            binding.llContent.visibility = View.VISIBLE
            binding.llNoPermission.visibility = View.GONE

            // The scanner starts only after the views are visible again.
            barcodeView.start()
        })

        viewModel.cameraResumeEvent.observe(viewLifecycleOwner, EventObserver {
            barcodeView.resume()
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            binding.flProgress.isVisible = it
        })

        // Each dialog is built from the alert's fields, and the title and negative button are
        // optional. Both buttons and a cancel pass the same alert object back, so the view model
        // knows which alert was answered.
        viewModel.alertEvent.observe(viewLifecycleOwner, EventObserver {
            with(requireContext()) {
                val resources = resources
                AlertDialog.Builder(this).run {
                    it.title?.let { title -> setTitle(title.getString(resources)) }
                    setMessage(it.message.getString(resources))

                    setPositiveButton(
                        it.positiveAction.getString(resources)
                    ) { _, _ ->
                        viewModel.onAlertPositiveClick(it)
                    }
                    it.negativeAction?.let { action ->
                        setNegativeButton(
                            action.getString(resources)
                        ) { _, _ ->
                            viewModel.onAlertNegativeClick(it)
                        }
                    }
                    setOnCancelListener { _ ->
                        viewModel.onAlertCanceled(it)
                    }
                    show()
                }
            }
        })

        // The event's payload is passed straight to the navigator to open the survey.
        viewModel.surveyNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToSurvey(it)
        })
    }
}
