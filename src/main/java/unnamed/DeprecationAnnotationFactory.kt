/*
 * Builds an annotation object for the built-in deprecated name. The ReplaceWith annotation is
 * built first, because it becomes a constant argument inside the outer annotation. The level
 * string becomes an enum entry. The shared Name constants are used as the keys of both argument
 * maps.
 */
package unnamed

object DeprecationAnnotationFactory {

    @JvmField
    val messageKey: Name = Name.identifier("message") // NON-NLS
    @JvmField
    val replaceWithKey: Name = Name.identifier("replaceWith") // NON-NLS
    @JvmField
    val levelKey: Name = Name.identifier("level") // NON-NLS
    @JvmField
    val expressionKey: Name = Name.identifier("expression") // NON-NLS
    @JvmField
    val importsKey: Name = Name.identifier("imports") // NON-NLS

    @JvmStatic
    fun createDeprecatedAnnotation(
        builtIns: BuiltIns,
        message: String,
        replaceWith: String,
        level: String
    ): BuiltInAnnotation {
        val replaceWithFqName = BuiltInNames.fqNames.replaceWith
        val expressionValue = StringConstant(replaceWith)
        val importsType = StringArrayTypeProvider(builtIns)
        // The imports argument is always an empty string-array constant, so the nested annotation
        // carries only the expression.
        val importsValue = ArrayConstant(emptyList(), importsType)
        val replaceExpressionParams = mapOf(
            expressionKey to expressionValue,
            importsKey to importsValue
        )
        val replaceWithAnnotation: BuiltInAnnotation = BuiltInAnnotation(builtIns, replaceWithFqName, replaceExpressionParams)

        val deprecatedFqName = BuiltInNames.fqNames.deprecated
        val messageValue = StringConstant(message)
        val replaceWithValue = AnnotationConstant(replaceWithAnnotation)
        val levelFqName = BuiltInNames.fqNames.deprecationLevel
        val levelParent = levelFqName.parent()
        val levelShortName = levelFqName.shortName()
        val levelClassId = ClassIdentifier(levelParent, levelShortName)
        // The level string is used as the enum entry name under the deprecationLevel class, so
        // "ERROR" becomes entry ERROR; the string is not checked against the known entries here.
        val levelName = Name.identifier(level) // NON-NLS
        val levelValue = EnumConstant(levelClassId, levelName)
        return BuiltInAnnotation(
            builtIns,
            deprecatedFqName,
            mapOf(
                messageKey to messageValue,
                replaceWithKey to replaceWithValue,
                levelKey to levelValue
            )
        )
    }
}
