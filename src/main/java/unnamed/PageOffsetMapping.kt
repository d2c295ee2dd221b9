/*
 * Converts page indexes to and from a source index space; IDENTITY returns every index unchanged
 * in both directions.
 */
package unnamed

interface PageOffsetMapping {
    fun mapFromSource(index: Int): Int
    fun mapToSource(index: Int): Int

    object IdentityHolder {
        val IDENTITY = object : PageOffsetMapping {
            override fun mapFromSource(index: Int): Int = index
            override fun mapToSource(index: Int): Int = index
        }
    }
}
