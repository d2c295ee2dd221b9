/*
 * Runs one of two actions chosen by kind. Kind 0 opens the screen for a selected navigation tab
 * through MainActivityCore's navigator. Any other kind sets a return type on a method builder.
 * Both actions return Unit, except that an unknown tab ordinal reports the unexpected branch and
 * returns null.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class ActionHandler15(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Both casts throw ClassCastException if kind 0 is given any other input or
                // target.
                val tab = input as HostViewModel.NavigationTab
                val activity = target as MainActivityCore
                // Tab ordinals 0 to 5 open main, catalog, offers, orders, restaurants and profile,
                // in that order.
                when (tab.ordinal) {
                    0 -> activity.mainNavigator.showMain()
                    1 -> {
                        val viewModel = activity.mainViewModel
                        val completable = viewModel.completionState.value as Stoppable
                        // The catalog opens at the current order id only when the completion state
                        // is done and the cart has items. For example, a done state with an empty
                        // cart opens the catalog with null.
                        if (completable.isDone() && viewModel.cartState.value.hasItems()) {
                            val order = activity.mainViewModel.orderState.value
                            activity.mainNavigator.showCatalog(order.currentId())
                        } else {
                            activity.mainNavigator.showCatalog(null)
                        }
                    }
                    2 -> activity.mainNavigator.showOffers()
                    3 -> activity.mainNavigator.showOrders()
                    4 -> activity.mainNavigator.showRestaurants()
                    5 -> activity.mainNavigator.showProfile()
                    else -> {
                        NoWhenBranchFailures.unexpectedBranch()
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // For other kinds, target is the type name and input is the builder;
                // EmptyAnnotations.ITEMS is spread as the annotations.
                val name = target as String
                (input as FunctionRegistry.MethodScope.MethodBuilder).setReturnTypeAnnotated(name, *EmptyAnnotations.ITEMS)
                return Unit
            }
        }
    }
}
