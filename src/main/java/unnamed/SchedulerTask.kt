/*
 * Defines a task that runs a wrapped Runnable. Its string form shows the block's class, its hex
 * address, the submission time and whether it is blocking.
 */
package unnamed

class SchedulerTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    blocking: Boolean
) : TaskBase(submissionTime, blocking) {
    override fun run() {
        block.run()
    }

    override fun toString(): String {
        return "Task[${block.javaClass.simpleName}@${hexAddress(block)}" +
                ", $submissionTime, ${if (blocking) "Blocking" else "Non-blocking"}]"
    }
}
