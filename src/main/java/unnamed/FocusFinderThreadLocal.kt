/*
 * Gives each thread its own FocusFinder2, created on that thread's first get().
 */
package unnamed

class FocusFinderThreadLocal : ThreadLocal<FocusFinder2>() {

    override fun initialValue(): FocusFinder2 {
        return FocusFinder2()
    }
}
