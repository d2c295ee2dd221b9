package ru.ralnotra.android.common.ui.fragments

import androidx.appcompat.app.AppCompatDialogFragment

class NotificationDialogFragment : NotificationDialogFragmentBase() {
    companion object {
        /**
         * Passes the constructor reference so the shared base factory builds this concrete type
         * with the given params.
         */
        fun create(params: NotificationParam): AppCompatDialogFragment {
            return NotificationDialogFragmentBase.create(
                params,
                ::NotificationDialogFragment
            )
        }
    }
}
