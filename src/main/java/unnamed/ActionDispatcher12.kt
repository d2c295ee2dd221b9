/*
 * A two-way callback picked by kind: 0 treats the input as a route string and navigates the
 * activity's navigator there; any other kind adds the stored name as a parameter to the given
 * builder.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class ActionDispatcher12(val argument: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when(kind){
        0->{
            val text = p1 as String
            (argument as MainActivityCore).mainNavigator.navigate(text)
            Unit
        }
        else->{
            val parameterName = argument as String
            (p1 as FunctionRegistry.MethodScope.MethodBuilder).addParameter(parameterName, ParameterFlags.DEFAULT_FLAGS, ParameterFlags.EXTRA_FLAGS)
            Unit
        }
    }
}
