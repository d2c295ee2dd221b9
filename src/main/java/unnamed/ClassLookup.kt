/*
 * Indexes the source's classes by the ClassId each nameIndex resolves to in storage. For a
 * requested id it returns null or a Screen2 built from the matching entry and classFinder's
 * result.
 */
package unnamed

class ClassLookup(
        source: ClassSource,
        val storage: StringTableReader,
        val packageProvider: PackageProvider,
        val classFinder: (ClassId) -> Screen
) : RouteResolverFactory {
    /**
     * associateBy keeps the last entry when two classes resolve to the same name.
     */
    val classesByName = source.classes.associateBy {
        NameTable.resolveName(storage, it.nameIndex)
    }

    override fun findClass(classId: ClassId): Screen2? {
        val proto = classesByName[classId] ?: return null
        val labelled = classFinder(classId)
        return Screen2(storage, proto, packageProvider, labelled)
    }
}
