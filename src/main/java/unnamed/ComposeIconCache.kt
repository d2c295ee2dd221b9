/*
 * Holds eight ComposableLambdaHolder instances, each pairing a fixed integer key and a false flag
 * with one content instance. All eight are built together the first time the object is accessed
 * and are then reused, so every use shares the same holders.
 */
package unnamed

/** Composable lambda singletons. */
object ComposeIconCache {
    val compositionLambda1 = ComposableLambdaHolder(-473765382, false, PaddedContent())

    val compositionLambda2 = ComposableLambdaHolder(340289592, false, Content2())

    val compositionLambda3 = ComposableLambdaHolder(1154344566, false, Content3())

    val compositionLambda4 = ComposableLambdaHolder(-815275946, false, ComposeScreen())

    val compositionLambda5 = ComposableLambdaHolder(-464013889, false, Content5())

    val compositionLambda6 = ComposableLambdaHolder(-1324349505, false, Content6())

    val compositionLambda7 = ComposableLambdaHolder(-504014313, false, Content7())

    val compositionLambda8 = ComposableLambdaHolder(310040661, false, Content8())

}
