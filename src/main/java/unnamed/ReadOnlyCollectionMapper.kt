/*
 * Maps a collection class descriptor by looking up its fully qualified name in
 * CollectionClassMap.readOnlyToMutable and resolving the found id through the descriptor's
 * built-ins. Names that are not in the map go to MessageFormatter.fail, and null is returned.
 */
package unnamed

object ReadOnlyCollectionMapper {
    @JvmStatic
    fun mapToReadOnlyClass(classDescriptor: ClassDescriptor2): ClassDescriptor2? {
        val kotlinCollectionClassName = ModuleUtils.fqNameOf(classDescriptor)

        val readOnlyClassId = CollectionClassMap.readOnlyToMutable[kotlinCollectionClassName]
        if (readOnlyClassId != null) {
            return Filters.builtInsOf(classDescriptor).findClass(readOnlyClassId)
        }
        MessageFormatter.fail("Given class ", classDescriptor, " is not a read-only collection")
        return null
    }
}
