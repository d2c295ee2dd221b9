package unnamed

/**
 * Flow body for the block at [blockIndex]: collects the context's block source into a
 * collector that wraps the given one.
 */
fun blockFlowSource(
    context: StartLiveData.LoadingBlocksContext,
    blockIndex: Int
): suspend (ItemCollector) -> Unit = { collector ->
    LambdaFlow(BlockItemsProducer(context.source, blockIndex))
        .collect(BlockItemForwarder(collector))
}
