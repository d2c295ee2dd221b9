package ru.ralnotra.android.feature.ordering

import com.skydoves.balloon.Balloon

/**
 * Clears the dismiss listener before dismissing, so teardown never fires the onboarding-finished
 * callback.
 */
fun Balloon.destroy() {
    setOnBalloonDismissListener(null)
    dismiss()
    onDestroy()
}
