package unnamed

/**
 * Three-argument function type; as a fun interface it accepts lambdas.
 */
fun interface TriFunction<P1, P2, P3, R> : Function<R> {
    /**
     * @param p1 the first parameter of the function
     * @param p2 the second parameter of the function
     * @param p3 the third parameter of the function
     * @return the result of the function
     */
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
