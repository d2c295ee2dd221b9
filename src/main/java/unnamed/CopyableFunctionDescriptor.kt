/*
 * A descriptor built on t43 that carries five extra values and keeps them across copies. Both
 * createCopy and doSubstitute delegate to copyInstance. It builds a new instance from the caller's
 * owner, original, handler, builder and labelled, and reuses this instance's isCopy flag, the five
 * values and hasNames.
 */
package unnamed

/**
 * A null labelled reaches t43 as Labelled.EMPTY.
 */
class CopyableFunctionDescriptor(
    classDescriptor: ClassDescriptor2,
    marker: PrimaryMarker?,
    routeHandler: RouteHandler,
    isCopy: Boolean,
    builder: TypedFactory.Builder,
    message: ProductListMessage,
    availability: ItemAvailability,
    itemList: ItemList2,
    itemsHolder: ItemsHolder,
    titledItem: TitledItem2?,
    labelled: Labelled?
) : t43(
    classDescriptor,
    marker,
    routeHandler,
    isCopy,
    builder,
    labelled ?: Labelled.EMPTY
), CombinedHandler {
    private val returnType: ProductListMessage = message
    private val dispatchReceiver: ItemAvailability = availability
    private val typeParameters: ItemList2 = itemList
    private val visibility: ItemsHolder = itemsHolder
    private val originalDescriptor: TitledItem2? = titledItem

    /**
     * These four flags are constant false, so no copy can change them.
     */
    override fun isExternal() = false
    override fun isInline() = false
    override fun isSuspend() = false
    override fun hasSynthesizedParameterNames() = false
    /**
     * The getters return the stored values under other names: getTheme gives the item list,
     * getNavigator the availability, getStrings the message, and getRouter the nullable titled
     * item.
     */
    override fun getTheme() = typeParameters
    override fun getNavigator() = dispatchReceiver
    override fun getStrings() = returnType
    override fun getRouter() = originalDescriptor

    override fun createCopy(
        handler: RouteHandler,
        builder: TypedFactory.Builder,
        owner: TreeElement,
        original: ky6?,
        name: iob?,
        labelled: Labelled?
    ): FunctionDescriptorBuilder {
        return copyInstance(owner, original, builder, handler, labelled)
    }

    override fun doSubstitute(
        handler: RouteHandler,
        builder: TypedFactory.Builder,
        owner: TreeElement,
        original: ky6?,
        name: iob?,
        labelled: Labelled?
    ): t43 {
        return copyInstance(owner, original, builder, handler, labelled)
    }

    fun copyInstance(
        owner: TreeElement,
        original: ky6?,
        builder: TypedFactory.Builder,
        handler: RouteHandler,
        labelled: Labelled?
    ): CopyableFunctionDescriptor {
        // owner and original are cast here, so an owner that is not a ClassDescriptor2, or a
        // non-null original that is not a PrimaryMarker, throws ClassCastException.
        return CopyableFunctionDescriptor(
            owner as ClassDescriptor2,
            original as PrimaryMarker?,
            handler,
            isCopy,
            builder,
            returnType,
            dispatchReceiver,
            typeParameters,
            visibility,
            originalDescriptor,
            labelled
        ).apply {
            // hasNames is set after construction because the constructor does not take it.
            hasNames = this@CopyableFunctionDescriptor.hasNames
        }
    }
}
