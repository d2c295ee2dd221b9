/*
 * Flow collector whose emit behaviour depends on an integer kind. Kind 0 receives a LinkedText and
 * renders it into the source's bound TextView. It attaches one LinkClickSpan per URL, carrying
 * that URL's index, over the range at the same index, and sets a link movement method so taps
 * reach the spans. Any other kind expects a Boolean, delegates to a suspending helper on the
 * source, and passes its suspension marker through.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.List;

public final class ClickableSpanBinder implements FlowCollector {
    /**
     * Chooses the emit branch; source must be a LifecycleOwner3 for kind 0 and the helper's
     * receiver type otherwise, or the cast fails.
     */
    public final int kind;
    public final Object source;

    public ClickableSpanBinder(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                LinkedText linkedText = (LinkedText) obj;
                LifecycleOwner3 lifecycleOwner3 = (LifecycleOwner3) this.source;
                String str = linkedText.text;
                List list = linkedText.ranges;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((CharSequence) str);
                int i = 0;
                for (Object obj2 : linkedText.urls) {
                    int next = i + 1;
                    // Guards the index counter against int wraparound, as Kotlin's indexed loops
                    // do; throwIndexOverflow throws, so the throw null line is never reached.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // ranges must have at least as many entries as urls, because URL i is spanned
                    // over ranges[i]; fewer ranges make list.get throw IndexOutOfBoundsException.
                    spannableStringBuilder.setSpan(new LinkClickSpan(lifecycleOwner3, i, (String) obj2), ((SpanRange) list.get(i)).firstIndex, ((SpanRange) list.get(i)).lastIndex, 34);
                    i = next;
                }
                ViewBinding viewBinding = lifecycleOwner3.binding;
                // A null binding means no view is bound; emitting then throws MissingViewException
                // instead of touching a view.
                if (viewBinding != null) {
                    TextView textView = ((LinkTextBinding) viewBinding).linkTextView;
                    // The text is set as SPANNABLE so the spans stay attached, and
                    // LinkMovementMethod lets taps on the text reach them.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setText((CharSequence) spannableStringBuilder, TextView.BufferType.SPANNABLE);
                    return Unit.INSTANCE;
                }
                throw MissingViewException.instance;
            default:
                ((Boolean) obj).getClass();
                Object result = ru.fp.sdk.corext.xq.b((ru.fp.sdk.corext.xq) this.source, continuation);
                // If the helper suspended, its marker is returned so the caller resumes later; any
                // other result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
