/*
 * Sets frameOffset to 0 once, when the class loads. The same initializer builds a stack trace
 * element named after FrameMarker, at the initializer's own file and line.
 */
package unnamed

class CoroutineStackTraceInfo {

    companion object {
        @JvmField
        val frameOffset: Int

        init {
            frameOffset = 0
            // artificial boundary frame, then the class names with library fallbacks
            val marker = Exception()
            val placeHolderCls = FrameMarker::class.java.simpleName
            val currentLineFrame = marker.stackTrace[0]
            StackTraceElement("_COROUTINE.$placeHolderCls", "_", currentLineFrame.fileName, currentLineFrame.lineNumber)

            // If the class name lookup throws, the fixed library class name string is used
            // instead.
            val baseContinuationImplCls = runCatching { ContinuationBase::class.java.canonicalName }
                .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

            val stackTraceRecoveryCls = runCatching { CoroutineStackTraceInfo::class.java.canonicalName }
                .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
        }
    }
}
