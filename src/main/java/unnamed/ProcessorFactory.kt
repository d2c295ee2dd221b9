/*
 * Wraps a ProcessorSource in a ProcessorWrapper that hands back the processor; create casts the
 * source, so anything that is not a Processor throws ClassCastException.
 */
package unnamed

object ProcessorFactory : WrapperFactory {

    override fun create(source: ProcessorSource): ProcessorWrapper {
        return ProcessorWrapper(source as Processor)
    }

    class ProcessorWrapper(val processor: Processor) : ProcessorHolder {

        override fun processor(): Processor = processor

        override fun toString(): String {
            val builder = StringBuilder()
            ClassNames.appendName(ProcessorWrapper::class.java, builder, ": ")
            return builder.append(processor).toString()
        }
    }
}
