/*
 * Looks up a property's JVM signature from its propertySignature proto extension. It returns
 * either a field signature or a synthetic method's name joined to its descriptor. The Defaults
 * variant decodes the two booleans from a flags mask.
 */
package unnamed

object ClassNameResolver {
    @JvmStatic
    public fun resolveClassName(
        message: PropertyProto,
        nameResolver: NameResolver,
        table: ItemList2,
        isWithoutReceiver: Boolean,
        isWithoutParameters: Boolean,
        allowNormalizedReceiverParameterAsParameterWithIndexZero: Boolean,
    ): MemberSignature2? {
        val extension = JvmProtoExtensions.propertySignature
        val signature = ProtoExtensions.getExtensionOrNull(message, extension) as JvmProtoExtensions.PropertySignature?
        if (signature != null) {
            if (isWithoutReceiver) {
                val fieldSignature = JvmSignatures.getFieldSignature(
                    message,
                    nameResolver,
                    table,
                    allowNormalizedReceiverParameterAsParameterWithIndexZero
                )
                if (fieldSignature != null) {
                    return MemberSignature2.fromFieldSignature(fieldSignature)
                }
            } else if (isWithoutParameters && (signature.bitField and 2) == 2) {
                val syntheticMethod = signature.syntheticMethod
                val name = nameResolver.getString(syntheticMethod.name)
                val desc = nameResolver.getString(syntheticMethod.desc)
                return MemberSignature2(name + desc)
            }
        }
        return null
    }

    /**
     * A clear flag bit selects true. For example, flags 8 gives isWithoutReceiver false and
     * isWithoutParameters true, so only the synthetic-method path can answer.
     */
    @JvmStatic
    public fun resolveClassNameWithDefaults(
        message: PropertyProto,
        nameResolver: NameResolver,
        table: ItemList2,
        flags: Int,
    ): MemberSignature2? = resolveClassName(
        message,
        nameResolver,
        table,
        flags.and(8) == 0,
        flags.and(16) == 0,
        true,
    )
}
