/*
 * Produces a property's JVM-style signature string from one of four sources: Kotlin metadata, a
 * Java field, precomputed entries or a getter method. Callers only use signature(); the Kotlin
 * variant builds its string once at construction, while the others compute or read it on each
 * call.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method

abstract class PropertySignature {
    abstract fun signature(): String

    class KotlinPropertySignature(
        private val descriptor: PropertyDescriptor,
        private val nameResolver: PropertyProto,
        private val proto: JvmProtoBuf.JvmPropertySignature,
        private val typeTable: TypeTable,
        private val versionRequirements: VersionRequirementTable
    ) : PropertySignature() {
        private val signatureString: String
        override fun signature(): String {
            return signatureString
        }

        init {
            // With bit value 4 set in the proto flags, the signature is just the name and
            // descriptor strings looked up in the type table, with no suffix.
            signatureString = if ((proto.flags and 4) == 4) {
                typeTable.getString(proto.signature.name) + typeTable.getString(
                    proto.signature.desc
                )
            } else {
                val registry: ItemList = ProtoMetadataDecoder.extensionRegistry
                val fieldSignature =
                    ProtoMetadataDecoder.decodeFunctionSignature(nameResolver, typeTable, versionRequirements, true)
                        ?: run {
                            // A missing field signature is reported against the descriptor; the
                            // NullPointerException follows in case fail returns normally.
                            ReflectionErrors.fail(
                                descriptor,
                                "No field signature for property: "
                            )
                            throw NullPointerException()
                        }
                val name = fieldSignature.name
                val desc = fieldSignature.desc
                var suffix = ""
                val container: HierarchyDescriptorBase = descriptor.getContainer()
                // Internal properties of this container get a "$" plus module-name suffix.
                if (descriptor.getVisibility() == Visibilities.INTERNAL && container is ImplementationTree) {
                    val classProto = container.classProto
                    val moduleNameId =
                        ProtoExtensions.getExtension(classProto, JvmProtoBuf.moduleName) as Int?
                    val className =
                        if (moduleNameId != null)
                            // Without a module-name extension the module defaults to "main"; the
                            // regex then replaces matching characters with underscores before "$"
                            // is prefixed.
                            typeTable.getString(moduleNameId.toInt())
                        else
                            "main"

                    suffix = "\$" + ModuleNameSanitizer.regex
                        .replace(className, "_")
                } else if (descriptor.getVisibility() == Visibilities.PRIVATE && container is AppDependencies) {
                    val containerSource = (descriptor as DeserializedPropertyDescriptor).containerSource
                    // Private properties only get a suffix when the source has a facade name.
                    if (containerSource is KotlinClassInfo && containerSource.facadeName != null) {
                        val className = containerSource.className.asString()
                        suffix = "\$" + Name.identifier(
                            StringHelpers.replace(
                                '/',
                                className,
                                className
                            )).asString()
                    }
                }

                // Combines the mangled name with the visibility suffix, "()" and the descriptor;
                // FieldSignature builds the same pieces without a suffix.
                StringBuilderJoins.join(StringBuilder(NameMangler.mangle(name)), suffix, "()", desc)
            }
        }
    }

    /**
     * Built from a Java field: mangled field name, "()" and the type descriptor of the field's
     * type.
     */
    class FieldSignature(private val field: Field) : PropertySignature() {
        override fun signature(): String {
            val desc = TypeDescriptors.of(field.type)
            return NameMangler.mangle(field.name) + "()" + desc
        }
    }

    class PrecomputedSignature(
        private val getterEntry: MemberSignature.SetterSignature,
        private val setterEntry: MemberSignature.SetterSignature
    ) : PropertySignature() {
        /**
         * Only the getter entry's signature is reported.
         */
        override fun signature(): String {
            return getterEntry.signature
        }
    }

    class MethodSignature(private val getter: Method, private val setter: Method?) :
        PropertySignature() {
        /**
         * The signature comes from the getter method alone.
         */
        override fun signature(): String {
            return MethodDescriptors.describe(getter)
        }
    }
}
