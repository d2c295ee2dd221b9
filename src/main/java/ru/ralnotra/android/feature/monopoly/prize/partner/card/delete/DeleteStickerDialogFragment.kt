/*
 * Shows a confirmation dialog for deleting one sticker and passes the user's choice to the
 * navigator. The companion's create builds the dialog from fixed title, message and confirm-button
 * strings, then stores the sticker id on the new instance. onCreate hands that id to the view
 * model. Confirming runs the deletion through the view model, which gets one callback for closing
 * and one for showing an error. Declining or cancelling closes the dialog with false.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.card.delete

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.appcompat.app.AppCompatDialogFragment

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.feature.monopoly.R

internal class DeleteStickerDialogFragment : NotificationDialogFragmentBase() {

    override fun onNegativeClicked(): Boolean {
        // Reports false to the navigator before dismissing, the same outcome as cancelling in
        // onCancel.
        navigator.closeDeleteStickerNotification(false)
        dismiss()
        return false
    }

    override fun onPositiveClicked(): Boolean {
        // The first lambda reports true and dismisses. The second shows an alert with the error
        // and leaves the dialog open, so the user can try again or decline.
        viewModel.onConfirmClick({
            navigator.closeDeleteStickerNotification(true)
            dismiss()
        }, { error ->
            navigator.showDeletionErrorAlert(error)
        })
        return false
    }

    private val navigatorInjector = NavigatorInjector()

    private val navigator: DeleteStickerNavigator by navigatorInjector

    private val viewModelInjector = ViewModelInjector()

    private val viewModel: DeleteStickerViewModel by viewModelInjector

    var stickerId: String? by args.nullableString()

    /**
     * writeToParcel and ArgsCreator must handle stickerId in the same order. readString()!! throws
     * if the parcel holds a null string in that slot.
     */
    class Args(val stickerId: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(stickerId)
        }

        class ArgsCreator : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args {
                return Args(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Args?> {

                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = ArgsCreator()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after create() has set stickerId, because the fragment is built and given its id
        // before it is added and receives onCreate.
        viewModel.start(stickerId)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.loading.observe(viewLifecycleOwner) { result ->

        }
    }

    /**
     * Called when the dialog is cancelled rather than answered, for example by the back key, and
     * gives the same false result as the negative button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        navigator.closeDeleteStickerNotification(false)
        dismiss()
    }

    companion object {

        fun create(stickerId: String): AppCompatDialogFragment = create(
            NotificationParam(
                message = ResourceString(R.string.feature_monopoly_delete_sticker_message),
                title = ResourceString(R.string.feature_monopoly_delete_sticker_title),
                positiveBtn = ResourceString(R.string.feature_monopoly_delete_sticker_confirm)
            ),
            ::DeleteStickerDialogFragment
        ).apply {
            // Set on the instance returned by the base create, so the id is in place before the
            // fragment reaches onCreate.
            this.stickerId = stickerId
        }
    }

}
