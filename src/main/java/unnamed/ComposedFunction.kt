/*
 * SaveableConverter that hands saving to encoder, together with the SaverContext, and restoring to
 * decoder, without changing either result.
 */
package unnamed

class ComposedFunction(
    val encoder: (SaverContext, Any?) -> Any?,
    val decoder: (Any?) -> Any?
) : SaveableConverter<Any?, Any> {
    override fun toSaveable(context: SaverContext, value: Any?): Any? {
        return encoder(context, value)
    }

    override fun fromSaveable(saveable: Any): Any? {
        return decoder(saveable)
    }
}
