package ru.ralnotra.android.feature.monopoly.prize.partner.card.delete

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import kotlinx.coroutines.CancellationException

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector

import unnamed.FlagDelegates
import unnamed.NotificationDialogFragment
import unnamed.StateCallback

/**
 * Every way out of this dialog reports the navigator hidden before dismissing, so the caller's
 * visibility state never stays stale.
 */
internal class DeleteStickerDialogFragment : NotificationDialogFragment() {

    override fun cancelAction(): Boolean {
        navigator.onVisibilityChanged(false)
        dismiss()
        return false
    }

    override fun okAction(): Boolean {
        viewModel.confirm({
            navigator.onVisibilityChanged(false)
            dismiss()
        }, { error ->
            if (error !is CancellationException) {
                error.printStackTrace()
            }
        })
        return false
    }

    private val navigatorInjector = NavigatorInjector()

    private val navigator: StateCallback by navigatorInjector

    private val viewModelInjector = ViewModelInjector()

    private val viewModel: DeleteStickerViewModel by viewModelInjector

    private val stickerIdProperty = FlagDelegates.argument()

    val stickerId: String? by stickerIdProperty

    class Args(val stickerId: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(stickerId)
        }

        class ArgsCreator : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args {
                // Reads must mirror writeToParcel; the non-null assertion holds because a non-null
                // stickerId is always written.
                return Args(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Args?> {

                return arrayOfNulls(size)
            }

        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android requires to find a
             * Parcelable's creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = ArgsCreator()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passed through even when null, before any confirm can run.
        viewModel.stickerId = stickerId
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.result.observe(viewLifecycleOwner) { result ->

        }
    }

    /**
     * Back press or outside touch lands here and gets the same handling as the cancel button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        navigator.onVisibilityChanged(false)
        dismiss()
    }

    companion object

}
