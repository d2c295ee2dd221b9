/*
 * Declares opening a folder by id, with a scroll flag, and going up.
 */
package unnamed

interface FolderNavigator {
    fun openFolder(id: String, isScroll: Boolean)
    fun goUp()
}
