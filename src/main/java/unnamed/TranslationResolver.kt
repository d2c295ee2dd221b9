package unnamed

/**
 * Resolves property constants through [ValueResolver]; default values are not resolved.
 */
class TranslationResolver(
    moduleDescriptor: ModuleDescriptor,
    classResolver: ClassResolver,
    sources: CartItemSources
) : ResolverBase<ResolvedEntry>(sources), ConstantResolver {

    /**
     * One resolver serves both property constants and resolve().
     */
    val resolver = ValueResolver(moduleDescriptor, classResolver)

    /**
     * Null when the property carries no constantValue extension.
     */
    override fun resolvePropertyConstant(node: NodeProperties, property: PropertyProto, returnType: KotlinType): Any? {
        // The constant stored in the property's extension, resolved against the expected type.
        return property
            .getExtension(sources.constantValue)
            ?.let { resolver.resolveConstant(returnType, it, node.job) }
    }

    /**
     * Always null, so default values never resolve to a constant.
     */
    override fun resolveDefaultValue(node: NodeProperties, property: PropertyProto, returnType: KotlinType): Any? {
        return null
    }

    fun resolve(source: ConstantSource, job: ResolverJob): ConstantValue =
        resolver.resolve(source, job)
}
