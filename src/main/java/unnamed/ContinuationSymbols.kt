package unnamed

/** Marker symbols used as internal state values. */
object ContinuationSymbols {
    /**
     * Each marker is created once when the object loads, so every user shares the same instances.
     */
    @JvmField val stateReg: BracketedText = BracketedText("STATE_REG")
    @JvmField val stateCompleted: BracketedText = BracketedText("STATE_COMPLETED")
    @JvmField val stateCancelled: BracketedText = BracketedText("STATE_CANCELLED")
    @JvmField val noResult: BracketedText = BracketedText("NO_RESULT")
    @JvmField val paramClause0: BracketedText = BracketedText("PARAM_CLAUSE_0")
}

/** Function that ignores its arguments and returns null. */
val NullFunction3: Function3<Any?, Any?, Any?, Any?> = object : Function3<Any?, Any?, Any?, Any?> {
    // Returns null whatever the arguments, so one shared instance serves every caller.
    override operator fun invoke(v1: Any?, v2: Any?, v3: Any?): Any? = null
}
