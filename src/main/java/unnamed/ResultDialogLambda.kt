/*
 * A single Function1 whose branch is chosen by kind, casting owner and the argument to the types
 * that branch expects. Kind 0 turns a phone Quadruple into LiveData, kind 1 shows an alert for an
 * AlertMessage, and any other value focuses the map on a list of locations. Mismatched owner or
 * argument types throw ClassCastException at the casts.
 */
package unnamed

import ru.ralnotra.android.common.util.Quadruple

import ru.ralnotra.android.common.ui.AlertMessage

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

class ResultDialogLambda(val owner: LifecycleOwner, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val screen = owner as PhoneAuthScreen
                val (phonePrefix, phone, captchaRequired, socialLoginRequired) =
                    p1 as Quadruple<String, String, Boolean, Boolean>
                // Yields LiveData of false with no check when the phone is empty or either flag is
                // false; for example, captchaRequired true with socialLoginRequired false gives
                // false.
                if (phone.length == 0 || !captchaRequired || !socialLoginRequired) {
                    MutableLiveData(false)
                } else {
                    // The liveData builder runs PhoneAvailabilityCheck while the result is
                    // observed.
                    liveData(block = PhoneAvailabilityCheck(screen, phone, phonePrefix))
                }
            }
            1 -> {
                val fragment = owner as SubscriptionExtensionSettingsFragment
                val message = p1 as AlertMessage
                AlertDialog.Builder(fragment.requireContext()).apply {
                    // The title is optional and is set only when non-null, while message and
                    // positive text are always resolved.
                    message.title?.run { setTitle(resolve(fragment.resources)) }
                    setMessage(message.message.resolve(fragment.resources))
                    // A null listener means the button only dismisses the dialog.
                    setPositiveButton(message.positiveAction.resolve(fragment.resources), null)
                    show()
                }
                Unit
            }
            else -> {
                val fragment = owner as BaseMapFragment
                val list = p1 as List<*>
                // An empty list leaves the camera where it is.
                if (list.isNotEmpty()) LocationCameraController.focusOnLocations(fragment.mapController, list)
                Unit
            }
        }
    }
}
