/*
 * Shows the enter-informer bottom sheet with a message, or refreshes the main view model if that
 * sheet is already added.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

import android.os.Bundle

class ShowMessageDialogFunction(val activity: MainActivityCore) : Function1<String, Unit> {
    override fun invoke(arg: String) {
        val fragmentManager = activity.supportFragmentManager
        val fragment =
            fragmentManager.findFragmentByTag(EnterInformerBottomSheet::class.java.simpleName)
        // A sheet found by tag but not yet added counts as absent, so a new one is shown.
        if (fragment != null && fragment.isAdded) {
            val viewModel = activity.mainViewModel
            val dialogLiveData = viewModel.informerState
            // Only a pending ENTER_INFORMER is cleared, and any other pending type is left as it
            // is.
            if (dialogLiveData.pending == InformerState.Type.ENTER_INFORMER) {
                dialogLiveData.pending = null
            }
            viewModel.refresh()
        } else {
            val fragmentToShow = EnterInformerBottomSheet()
            val bundle = Bundle()
            bundle.putString("arg_message", arg)
            fragmentToShow.arguments = bundle
            activity.mainNavigator.showDialog(fragmentToShow)
        }
    }
}
