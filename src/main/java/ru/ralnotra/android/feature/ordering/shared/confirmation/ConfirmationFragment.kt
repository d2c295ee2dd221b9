/*
 * Shows a two-button confirmation dialog and reports the user's choice to a Listener found in the
 * fragment hierarchy or the host context. Companion factories take the message and button texts as
 * ResourceString, plain String or string resource ids. The String and Int overloads convert their
 * arguments and delegate to the ResourceString overload, which assigns a tag and builds the
 * NotificationParam. onAttach must find a Listener, and positive, negative and cancel events are
 * then forwarded with dialogTag until onDetach clears the reference.
 */
package ru.ralnotra.android.feature.ordering.shared.confirmation

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.fragments.NotificationButtonStyle
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import java.util.UUID

class ConfirmationFragment : NotificationDialogFragmentBase() {

    interface Listener {
        fun onConfirm(tag: String?)
        fun onCancel(tag: String?)
    }

    private var listener: Listener? = null

    override val overrideListener = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Walk up the parent fragments first, then fall back to the hosting context
        var parent: Fragment? = parentFragment
        // Stops at the nearest ancestor fragment that implements Listener, so an outer implementer
        // is used only when no closer one exists.
        while (parent != null && parent !is Listener) {
            parent = parent.parentFragment
        }
        // The host context is consulted only when no ancestor fragment implements Listener.
        val found = parent as? Listener ?: this.context as? Listener
        // Attaching without any Listener throws IllegalArgumentException, so the dialog cannot run
        // with no one to receive its result.
        require(found != null) { "Could not find implementation of ConfirmationFragment.Listener." }
        listener = found
    }

    override fun onPositiveClicked(): Boolean {
        listener?.onConfirm(dialogTag)
        return true
    }

    override fun onNegativeClicked(): Boolean {
        listener?.onCancel(dialogTag)
        return true
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dismissing the dialog by cancelling it reports the same onCancel as the negative button,
        // so the Listener cannot tell the two apart.
        listener?.onCancel(dialogTag)
    }

    override fun onDetach() {
        // Cleared before the base detach so that no callback reaches a Listener after this
        // fragment has detached.
        listener = null
        super.onDetach()
    }

    companion object {

        fun create(
            tag: String? = null,
            message: ResourceString,
            btnPositiveRes: ResourceString,
            btnNegativeRes: ResourceString,
            positiveBtnStyle: NotificationButtonStyle = NotificationButtonStyle.INVERTED
        ): ConfirmationFragment {
            // With a null tag, a random UUID is used, so every dialog gets a non-null, effectively
            // unique tag.
            val dialogTag = tag ?: UUID.randomUUID().toString()
            val dialogParamText = NotificationParam(
                tag = dialogTag,
                message = message,
                negativeBtn = btnNegativeRes,
                positiveBtn = btnPositiveRes,
                positiveBtnStyle = positiveBtnStyle
            )
            return create(dialogParamText) { ConfirmationFragment() }
        }

        fun create(
            tag: String? = null,
            message: String,
            btnPositive: String,
            btnNegative: String
        ): ConfirmationFragment {
            // This overload passes no button style, so the positive button keeps the INVERTED
            // default.
            return create(tag,
                message.resourceString,
                btnPositive.resourceString,
                btnNegative.resourceString
            )
        }

        fun create(
            tag: String? = null,
            @StringRes message: Int,
            @StringRes btnPositiveRes: Int,
            @StringRes btnNegativeRes: Int,
            positiveBtnStyle: NotificationButtonStyle = NotificationButtonStyle.INVERTED
        ): ConfirmationFragment {
            return create(tag, message.resourceString,
                btnPositiveRes.resourceString,
                btnNegativeRes.resourceString
                , positiveBtnStyle
            )
        }
    }
}
