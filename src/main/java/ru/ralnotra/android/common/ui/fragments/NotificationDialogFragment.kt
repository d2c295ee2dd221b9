/*
 * Gives NotificationDialogFragmentBase a concrete subclass. Its create passes the params and this
 * class's constructor to the base factory and returns the dialog that factory builds. The file
 * also defines an internal key constant.
 */
package ru.ralnotra.android.common.ui.fragments

import androidx.appcompat.app.AppCompatDialogFragment

class NotificationDialogFragment : NotificationDialogFragmentBase() {
    companion object {
        fun create(params: NotificationParam): AppCompatDialogFragment {
            return NotificationDialogFragmentBase.create(
                params,
                ::NotificationDialogFragment
            )
        }
    }
}

internal const val NOTIFICATION_PARAMS_KEY = "bbcaf217-31b1-456d-814d-23dbaf74851f"
