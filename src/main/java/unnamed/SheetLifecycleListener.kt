/*
 * Callback pair a sheet uses to report being shown or hidden.
 */
package unnamed

interface SheetLifecycleListener {
  fun onSheetShown()

  fun onSheetHidden()
}
