/*
 * Maps qualified names of certain built-in properties to the JVM names they are read by. It then
 * derives groups of short names for each JVM name, plus sets of the qualified and short names.
 * Initializers run top to bottom, so each value uses only those declared above it.
 */
package unnamed

// Special properties of built-in types and the JVM names they are accessed by
object BuiltinSpecialProperties {
    val specialNamesByFqName = listOf(
        BuiltinTypes.Classes.enumClass.child(Name.identifier("name")).toSafe() to BuiltinTypes.NAME,
        BuiltinTypes.Classes.enumClass.child(Name.identifier("ordinal")).toSafe() to Name.identifier("ordinal"),
        BuiltinTypes.Classes.collection.child(Name.identifier("size")) to Name.identifier("size"),
        BuiltinTypes.Classes.map.child(Name.identifier("size")) to Name.identifier("size"),
        BuiltinTypes.Classes.charSequence.child(Name.identifier("length")).toSafe() to Name.identifier("length"),
        BuiltinTypes.Classes.map.child(Name.identifier("keys")) to Name.identifier("keySet"),
        BuiltinTypes.Classes.map.child(Name.identifier("values")) to Name.identifier("values"),
        BuiltinTypes.Classes.map.child(Name.identifier("entries")) to Name.identifier("entrySet")
    ).toMap()

    /**
     * Short names are grouped under their JVM name and deduplicated: collection and map size both
     * give "size", so the "size" group is ["size"].
     */
    val specialNameGroups = specialNamesByFqName.entries.map { (k, v) -> k.shortName() to v }
        .groupBy({ it.second }, { it.first })
        .mapValues { it.value.distinct() }

    /**
     * Each key's parent must have a Java class id, or !! throws during object initialization.
     */
    init {
        // Java-side names of the special properties; the set is built but not kept
        specialNamesByFqName.entries.mapTo(LinkedHashSet()) { (key, value) ->
            StandardNamesUtils.findJavaClassId(key.parent().toUnsafe())!!.asFqName().child(value)
        }
    }

    val fqNameSet = specialNamesByFqName.keys

    val shortNameSet = fqNameSet.mapTo(mutableSetOf()) { it.shortName() }
}
