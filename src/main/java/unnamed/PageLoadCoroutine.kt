/*
 * Returns a suspend lambda that builds a PageFlow over a PageLoader for this source, target and
 * context.
 */
package unnamed

fun Source.load(
    target: Arg, context: PageLoadContext
): suspend () -> Unit = {
    PageFlow(PageLoader(this, target, context, null))
}
