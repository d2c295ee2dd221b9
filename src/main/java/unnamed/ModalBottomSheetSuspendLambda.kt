/*
 * Suspending extension that calls show on a SheetVisibilityState and returns after it.
 */
package unnamed

internal suspend fun SheetVisibilityState.showBottomSheet() {
    show()
}
