/*
 * Confirm handler for a date picker dialog. It reads the picked date and formats it with the form
 * view model's date format. It then shows the result in the date field, passes it to the callback
 * and closes the bottom sheet.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormViewModel;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

import ru.ralnotra.android.common.ui.widget.VitValueView;

public final class DatePickerConfirmListener implements View.OnClickListener {
    public final MonopolyFormFragment fragment;
    public final DatePickerDialogBinding datePickerDialog;
    public final VitValueView vitDob;
    public final Function1 onDateSelected;
    public final com.google.android.material.bottomsheet.a dialog;

    public DatePickerConfirmListener(MonopolyFormFragment monopolyFormFragment, DatePickerDialogBinding datePickerDialogBinding, VitValueView vitValueView, Function1 oneArgFunction, com.google.android.material.bottomsheet.a bottomSheet) {
        this.fragment = monopolyFormFragment;
        this.datePickerDialog = datePickerDialogBinding;
        this.vitDob = vitValueView;
        this.onDateSelected = oneArgFunction;
        this.dialog = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
        MonopolyFormViewModel viewModel = this.fragment.getViewModel();
        DatePicker datePicker = this.datePickerDialog.datePicker;
        int year = datePicker.getYear();
        int month = datePicker.getMonth();
        int dayOfMonth = datePicker.getDayOfMonth();
        Calendar instance = Calendar.getInstance();
        // Calendar and DatePicker both count months from 0, so the picker's month passes through
        // unchanged; only the date fields are replaced, and the time of day stays the current one.
        instance.set(year, month, dayOfMonth);
        String format = viewModel.dateFormatting.dateFormat.format(instance.getTime());
        format.getClass();
        // The field is updated before the callback runs, and the dialog is dismissed last, so the
        // callback runs while the dialog is still open.
        this.vitDob.setValue(format);
        this.onDateSelected.invoke(format);
        this.dialog.dismiss();
    }
}
