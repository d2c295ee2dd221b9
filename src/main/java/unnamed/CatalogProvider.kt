/*
 * Creates and lists KotlinClass entries by key or package, and decides whether to create one by
 * name.
 */
package unnamed

interface CatalogProvider {

    fun createClass(classId: ClassKey): KotlinClass?

    fun getAllClasses(packageName: PackagePath): Collection<KotlinClass>

    fun shouldCreateClass(packageName: PackagePath, name: ShortName): Boolean
}
