/*
 * Lazy supplier whose type picks one of two jobs on the held object. Type 0 reads ConsentsDataUI
 * from a ConsentsFragment's arguments, through a helper on API 33 and later and through the
 * untyped getParcelable on older releases. It falls back to all-false data when nothing usable is
 * found. Any other type runs a navigation step on an OverlayBackNavigator with the default app
 * identifier and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.feature.consents.ConsentsDataUI;

public final class ConsentsArgsProvider implements Function0 {
    public final int type;
    public final Object source;

    public ConsentsArgsProvider(Object obj, int i) {
        this.type = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int i = type;
        Object obj = source;
        switch (i) {
            case 0:
                Fragment consentsFragment = (ConsentsFragment) obj;
                ConsentsFragment.Companion companion = ConsentsFragment.Companion;
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle, so type 0 needs arguments set before invoke.
                Bundle arguments = consentsFragment.requireArguments();
                arguments.getClass();
                Parcelable parcelable = null;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) ConsentsBundleCompat.getConsentsData(arguments);
                } else {
                    // Below API 33 the untyped result is kept only if it is a ConsentsDataUI, so a
                    // value of another type under CONSENT_KEY yields null, not a
                    // ClassCastException.
                    Parcelable parcelable2 = arguments.getParcelable("CONSENT_KEY");
                    if (parcelable2 instanceof ConsentsDataUI) {
                        parcelable = parcelable2;
                    }
                }
                ConsentsDataUI consentsDataUI = (ConsentsDataUI) parcelable;
                // Missing or mistyped data becomes ConsentsDataUI(false, false, false), so this
                // branch never returns null.
                if (consentsDataUI == null) {
                    consentsDataUI = new ConsentsDataUI(false, false, false);
                }
                return consentsDataUI;
            default:
                OverlayBackNavigator overlayBackNavigator = (OverlayBackNavigator) obj;
                FragmentUtilsKt.applyFirstOrSecond(overlayBackNavigator.overlayNavigation, overlayBackNavigator.tracker, AppIdentifier.Default.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
