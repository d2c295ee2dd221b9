/*
 * A two-way function chosen by kind. Kind 0 copies referral text to the clipboard. Any other kind
 * is applied to annotated-string ranges one by one. It restyles a range only when the range passed
 * on the call before it equals a stored reference range. The shared boolean ref carries that
 * result from one call to the next.
 */
package unnamed;

import ru.ralnotra.android.feature.referral.ReferralViewModel;

import kotlin.jvm.internal.Ref;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class ClipboardCopyAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object clipboard;
    public final Object callback;

    public ClipboardCopyAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.clipboard = obj2;
        this.callback = obj3;
    }

    @Override
    public final Object invoke(Object obj) {

        // target, clipboard and callback are cast to different types in each branch, so the kind
        // must match the objects passed to the constructor.
        switch (this.kind) {
            case 0: {
                ReferralViewModel referralViewModel = (ReferralViewModel) this.target;
                ClipboardManager clipboardManager = (ClipboardManager) this.clipboard;
                NotificationInitializer notifier = (NotificationInitializer) this.callback;
                final String text = (String) obj;
                // The same text serves as both the clip label and its content.
                ClipData clipData = ClipData.newPlainText(text, text);
                // The copy is reported to the view model before the clipboard is written and the
                // notifier runs.
                referralViewModel.handleAction(ShareSheetEvent.CopyClicked.INSTANCE);
                clipboardManager.setPrimaryClip(clipData);
                notifier.notifyCopied();
                return Unit.INSTANCE;
            }
            default: {
                // The flag is shared across calls; it is true only when the previous call received
                // a range equal to the reference range.
                Ref.BooleanRef flag = (Ref.BooleanRef) this.target;
                AnnotatedString.Range previous = (AnnotatedString.Range) this.clipboard;
                TextSpanStyle style = (TextSpanStyle) this.callback;
                AnnotatedString.Range range = (AnnotatedString.Range) obj;
                AnnotatedString.Range result;
                if (flag.element) {
                    Object item = range.item;
                    int end = range.end;
                    int start = range.start;
                    // Keep the span over the same bounds but swap in the given style
                    if (item instanceof TextSpanStyle && start == previous.start && end == previous.end) {
                        result = new AnnotatedString.Range<>(start, end,
                                style == null
                                ? new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535) : style);
                    } else {
                        result = range;
                    }
                } else {
                    result = range;
                }
                // This records the state for the next call. For example, passing the reference
                // range sets the flag; a following TextSpanStyle range with the same start and end
                // is then restyled.
                flag.element = previous.equals(range);
                return result;
            }
        }
    }
}
