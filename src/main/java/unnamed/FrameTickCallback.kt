package unnamed

class FrameTickCallback(arity: Int) : lh9(arity), (Long) -> Unit {

    /**
     * Empty on purpose: callers only wait for the frame, and the frame time is unused.
     */
    override fun invoke(frameTime: Long) {
    }

    companion object {
        @JvmField
        val INSTANCE = FrameTickCallback(1)
    }
}
