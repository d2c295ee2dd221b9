/*
 * Opens the technical-support email bottom sheet. It loads the password recovery dialog title from
 * the app resources, wraps it in EmailTechnicalSupportBottomSheetData and writes that into the
 * shared sheet state, replacing whatever value the state held.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import android.content.Context;

import com.apegroup.mcdonaldsrussia.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class PasswordRecoveryDialogAction implements Function0<Unit> {
    public final Context context;
    public final MutableState bottomSheetState;

    public PasswordRecoveryDialogAction(Context context, MutableState bottomSheetState) {
        this.context = context;
        this.bottomSheetState = bottomSheetState;
    }

    @Override
    public final Unit invoke() {
        // requireNonNull turns a null from getString into an immediate NullPointerException rather
        // than a sheet with no title.
        final String title = Objects.requireNonNull(context.getString(R.string.auth_password_recovery_dialog_title));
        EmailTechnicalSupportBottomSheetData data = new EmailTechnicalSupportBottomSheetData(title);
        bottomSheetState.setValue(data);
        return Unit.INSTANCE;
    }
}
