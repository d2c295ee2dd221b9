/*
 * Supplies a ModuleDescriptor through getDataSource.
 */
package unnamed

interface Provider {
    fun getDataSource(): ModuleDescriptor
}
