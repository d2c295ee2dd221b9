package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import ru.ralnotra.android.common.model.Link;

/**
 * Click listener that serves two uses chosen by type. Code 0 passes a stored link to a partner
 * banner's layoutStyle callback; any other code hands the holder's current item to a UI event
 * handler.
 */
public final class SwitchingClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * receiver and argument must match the chosen type, or onClick throws ClassCastException.
     */
    public SwitchingClickListener(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View it) {
        int type = this.type;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (type) {
            case 0:
                PartnerBannerItem partnerBannerItem = (PartnerBannerItem) receiver;
                Link link = (Link) argument;
                partnerBannerItem.layoutStyle.invoke(link);
                return;
            default:
                ((UiEventHandler2) receiver).invoke(((AdapterDelegateViewBindingViewHolder) argument).getItem());
                return;
        }
    }
}
