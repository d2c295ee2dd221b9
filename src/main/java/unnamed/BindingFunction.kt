package unnamed

import ru.ralnotra.android.feature.help.databinding.FragmentHelpBinding

import android.view.View

/**
 * Binds the help screen layout to a view.
 */
internal object BindingFunction : (View) -> FragmentHelpBinding {
    /**
     * Throws if the view is missing the views the layout binding requires.
     */
    override fun invoke(view: View): FragmentHelpBinding {
        return FragmentHelpBinding.bind(view)
    }
}
