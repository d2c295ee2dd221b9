/*
 * Shows a confirmation dialog for unbinding a social account, with socialType inserted into the
 * message. The positive button runs onConfirm, and the negative button does nothing beyond the
 * dialog's own dismissal. The buttons and message are set in onCreate. Their colours are applied
 * later, once the dialog is attached to a window.
 */
package ru.ralnotra.android.feature.profile

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import ru.ralnotra.android.common.ui.fetchColorAttribute

internal class AuthUnbindDialog(
    context: Context,
    private val socialType: String,
    private val onConfirm: () -> Unit
) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        setCancelable(true)
        setButton(
            DialogInterface.BUTTON_POSITIVE, context.resources.getString(R.string.profile_social_unbind_confirm),
            { _, _ -> onConfirm() }
        )
        setButton(
            DialogInterface.BUTTON_NEGATIVE, context.resources.getString(R.string.profile_social_unbind_cancel),
            { _, _ -> }
        )
        setMessage(context.resources.getString(R.string.profile_social_unbind, socialType))
        // Called last, so the buttons and message are already set when AlertDialog builds its
        // views from them.
        super.onCreate(savedInstanceState)
    }

    /**
     * Button views exist only after the dialog has been created, so the colours are set here. The
     * safe calls skip any button that getButton does not return.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Tints the confirm action with the theme's colorError attribute, marking it as
        // destructive.
        val attrColor = context.fetchColorAttribute(androidx.appcompat.R.attr.colorError)
        getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(attrColor)
        getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
            ContextCompat.getColor(
                context,
                ru.ralnotra.android.common.ui.R.color.text_bf_secondary
            )
        )
    }
}
