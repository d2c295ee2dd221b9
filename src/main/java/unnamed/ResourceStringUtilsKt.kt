/*
 * Helpers that build ResourceString values and turn failures into user-facing messages.
 */
package unnamed

import android.content.res.Resources
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString

/**
 * Keeps argument order and size, replacing only IResourceString entries with their text resolved
 * against resources.
 */
fun resolveArgs(args: Array<out Any?>, resources: Resources): Array<out Any?> {
    val formattedArgs = ArrayList<Any?>(args.size)
    args.forEach {
        formattedArgs.add(if (it is IResourceString) it.resolve(resources) else it)
    }
    return formattedArgs.toTypedArray()
}

fun stringResource(
    resource: Int
) = ResourceString(resource, null)

/**
 * The text becomes the only format argument of the plain-text resource.
 */
fun plainText(
    text: String
) = ResourceString(R.string.common_ui_plain_text, arrayOf<Any>(text))

/**
 * Auth and network errors get fixed messages. Request and feature-ban errors show their own
 * message, with a null feature-ban message shown as empty. Any other failure uses the fallback, or
 * a second no-connection resource when the fallback is null.
 */
fun failureResource(
    failure: Failure,
    fallback: ResourceString?
): IResourceString = when (failure) {
    is IOFailure.AuthError -> ResourceString(R.string.common_ui_alert_authorize, null)
    is IOFailure.NetworkError -> ResourceString(R.string.common_ui_no_connection_description, null)
    is IOFailure.RequestError -> ResourceString(R.string.common_ui_plain_text, arrayOf<Any>(failure.message))
    is IOFailure.FeatureBanError -> ResourceString(R.string.common_ui_plain_text, arrayOf<Any>(failure.message ?: ""))
    else -> fallback ?: ResourceString(R.string.common_ui_no_connection_description1, null)
}
