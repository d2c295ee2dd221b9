/*
 * Continuation for StaticImageDecoder.decode that stores the resume result, sets the sign bit of
 * label, and calls owner.decode again with itself.
 */
package unnamed

class StaticImageDecodeContinuation(
    @JvmField val owner: StaticImageDecoder,
    completion: ContinuationBase?
) : ContinuationBase(completion) {
    @JvmField
    var decoder: StaticImageDecoder? = null

    @JvmField
    var resource: DecoderResource? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.owner.decode(this)
    }
}
