/*
 * Exposes the two context-menu popup lambdas under other top-level names.
 */
package unnamed

 val ComposableSingletons2 = ComposableLambdaSecond

 val contextMenuPopupLambda = ComposableLambdaFirst
