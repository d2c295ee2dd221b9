/*
 * Uses a single Function1 class to run one of four actions, chosen by kind. Each branch casts
 * payload and the argument to its own types, so a mismatched pair throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.BindParams

class LambdaAction(
    private val payload: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Resets the holder's current values from its source and returns a disposer for the
            // outer controller.
            0 -> {
                val outer = payload as FloatingToolbarController
                val ctx = p1 as ActionContext
                val p = outer.holder
                p.current = HolderValues.from(p.source)
                ActionModeDisposer(outer)
            }
            1 -> {
                val outer = payload as ProfilePhoneEditViewModel
                val pair = p1 as Pair<String?, String?>
                val outer2 = pair.first
                val outer3 = pair.second
                // Only a non-null first string starts the matching flow; otherwise a LiveData
                // fixed at false is returned.
                if (outer2 != null) {
                    liveData(
                        block = PhoneMatchFlow(outer, outer2, outer3)
                    )
                } else {
                    MutableLiveData(false)
                }
            }
            // Logs the about-app click before navigating and returns Unit.
            2 -> {
                val outer = payload as ProfileMoreFragment
                val v = p1 as View
                ProfileMoreFragment.Companion
                outer.moreViewModel.trackClick("about_app_button")
                outer.navigator.openAboutApp()
                Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here; loading is set true before the section
                // load starts.
                val outer = payload as SectionDetailsViewModel
                val p = p1 as BindParams<*>
                outer.loading.value = true
                outer.loadSection(p)
            }
        }
    }
}
