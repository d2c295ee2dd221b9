/*
 * Contract for an object that reports its width, height and a size map and can be told to
 * relayout; the pager callback defaults to null.
 */
package unnamed

interface ViewSizeHolder {
    fun getHeight(): Int

    fun getPagerCallback(): ((PagerLayoutScope) -> Unit)? {
        return null
    }

    fun getSizes(): Map<IntCombiner, Int>

    fun getWidth(): Int

    fun invalidateLayout()
}
