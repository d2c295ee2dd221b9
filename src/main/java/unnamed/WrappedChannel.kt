/*
 * A JsonParseFailure built from the reader and text that also keeps an owner.
 */
package unnamed

internal class WrappedChannel(
    private val owner: ChannelOwner,
    reader: JsonReader2,
    text: String
) : JsonParseFailure(reader, text, 0)
