/*
 * A tree node that also answers CombinedHandler queries by returning the job, item list, titled
 * item and source set state it was built with. createNode builds a copy with new annotations,
 * kind, container, original and source, keeps the current name unless a new one is given, and
 * shares the same extra state.
 */
package unnamed

class ExtendedNode(
    container: TreeElement,
    original: StreamWriter?,
    annotations: NodeAnnotations,
    name: Name?,
    kind: Factory,
    val sourceSet: FunctionProto,
    val jobState: JobState,
    val itemListState: ItemList2,
    val itemsHolderState: ItemsHolder,
    val titledItemStore : TitledItem2?,
    source: Labelled?
) : AbstractNode(
    container,
    original,
    annotations,
    name,
    kind,
    source ?: Labelled.NONE
), CombinedHandler {


    override fun getJob(): JobState = jobState
    override fun createNode(
        annotations: NodeAnnotations,
        kind: Factory,
        container: TreeElement,
        original: ky6?,
        newName: Name?,
        source: Labelled?
    ): FunctionNode = ExtendedNode(
        container = container,
        original = original as StreamWriter?,
        annotations = annotations,
        name = newName ?: name,
        kind = kind,
        sourceSet = sourceSet,
        jobState = jobState,
        itemListState = itemListState,
        itemsHolderState = itemsHolderState,
        titledItemStore = titledItemStore,
        source = source
    ).apply {
        // Carry registrationIndexError into the copy, since the constructor does not set it.
        registrationIndexError = this@ExtendedNode.registrationIndexError
    }

    override fun getTitledItem(): TitledItem2? = titledItemStore

    override fun getMessage(): f0b = sourceSet

    override fun getItemList(): ItemList2 = itemListState
}
