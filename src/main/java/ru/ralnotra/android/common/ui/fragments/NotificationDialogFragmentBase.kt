/*
 * Shows a notification dialog with a title, a message and up to two buttons, all configured from a
 * NotificationParam stored through the args delegate. Callers build an instance with create, which
 * runs the subclass factory and then stores the params. onAttach finds the listener,
 * onCreateDialog builds the themed dialog, and onViewCreated binds the views and wires the
 * buttons. A click first asks an overridable hook, then dismisses the dialog and reports to the
 * listener with dialogTag, and a cancel is reported as a negative click. The listener is held from
 * onAttach to onDetach, and the binding from onViewCreated to onDestroyView.
 */
package ru.ralnotra.android.common.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.databinding.CommonFragmentNotificationDialogBinding
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable
import ru.ralnotra.android.common.ui.widget.ProgressButton
import ru.ralnotra.android.common.util.autotestLog

@Suppress("TooManyFunctions")
abstract class NotificationDialogFragmentBase : AppCompatDialogFragment() {

    /**
     * Read and written through the args.parcelable delegate under NOTIFICATION_PARAMS_KEY, and
     * assigned by create before the fragment is shown.
     */
    private var notificationParams by args.parcelable<NotificationParam>(NOTIFICATION_PARAMS_KEY)
    /**
     * Holds the views only between onViewCreated and onDestroyView, so code that uses it has to
     * accept null.
     */
    private var binding: CommonFragmentNotificationDialogBinding? = null
    /**
     * Stays null when overrideListener is true, and then no callbacks are delivered.
     */
    private var listener: NotificationDialogListener? = null

    /**
     * Subclasses return true to skip the listener lookup in onAttach.
     */
    protected open val overrideListener = false

    /**
     * Uses the fragment's own tag when it was shown with one, otherwise the tag from the params,
     * and throws if both are null.
     */
    protected val dialogTag: String
        get() = tag ?: notificationParams.tag!!

    /**
     * Reads false while no view exists, and writes are ignored then.
     */
    protected var isProgressVisible: Boolean
        get() = binding?.btnPositive?.loading ?: false
        set(value) {
            binding?.apply {
                btnPositive.loading = value
                // While loading, the negative button is disabled, so only cancelling can close the
                // dialog during progress, and only if the dialog is cancelable.
                btnNegative.isEnabled = value.not()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!overrideListener) {
            // Nearest parent fragment implementing the listener, otherwise the host context
            var parent = parentFragment
            while (parent != null && parent !is NotificationDialogListener) {
                parent = parent.parentFragment
            }
            // Throws IllegalArgumentException when neither a parent fragment nor the host context
            // implements the listener.
            listener = requireNotNull(
                parent as? NotificationDialogListener
                    ?: this.context as? NotificationDialogListener
            ) {
                "Could not find implementation of NotificationDialogFragment.Listener."
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set here so that back presses and outside touches follow the params before the dialog is
        // built.
        isCancelable = notificationParams.isCancelable
        return AppCompatDialog(requireContext(), R.style.NotificationDialogTheme).apply {
            window?.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_fragment_notification_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = CommonFragmentNotificationDialogBinding.bind(view)
        binding?.run {
            // The elevation is fixed at 100, whatever the layout sets.
            root.elevation = 100F
            // Each text view is hidden when its text is null or blank, so a missing title or
            // button simply disappears.
            tvTitle.setTextWithVisibility(
                notificationParams.title?.getString(tvTitle.resources)
            )
            tvMessage.setTextWithVisibility(
                notificationParams.message?.getString(resources)
            )
            btnPositive.setTextWithVisibility(
                notificationParams.positiveBtn?.getString(btnPositive.resources)
            )
            // NORMAL gets white text on the standard selector, while INVERTED takes its text
            // colour from the theme's colorError attribute and uses the inverse selector.
            when (notificationParams.positiveBtnStyle) {
                NotificationButtonStyle.NORMAL -> {
                    btnPositive.setWhiteTextStyle()
                    btnPositive.setButtonBackgroundTint(
                        requireNotNull(
                            ContextCompat.getColorStateList(
                                btnPositive.context,
                                R.color.btn_bg_color_selector
                            )
                        )
                    )
                }

                NotificationButtonStyle.INVERTED -> {
                    btnPositive.setTextColor(
                        btnPositive.context.fetchColorAttribute(
                            androidx.appcompat.R.attr.colorError
                        )
                    )
                    btnPositive.setButtonBackgroundTint(
                        requireNotNull(
                            ContextCompat.getColorStateList(
                                btnPositive.context,
                                R.color.inverse_btn_bg_color_selector
                            )
                        )
                    )
                }
            }
            btnNegative.setTextWithVisibility(
                notificationParams.negativeBtn?.getString(resources)
            )
            btnPositive.setOnClickListener {
                // НЕ УБИРАТЬ! ЭТО ДЛЯ АВТОТЕСТОВ
                this@NotificationDialogFragmentBase.autotestLog(msg = "__btnPositive_on_notificationDialogFragment")
                // If the hook returns false, the dialog stays open and no callback is sent.
                if (onPositiveClicked()) {
                    // The listener is copied to a local before dismiss, so the callback still
                    // reaches it even if onDetach clears the field.
                    val constListener = listener
                    dismiss()
                    constListener?.onPositiveClick(dialogTag)
                }
            }
            btnNegative.setOnClickListener {
                // НЕ УБИРАТЬ! ЭТО ДЛЯ АВТОТЕСТОВ
                this@NotificationDialogFragmentBase.autotestLog(msg = "__btnNegative_on_notificationDialogFragment")
                if (onNegativeClicked()) {
                    val constListener = listener
                    dismiss()
                    constListener?.onNegativeClick(dialogTag)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the views, so isProgressVisible falls back to false until a new view is
        // created.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not just on the first display.
        listener?.onDisplayed(dialogTag)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel from a back press or an outside touch reaches the listener as a negative click,
        // and the onNegativeClicked hook is not consulted.
        listener?.onNegativeClick(dialogTag)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /**
     * Returning false from this hook or onPositiveClicked keeps the dialog open and suppresses
     * both dismiss and the callback.
     */
    protected open fun onNegativeClicked(): Boolean = true

    protected open fun onPositiveClicked(): Boolean = true

    companion object {
        /**
         * Sets the text, then shows the view only when the text has a non-blank character; for
         * example, "  " gives GONE.
         */
        private fun TextView.setTextWithVisibility(text: CharSequence?) {
            this.text = text
            visibility = when {
                text.isNullOrBlank() -> View.GONE
                else -> View.VISIBLE
            }
        }

        private fun tryOverrideTextSize(textView: TextView, textSize: NotificationTextSize?) {
            if (textSize == null) return

            val textSizeValue = when (textSize) {
                NotificationTextSize.SMALL -> 13F
                NotificationTextSize.BIG -> 21F
            }

            textView.textSize = textSizeValue
        }

        /**
         * Does the same for ProgressButton, which is handled by its own overload.
         */
        private fun ProgressButton.setTextWithVisibility(text: CharSequence?) {
            this.text = text
            visibility = when {
                text.isNullOrBlank() -> View.GONE
                else -> View.VISIBLE
            }
        }

        /**
         * The factory must return a new, unattached instance, because the params are written into
         * it after construction.
         */
        fun <IMPL : NotificationDialogFragmentBase> create(
            params: NotificationParam,
            implInstanceFactory: () -> IMPL
        ): IMPL {
            val implInstance = implInstanceFactory()

            implInstance.notificationParams = params

            return implInstance
        }
    }
}
