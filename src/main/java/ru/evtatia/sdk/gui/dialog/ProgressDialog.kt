/*
 * A non-cancelable dialog fragment that shows a progress indicator and then a success or failure
 * result, optionally with description text that fades between messages. Callers open it through
 * the companion's show or showWithDescription, which store options in the arguments bundle and add
 * the fragment under one tag, so repeated calls reuse the dialog found there. showSuccess,
 * showFailure and updateText write through the view binding, so they work only while the view
 * exists.
 */
package ru.evtatia.sdk.gui.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import ru.evtatia.sdk.gui.base.BaseNoTitleDialogFragment
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.gui.databinding.ProgressDialogBinding
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.text.TextCaption1View

/**
 * Dialog with progress.
 */
class ProgressDialog : BaseNoTitleDialogFragment(), ViewSwitcher.ViewFactory {

    /**
     * Read once from arguments. It is false when arguments or the key are absent, which is the
     * case for showWithDescription.
     */
    private val showWithoutDescription: Boolean by lazy {
        arguments?.getBoolean(KEY_SHOW_WITHOUT_DESCRIPTION) ?: false
    }

    private var viewBinding: ProgressDialogBinding? = null
    /**
     * viewBinding is set in onCreateView and cleared in onDestroyView. Accessing binding outside
     * that window throws IllegalArgumentException.
     */
    private val binding get() = requireNotNull(viewBinding)
    /**
     * Kept so a running shrink animation can be cancelled before a new one starts and when the
     * fragment is destroyed.
     */
    private var animator: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBackground()
        // Back press and outside touches do not dismiss the dialog, so it has to be closed from
        // code, for example through hide.
        isCancelable = false
        viewBinding = ProgressDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDescription()
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * Called by the description switcher once setupDescription registers this fragment as its
     * factory. Each child it creates is a centered caption view.
     */
    override fun makeView(): View {
        return TextCaption1View(requireContext()).apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    /**
     * Show operation success.
     */
    fun showSuccess() {
        hideProgress()
        binding.result.showSuccess()
        // Without a description the switcher never received a factory, so no text is set on it. If
        // no success text was stored, getString yields null.
        if (showWithoutDescription) return
        binding.description.setText(arguments?.getString(KEY_SUCCESS_TEXT))
    }

    /**
     * Show operation failure.
     */
    fun showFailure() {
        hideProgress()
        binding.result.showFailure()
        if (showWithoutDescription) return
        binding.description.setText(arguments?.getString(KEY_FAILURE_TEXT))
    }

    /**
     * Update the text if needed.
     */
    fun updateText(text: String) {
        // The same guard as in showSuccess applies, so text is ignored for dialogs opened with
        // show.
        if (showWithoutDescription) return
        binding.description.setText(text)
    }

    private fun setBackground() {
        dialog?.window?.setBackgroundDrawable(
            AppCompatResources.getDrawable(requireContext(), R.drawable.bg_rounded_20_essential)
        )
    }

    private fun setDialogSize() {
        val width = resources.getDimensionPixelSize(R.dimen.progress_dialog_width)
        val height = resources.getDimensionPixelSize(R.dimen.progress_dialog_height)
        dialog?.window?.setLayout(width, height)
    }

    private fun setupDescription() {
        // The factory, the fade animations and the initial progress text are set up only when a
        // description is shown.
        if (showWithoutDescription) return
        binding.description.run {
            setFactory(this@ProgressDialog)
            inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
            setText(arguments?.getString(KEY_PROGRESS_TEXT))
            show()
        }
    }

    private fun hideProgress() {
        // Cancelling first keeps two animators from resizing the view at once, for example when
        // showSuccess and then showFailure run.
        animator?.cancel()
        // Shrinks the progress view from its current height to 0 and writes the same value to both
        // width and height. For example, a 48 px view goes to 0, changing little at first and
        // faster near the end because of AccelerateInterpolator.
        animator = ValueAnimator.ofInt(binding.progress.height, 0).apply {
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                binding.progress.layoutParams.height = it.animatedValue as Int
                binding.progress.layoutParams.width = it.animatedValue as Int
                binding.progress.requestLayout()
            }
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation so its listener stops resizing the progress view once the fragment
        // is gone.
        animator?.cancel()
    }

    companion object {

        /**
         * The tag under which the dialog is added and later found by getIfShown.
         */
        private const val TAG = "ProgressDialog"
        private const val KEY_SHOW_WITHOUT_DESCRIPTION = "withoutText"
        private const val KEY_PROGRESS_TEXT = "progressText"
        private const val KEY_SUCCESS_TEXT = "successText"
        private const val KEY_FAILURE_TEXT = "failureText"

        /**
         * Create and show [ProgressDialog] with default params.
         */
        fun show(manager: FragmentManager): ProgressDialog {
            // A dialog already registered under TAG is returned as is, keeping its original
            // arguments. executePendingTransactions commits the show immediately, so the fragment
            // is found by tag right after this returns.
            return getIfShown(manager) ?: ProgressDialog().apply {
                val bundle = Bundle()
                bundle.putBoolean(KEY_SHOW_WITHOUT_DESCRIPTION, true)
                arguments = bundle
                show(manager, TAG)
                manager.executePendingTransactions()
            }
        }

        /**
         * Create and show [ProgressDialog] with params.
         * @param manager [FragmentManager] for dialog, in most cases is [getSupportFragmentManager]
         * @param progressText text for displaying, while operation not finished
         * @param successText text for displaying on success
         * @param failureText text for displaying on failure
         */
        fun showWithDescription(
            manager: FragmentManager,
            progressText: String,
            successText: String? = null,
            failureText: String? = null
        ): ProgressDialog {
            // Follows the same reuse rule as show, so an existing dialog keeps its own texts and
            // description mode.
            return getIfShown(manager) ?: ProgressDialog().apply {
                val bundle = Bundle()
                bundle.putString(KEY_PROGRESS_TEXT, progressText)
                successText?.let { bundle.putString(KEY_SUCCESS_TEXT, it) }
                failureText?.let { bundle.putString(KEY_FAILURE_TEXT, it) }
                arguments = bundle
                show(manager, TAG)
                manager.executePendingTransactions()
            }
        }

        /**
         * Hide shown dialog if is shown.
         */
        fun hide(manager: FragmentManager) {
            // Does nothing when no dialog is found. Allowing state loss lets this run even after
            // the host's state has been saved.
            getIfShown(manager)?.dismissAllowingStateLoss()
        }

        fun getIfShown(manager: FragmentManager): ProgressDialog? {
            // Returns null when no fragment carries TAG.
            return manager.findFragmentByTag(TAG) as ProgressDialog?
        }
    }
}
