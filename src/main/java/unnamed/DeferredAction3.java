/*
 * Deferred action whose behaviour depends on the index it was built with. Index 0 builds a
 * RemoteConfig from two localized offer strings, both formatted with the same lazily provided
 * value. Index 1 navigates a BottomSlideFragment up or back depending on its arguments. Every
 * other index reports a positive result from a DeleteStickerDialogFragment and dismisses it. The
 * target object must match the type expected for its index, or the cast fails.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.feature.monopoly.prize.partner.card.delete.DeleteStickerDialogFragment;
import ru.evtatia.sdk.auth.AuthEntryActivity;
import ru.evtatia.sdk.auth.RemoteConfig;

public final class DeferredAction3 implements Function0 {
    public final int index;
    public final Object target;

    public DeferredAction3(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0: {
                AuthEntryActivity authEntryActivity = (AuthEntryActivity) obj;
                int unused = AuthEntryActivity.o;
                String string = authEntryActivity.getString(com.apegroup.mcdonaldsrussia.R.string.auth_remote_config_offer_no_email, new Object[]{(String) ru.evtatia.sdk.auth.e.a.getValue()});
                String string1 = authEntryActivity.getString(com.apegroup.mcdonaldsrussia.R.string.auth_remote_config_offer_has_email, new Object[]{(String) ru.evtatia.sdk.auth.e.a.getValue()});
                // Only the enabled flag and the two offer strings are set here; the remaining
                // fields are passed as null together with the trailing mask value.
                return new RemoteConfig(true, string, string1,
                        null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null,
                        268435448, null);
            }
            case 1: {
                BottomSlideFragment bottomSlideFragment = (BottomSlideFragment) obj;
                BottomSlideFragment.Factory factory = BottomSlideFragment.Companion;
                // requireArguments throws if the fragment was created without arguments.
                Bundle requireArguments = bottomSlideFragment.requireArguments();
                // Bundle.getBoolean returns false for a missing key, so a fragment without "goUp"
                // goes back instead of up.
                if (requireArguments.getBoolean("goUp")) {
                    bottomSlideFragment.getNavigator().goUp(true);
                } else {
                    bottomSlideFragment.getNavigator().goBack();
                }
                return Unit.INSTANCE;
            }
            default: {
                DeleteStickerDialogFragment deleteStickerDialogFragment = (DeleteStickerDialogFragment) obj;
                DeleteStickerDialogFragment.Companion companion = DeleteStickerDialogFragment.Companion;
                // The result is delivered to the navigator before the dialog is dismissed.
                deleteStickerDialogFragment.resolveNavigator().onResult(true);
                deleteStickerDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
