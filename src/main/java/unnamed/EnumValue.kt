/*
 * Wraps a reference to one enum entry as a constant value, stored as a pair of class id and entry
 * name.
 */
package unnamed

class EnumValue(
    val enumClassId: ClassId,
    val enumEntryName: Name
) : ConstantValue<Pair<ClassId, Name>>(Pair(enumClassId, enumEntryName)) {

    override fun getType(module: ModuleDescriptor): KotlinType {
        val enumClass = module.findClassAcrossModuleDependencies(this.enumClassId)
        // The default type is used only when the class is found and is an enum class; otherwise an
        // error type carries the id and entry name.
        return (if (enumClass != null && DescriptorUtils.isKindOf(enumClass, ClassKind.ENUM_CLASS)) enumClass else null)?.defaultType
            ?: ErrorUtils.createErrorType(ErrorTypeKind.ERROR_ENUM_TYPE, this.enumClassId.toString(), this.enumEntryName.asString())
    }

    override fun toString(): String {
        return "${this.enumClassId.shortClassName}.${this.enumEntryName}"
    }
}
