package ru.ralnotra.android.feature.ordering

import androidx.lifecycle.ProcessLifecycleOwner
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonDismissListener

/**
 * Clears the dismiss listener before dismissing, so teardown never fires the onboarding-finished
 * callback.
 */
fun Balloon.destroy() {
    setOnBalloonDismissListener(null as OnBalloonDismissListener?)
    dismiss()
    // Balloon 1.6 takes the owner its lifecycle callback is called with; it reads none of it.
    onDestroy(ProcessLifecycleOwner.get())
}
