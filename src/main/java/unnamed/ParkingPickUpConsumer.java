/*
 * Acts as a single-argument callback with two modes chosen by variant, using first and second as
 * the objects it works on. Mode 0 copies a parking pick-up state, which may be null, into the
 * parking form's number, plate and color views, writing each one only when the shown value
 * differs. Mode 1 runs a function after an error unless a bottom sheet is visible. Both modes
 * return Unit.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.checkout.pickup.parking.ParkingInputFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.ordering.PickUpType;
import ru.ralnotra.android.common.model.ordering.Vehicle;

public final class ParkingPickUpConsumer implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ParkingPickUpConsumer(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ParkingViewHolder parkingViewHolder = (ParkingViewHolder) this.first;
                EditText editText = parkingViewHolder.numberInput;
                ParkingInputFragment parkingInputFragment = (ParkingInputFragment) this.second;
                PickUpType.AtParking parking = (PickUpType.AtParking) obj;
                ParkingInputFragment.Companion companion = ParkingInputFragment.Companion;
                Integer number = parking != null ? parking.getNumber() : null;
                // A null state or null number clears the field, but only if it holds text, so an
                // already empty field is not rewritten.
                if (number == null) {
                    CharSequence text = editText.getText();
                    if (text != null && text.length() != 0) {
                        editText.setText(null);
                    }
                } else if (!Intrinsics.areEqual(editText.getText().toString(), String.valueOf(parking.getNumber()))) {
                    editText.setText(String.valueOf(parking.getNumber()));
                    if (editText.getSelectionStart() <= 0) {
                        editText.setSelection(editText.length());
                    }
                }
                // The plate is compared with a value read through the fragment's plate watcher.
                // The plate input is set, to null when there is no state, only when the two
                // differ.
                if (!Intrinsics.areEqual(((ru.tinkoff.decoro.watchers.a) parkingInputFragment.plateWatcher.getValue()).a().D(), parking != null ? parking.getPlate() : null)) {
                    parkingViewHolder.plateInput.setText(parking != null ? parking.getPlate() : null);
                }
                TextView textView = parkingViewHolder.colorText;
                Vehicle.Color color;
                String string;
                // Falls back to the default color prompt when there is no state, no color, or no
                // string for the color's name resource.
                if (parking == null || (color = parking.getColor()) == null
                        || (string = parkingInputFragment.getResources().getString(color.getNameRes())) == null) {
                    string = parkingInputFragment.getResources().getString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_pick_up_at_parking_color_text);
                }
                textView.setText(string);
                return Unit.INSTANCE;
            default:
                BottomSheetState bottomSheetState = (BottomSheetState) this.first;
                Function0 function0 = (Function0) this.second;
                // The error itself is not used; only the sheet's visibility decides whether
                // function0 runs.
                Throwable th = (Throwable) obj;
                if (!bottomSheetState.isVisible()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
