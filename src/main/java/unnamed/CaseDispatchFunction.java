/*
 * Acts as a one-argument callback, with the selector picking one of five jobs for the receiver.
 * Selector 0 binds an info item into its views and selector 1 stores an Integer. Selector 2
 * registers a bind action on an adapter view holder. Selectors 3 and 4 turn an id or a
 * distribution channel into a derived LiveData, one from prize data and one from a channel
 * repository.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.ui.IResourceString;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class CaseDispatchFunction implements Function1 {

    public final int selector;
    public final Object receiver;

    public CaseDispatchFunction(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        Object receiver = this.receiver;
        switch (i) {
            case 0: {
                // The bound item is read again from the holder on each step, so every field comes
                // from the same current item.
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) receiver;
                ((InfoItemBinding) holder.getBinding()).icon.setImageResource(((InfoItem) holder.getItem()).iconRes);
                InfoItemBinding binding = (InfoItemBinding) holder.getBinding();
                TextView title = binding.title;
                TextView subtitle = binding.subtitle;
                ResourceString titleText = ((InfoItem) holder.getItem()).title;
                Context context = holder.getContext();
                Resources resources = context.getResources();
                // Titles are resolved against the holder's resources, so they follow the current
                // locale and configuration.
                title.setText(titleText.resolve(resources));
                // The values 0 and 8 are View.VISIBLE and View.GONE. The marker shows whenever a
                // subtitle exists, even if the subtitle text is hidden.
                binding.marker.setVisibility(((InfoItem) holder.getItem()).subtitle != null ? 0 : 8);
                // The subtitle shows only when it exists and subtitleVisible is true. For example,
                // a subtitle with subtitleVisible false gives GONE while the marker stays VISIBLE.
                subtitle.setVisibility(((InfoItem) holder.getItem()).subtitle == null || !((InfoItem) holder.getItem()).subtitleVisible ? 8 : 0);
                IResourceString subtitleText = ((InfoItem) holder.getItem()).subtitle;
                String text;
                if (subtitleText != null) {
                    Resources subtitleResources = context.getResources();
                    text = subtitleText.resolve(subtitleResources);
                } else {
                    // With no subtitle the text is cleared to null, so a recycled view keeps no
                    // text from an earlier item.
                    text = null;
                }
                subtitle.setText(text);
                return Unit.INSTANCE;
            }
            case 1: {
                IntHolder holder = (IntHolder) receiver;
                Integer value = (Integer) obj;
                // Overwrites the holder's value, including with null when null is passed.
                holder.value = value;
                return Unit.INSTANCE;
            }
            case 2: {
                ItemCallbacks callbacks = (ItemCallbacks) receiver;
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) obj;
                // The action is registered with bind rather than run here, so it runs each time
                // the holder is bound to an item.
                holder.bind(new HolderBindAction(2, holder, callbacks));
                return Unit.INSTANCE;
            }
            case 3: {
                MonopolyNonFoodPrizeViewModel viewModel = (MonopolyNonFoodPrizeViewModel) receiver;
                String prizeId = (String) obj;
                PrizeUseCase useCase = viewModel.prizeUseCase;
                PrizeRepository repository = useCase.repository;
                // Loads the prize source without forcing a refresh (false). switchMap follows the
                // latest source result, and the final map picks out data for this prizeId, so the
                // result changes whenever the source does.
                return Transformations.map(Transformations.switchMap(repository.source.load(false), new PrizeSwitchFunction(repository, true)),
                        new PrizeMapFunction(prizeId, 0));
            }
            default: {
                StartScreenViewModel viewModel = (StartScreenViewModel) receiver;
                DistributionChannel channel = (DistributionChannel) obj;
                // Observes the repository for the given channel and maps each emission with
                // ChannelResultMapper.
                return Transformations.map(viewModel.channelRepository.observe(channel), new ChannelResultMapper(1));
            }
        }
    }
}
