/*
 * Adds access to strings, navigator, router and theme on top of history and lifecycle handling.
 */
package unnamed

interface ScreenDependencies4 : HistoryHandler, LifecycleAwaiter {
    fun getStrings(): StringResources
    fun getNavigator(): JobStatus
    fun getRouter(): RowData
    fun getTheme(): ListLayoutAdapter
}
