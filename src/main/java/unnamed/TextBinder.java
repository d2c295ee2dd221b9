/*
 * Binds two kinds of list row, chosen by mode. Mode 0 resolves the OrderingOfferSubtitle title
 * against the holder context's resources and writes it into a title binding's text view. Any other
 * mode clears a subtitle binding's text view. In both modes the payloads are only null-checked.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.widget.TextView;

import java.util.List;

import ru.ralnotra.android.common.ui.ResourceString;

public final /* synthetic */ class TextBinder implements Function1 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ AdapterDelegateViewBindingViewHolder host;

    public /* synthetic */ TextBinder(AdapterDelegateViewBindingViewHolder host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    public final Object invoke(Object payloads) {
        switch (this.mode) {
            case 0:
                ((List)payloads).getClass();
                TextView textView = ((TitleBinding) this.host.binding).textView;
                // The title is a ResourceString, so it needs the Resources below to resolve into
                // text.
                ResourceString title = ((OrderingOfferSubtitle) host.getItem()).title;

                Resources resources = this.host.context.getResources();
                resources.getClass();
                textView.setText(title.resolve(resources));
                break;
            default:
                ((List)payloads).getClass();
                TextView subtitleView = ((SubtitleBinding) this.host.binding).textView;
                ((NullTextItem)this.host.getItem()).getClass();
                subtitleView.setText(null);
        }

        return Unit.INSTANCE;
    }
}
