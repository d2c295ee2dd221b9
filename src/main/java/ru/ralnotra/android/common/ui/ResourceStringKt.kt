/*
 * Maps failures and plain values to IResourceString text, and resolves resource strings nested in
 * format arguments.
 */
package ru.ralnotra.android.common.ui

import android.content.res.Resources
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure

/**
 * Each IResourceString argument is replaced by its resolved text, and other arguments pass through
 * unchanged.
 */
internal fun unwrapArgs(os: Array<out Any?>, resources: Resources): Array<out Any?> =
    os.map { if (it is IResourceString) it.getString(resources) else it }.toTypedArray()

fun Failure.toResourceString(resourceString: IResourceString? = null): IResourceString = when {
    this is IOFailure.AuthError -> R.string.common_ui_alert_authorize.resourceString
    this is IOFailure.NetworkError -> R.string.common_ui_no_connection_description.resourceString
    this is IOFailure.RequestError -> message.resourceString
    this is IOFailure.FeatureBanError -> message.orEmpty().resourceString
    // The caller's fallback applies only to failures not matched above; without it, a generic text
    // is used.
    resourceString != null -> resourceString
    else -> R.string.common_ui_no_connection_description1.resourceString
}

val Int.resourceString get() = ResourceString(this)

val String.resourceString get() = ResourceString(R.string.common_ui_plain_text, this)
