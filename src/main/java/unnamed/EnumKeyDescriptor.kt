/*
 * Presents an enum constant as an enum-valued argument, reporting the class id of its declaring
 * enum and its declared name rather than toString.
 */
package unnamed

class EnumKeyDescriptor(name: Name, val enumValue: Enum<*>) : NamedBase(name),
    EnumValueArgument {

    override fun getClassId(): ClassId {
        // для элемента с собственным телом берётся объявляющий enum-класс
        var c: Class<*> = enumValue.javaClass
        if (!c.isEnum) {
            c = c.enclosingClass
        }
        return c.classId
    }

    override fun getEntryName(): Name = Name.identifier(enumValue.name)
}
