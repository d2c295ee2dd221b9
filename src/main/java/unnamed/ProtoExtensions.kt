/*
 * Reads protobuf-lite extensions from a message and returns null instead of a default when the
 * extension is not set.
 */
package unnamed

fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> getExtension(
    message: GeneratedMessageLite.ExtendableMessage<M>,
    extension: GeneratedMessageLite.GeneratedExtension<M, T>
): T? {
    return if (message.hasExtension(extension)) message.getExtension(extension) else null
}

fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> getRepeatedExtension(
    message: GeneratedMessageLite.ExtendableMessage<M>,
    extension: GeneratedMessageLite.GeneratedExtension<M, List<T>>,
    index: Int
): T? {
    // With an extension count of 2, index 2 gives null rather than an index error.
    return if (index < message.getExtensionCount(extension)) message.getExtension(extension, index) else null
}
