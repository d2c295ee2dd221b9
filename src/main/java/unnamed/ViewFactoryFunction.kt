/*
 * Function object whose kind picks its job. Kind 0 builds container views for a ViewGroup
 * argument; any other kind ignores the argument and returns a new enabled layout config in default
 * mode.
 */
package unnamed

import android.view.ViewGroup

internal class ViewFactoryFunction(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return ContainerViews.create(value as ViewGroup)
            else -> {
                val config = LayoutConfig()
                config.mode = LayoutConfig.DEFAULT_MODE
                config.enabled = true
                return config
            }
        }
    }

    companion object {
        @JvmStatic
        val INSTANCE: ViewFactoryFunction = ViewFactoryFunction(0)

        @JvmStatic
        val CONFIG_FACTORY: ViewFactoryFunction = ViewFactoryFunction(1)
    }

}
