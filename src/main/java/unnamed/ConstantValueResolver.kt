/*
 * Loads constant values of properties and getters from compiled class metadata, and turns them
 * into unsigned literals when the expected type is unsigned. The two load methods differ only in
 * the kind and selector they pass to resolveConstant. resolveConstant finds the class frame for
 * the member, picks a resolver kind, gets a mapping for that frame from valueCache and applies the
 * selector to it.
 */
package unnamed

import kotlin.Function2
abstract class ConstantValueResolver<A, C>(
    protocol: LazyValueState,
    targetPlatform: ScreenRegistry
) : AbstractConstantLoader<A, ValueMappingFunction<out A, out C>>(targetPlatform),
    ConstantResolver<A, C> {
    val valueCache: UnaryMapper<KotlinBinaryClass, ValueMappingFunction<A, C>> = protocol.create(
        ConstantValueResolverCache(this)
    )

    override fun loadGetterConstant(getter: Descriptor, proto: ProtoDescriptor, expectedType: KotlinType): C? {
        return resolveConstant(
            getter,
            proto,
            ConstantResolverKind.PROPERTY_GETTER,
            expectedType,
            GetterConstantSelector
        )
    }

    override fun loadPropertyConstant(property: Descriptor, proto: ProtoDescriptor, expectedType: KotlinType): C? {
        return resolveConstant(
            property,
            proto,
            ConstantResolverKind.PROPERTY,
            expectedType,
            PropertyConstantSelector
        )
    }

    fun resolveConstant(
        container: Descriptor,
        proto: ProtoDescriptor,
        kind: ConstantResolverKind,
        expectedType: KotlinType,
        annotationResolver: Function2<ValueMappingFunction<out A, out C>, MemberSignature2, C?>
    ): C? {
        val setter = Flags.IS_UNSIGNED.get(proto.flags)
        val isConst = ProtoFlags.isConst(proto)
        // Any instance that is not a ClassFileConstantLoader fails here with ClassCastException.
        val metadataVersion = (this as ClassFileConstantLoader).metadataVersion
        // If the root descriptor is missing, the frame of the container's KotlinOrigin source
        // element is used instead. If neither gives a frame, no constant is returned.
        val frame = getRootDescriptor(container, true, true, setter, isConst, classFinder, metadataVersion)
            ?: ((container as? Descriptor.Container)?.sourceElement as? KotlinOrigin)?.frame
            ?: return null
        val signature = frame.descriptorData.signature
        val minimumVersion = MetadataVersions.threshold
        // resolveKind uses this check of the frame's signature against MetadataVersions.threshold,
        // and returns null to end the lookup.
        val isAtLeast = signature.isAtLeast(minimumVersion.major, minimumVersion.minor, minimumVersion.patch)
        val resolverKind = resolveKind(proto, container.source, container.origin, kind, isAtLeast)
            ?: return null
        val resolver = valueCache.invoke(frame)
        val constant = annotationResolver.invoke(resolver, resolverKind) ?: return null
        // For example, with an unsigned expected type an IntConstant holding 5 becomes
        // UnsignedIntLiteralType(5). Any other constant kind is returned unchanged.
        return if (UnsignedTypes.isUnsignedType(expectedType)) {
            when (val value = constant as ConstantValue<*>) {
                is ByteConstant -> UByteLiteral((value.value as Number).toByte())
                is ShortConstant -> UShortLiteral((value.value as Number).toShort())
                is IntConstant -> UnsignedIntLiteralType((value.value as Number).toInt())
                is LongConstant -> ULongLiteral((value.value as Number).toLong())
                else -> {
                    constant
                }
            } as C?
        } else constant
    }
}
