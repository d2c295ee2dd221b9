package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class NavigateBackFunction(val navigationHost: MainActivityCore) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any argument other than Unit fails this cast.
        p1 as Unit
        // Back navigation goes through the RestaurantNavigator that the activity returns.
        navigationHost.getNavigator(RestaurantNavigator::class.java)
            .backTo()
        return Unit
    }
}
