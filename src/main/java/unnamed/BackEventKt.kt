package unnamed

import android.window.BackEvent

// return the fraction of progress for the current BackEvent.
fun BackEvent.getProgress(): Float {
    return progress
}

// Return which edge the swipe starts from during a predictive back gesture.
fun BackEvent.getSwipeEdge(): Int {
    // The value is an edge code to compare against BackEvent constants, not a coordinate.
    return swipeEdge
}

// Return the absolute x-axis location of the touch point.
fun BackEvent.getTouchX(): Float {
    return touchX
}

// Return the absolute y-axis location of the touch point.
fun BackEvent.getTouchY(): Float {
    return touchY
}
