/*
 * Small helpers: a check for a property descriptor without a getter, and a factory for a default
 * BindingItemDelegate.
 */
package unnamed

fun PropertyDescriptor.hasNoGetter(): Boolean = getter == null

fun createDefaultComposer() = BindingItemDelegate(ErrorsHolder(), ListItemFilter(3), ResultMapper(1), ViewHolderFactory)
