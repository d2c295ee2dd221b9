package unnamed

/**
 * Holds the InputMerger log tag, built once with Logger's common prefix.
 */
object InputMergerTags {
    /** Basic Tag with a common prefix */
    @JvmField
    val TAG: String = Logger.tagWithPrefix("InputMerger")
}
