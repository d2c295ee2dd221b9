/*
 * Holds three composable lambda instances, each created once with its own fixed key, the flag
 * false and its own preview content.
 */
package unnamed

object PreviewLambdas {

    val contentLambdaFirst = ComposableLambdaInstance(1760457739, false, PreviewContentFirst())

    val contentLambdaSecond =
        ComposableLambdaInstance(1498437374, false, PreviewContentSecond())

    val contentLambdaThird = ComposableLambdaInstance(-131521525, false, PreviewContentThird())

}
