package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.feature.monopoly.prize.partner.card.delete.DeleteStickerDialogFragment;

public final class DelegatingConsumer implements Function1 {
    public final int kind;
    public final Object target;
    public DelegatingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        // Kind 0 forwards the string to the wrapped function. Any other kind treats the target as
        // the delete-sticker dialog.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((String) p);
                return UnitValue.INSTANCE;
            default:
                ConfirmDialogFragment dialog = (DeleteStickerDialogFragment) this.target;
                Boolean bool = (Boolean) p;
                DeleteStickerDialogFragment.Companion companion = DeleteStickerDialogFragment.Companion;
                boolean deleting = bool;
                ConfirmDialogBinding confirmDialogBinding = dialog.binding;
                // Nothing is updated while the binding is null.
                if (confirmDialogBinding != null) {
                    // While deleting, the positive button shows loading and the negative button is
                    // disabled until the flag turns false.
                    confirmDialogBinding.btnPositive.setLoading(deleting);
                    confirmDialogBinding.btnNegative.setEnabled(!deleting);
                }
                return UnitValue.INSTANCE;
        }
    }
}
