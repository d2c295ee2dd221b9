package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationParam

/**
 * Shared callback: [kind] 0 shows a notification dialog on the [MainActivityCore] held in [target],
 * any other kind declares a boolean entry keyed by the [String] held in [target].
 */
class NotificationFunction(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            // Kind 0 needs a NotificationParam argument and a MainActivityCore target; other
            // types fail with ClassCastException.
            0 -> with(arg as NotificationParam) {
                NotificationDialogFragment.create(this)
                    .show((target as MainActivityCore).supportFragmentManager, tag)
            }
            else -> {
                val key = target as String
                val entry = arg as SettingsSchema.Group.Entry
                // The key is the string given at construction, set with the default mode.
                entry.key(key, KeyMode.DEFAULT)
                entry.type(ValueType.BOOLEAN)
            }
        }
    }

}
