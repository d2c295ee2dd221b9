package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.feature.ordering.orders.card.OrderCardBlock;

import kotlin.Unit;

import android.content.res.Resources;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

import java.util.List;

import ru.ralnotra.android.common.ui.ResourceString;

/**
 * Binds one of two kinds of list cell when invoked, chosen by kind. Kind 0 sets an order card's
 * title text, and any other kind sets a header's text and padding. In both cases the list argument
 * is only null-checked; content comes from the host's bound item.
 */
public final class ListRenderer implements Function1 {
    /**
     * 0 selects the order-card title path; any other value selects the header path.
     */
    public final int kind;
    public final ViewHolder host;

    public ListRenderer(ViewHolder viewHolder, int i) {
        this.kind = i;
        this.host = viewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List items = (List) obj;
                items.getClass();
                ViewHolder viewHolder = this.host;
                TextView textView = ((TitleBinding) viewHolder.binding).title;
                ResourceString resourceString = ((OrderCardBlock) viewHolder.getItem()).title;
                Resources resources = viewHolder.context.getResources();
                resources.getClass();
                // The title is a ResourceString that needs the context's Resources to become
                // displayable text.
                textView.setText(resourceString.resolve(resources));
                return Unit.INSTANCE;
            default:
                List it = (List) obj;
                it.getClass();
                ViewHolder viewHolder2 = this.host;
                TextView textView2 = ((ItemBinding) viewHolder2.binding).text;
                Resources resources2 = viewHolder2.context.getResources();
                // The header stores a string resource id, which is looked up via the host.
                textView2.setText(viewHolder2.getString(((HeaderItem) viewHolder2.getItem()).textRes));
                // The restaurants header gets a 6-offset top padding instead of 16, sitting closer
                // to the content above; horizontal and bottom padding are the same for both.
                if (((HeaderItem) viewHolder2.getItem()).id.equals("header_restaurants")) {
                    textView2.setPadding(resources2.getDimensionPixelSize(R.dimen.offset_16), resources2.getDimensionPixelSize(R.dimen.offset_6), resources2.getDimensionPixelSize(R.dimen.offset_16), resources2.getDimensionPixelSize(R.dimen.offset_2));
                } else {
                    textView2.setPadding(resources2.getDimensionPixelSize(R.dimen.offset_16), resources2.getDimensionPixelSize(R.dimen.offset_16), resources2.getDimensionPixelSize(R.dimen.offset_16), resources2.getDimensionPixelSize(R.dimen.offset_2));
                }
                return Unit.INSTANCE;
        }
    }
}
