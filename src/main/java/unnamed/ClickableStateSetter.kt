package unnamed

/**
 * Makes the charity views unclickable while the passed flag is set.
 */
fun clickableStateSetter(views: CharityBinding): suspend (Boolean) -> Unit = { locked ->
    val clickable = !locked
    with(views) {
        // All three views always get the same state; a false flag restores clicks.
        charityRow.isClickable = clickable
        charitySwitch.isClickable = clickable
        charityInfo.isClickable = clickable
    }
}
