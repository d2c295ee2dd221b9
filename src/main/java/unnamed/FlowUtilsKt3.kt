/*
 * Returns a DelegateAdapter, not a flow, assembled from an inflater, a matcher and a binding
 * lambda that carries the bind and click callbacks, image loader, options and scope.
 */
package unnamed

fun createStateFlow(
        imageLoader: ImageLoader,
        onClick: ((Any?) -> Unit)?,
        onBind: (Any?) -> Unit = {},
        options: AdapterOptions? = null,
        scope: AdapterScope? = null,
): DelegateAdapter<*> {
    // options and scope are passed through as null when omitted, and the wrapper factory is a
    // shared instance.
    return DelegateAdapter(
                ViewInflater(1),
                ViewHolderMatcher(3),
                BindingLambda(
                        onBind,
                        onClick,
                        imageLoader,
                        options,
                        scope,
                ),
                ViewGroupWrapperFactory.instance
    )
}
