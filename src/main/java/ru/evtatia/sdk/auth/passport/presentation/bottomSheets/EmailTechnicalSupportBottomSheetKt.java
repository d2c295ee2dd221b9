/*
 * Provides the email support bottom sheet composable and the address of the support form it opens.
 * The composable works out which arguments changed, skips when it can, and otherwise passes the
 * state and onClose to BottomSheetKt.bottomSheet, with EmailTechnicalSupportBottomSheetContent as
 * the body. It registers an EmailTechnicalSupportBottomSheetLambda so that recomposing its scope
 * calls it again.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import unnamed.BottomSheetKt;
import unnamed.BottomSheetState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.channels.Channel;

public abstract class EmailTechnicalSupportBottomSheetKt {
    /**
     * Computed once, when the class is initialized; OpenLinkAction reads it on every click.
     */
    public static final String supportFormUrl = "https://forms." + (String) ru.evtatia.sdk.auth.e.a.getValue() + "/form/novyj-centr-avtorizacii-reshenie-problem";

    /**
     * state and onClose must not be null. data and errorNotifier are not checked here.
     */
    public static final void EmailTechnicalSupportBottomSheet(EmailTechnicalSupportBottomSheetData data, BottomSheetState state, Channel errorNotifier, Function0 onClose, Composer composer, int changed) {
        state.getClass();
        onClose.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(152176162);
        // Collect which arguments changed since the last composition.
        int dirty;
        // Each argument has its own group of bits: data 2/4, state 16/32, errorNotifier 128/256,
        // onClose 1024/2048. The lower value means unchanged and the higher means changed. A group
        // the caller already filled in is not checked again.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(errorNotifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onClose) ? 2048 : 1024;
        }
        // The skip test needs all four unchanged bits set and bit 0 clear. For example, data same
        // (2), state changed (32), errorNotifier same (128) and onClose same (1024) give dirty
        // 1186, and 1186 & 1171 = 1154, so the sheet is drawn. A set bit 0 always makes this test
        // fail.
        if ((dirty & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.b_3);
            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(-2092449753, true, new EmailTechnicalSupportBottomSheetContent(data, onClose, context, errorNotifier), restartComposer, 54);
            // The shift moves state's bits into the first parameter group and onClose's bits into
            // the third. For example, with state same (16) and onClose same (1024), dirty 1040
            // shifts to 130, and 2 | 3072 | 128 gives 3202. The 3072 is a fixed value for the
            // content argument.
            int shifted = dirty >> 3;
            BottomSheetKt.bottomSheet(state, null, onClose, content, restartComposer, shifted & 14 | 3072 | shifted & 896);
        }
        // The replay lambda stores the caller's original changed value, not the dirty value worked
        // out here.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmailTechnicalSupportBottomSheetLambda(data, state, errorNotifier, onClose, changed));
        }
    }
}
