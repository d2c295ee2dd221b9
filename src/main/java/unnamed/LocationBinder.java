/*
 * A Function1 with two behaviours chosen by kind. Kind 0 binds a title/subtitle item into an
 * adapter view holder, resolving ResourceStrings against the holder context's Resources. Any other
 * kind handles a location update for a RestaurantSelectionRepository. In that case it cancels or
 * launches the repository's restaurantsFlow and cityFlow jobs and records the best location seen
 * so far.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.widget.TextView;

import java.util.List;

import ru.ralnotra.android.common.ui.IResourceString;
import ru.ralnotra.android.common.ui.ResourceString;

public final class LocationBinder implements Function1 {

    public final int kind;

    public final Object target;

    public LocationBinder(Object obj, int n10) {
        this.kind = n10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String subtitleString = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AdapterDelegateViewBindingViewHolder fragment = (AdapterDelegateViewBindingViewHolder) target;
                ((List) obj).getClass();
                TextView titleView = ((TitleSubtitleBinding) fragment.binding).title;
                ResourceString title = ((TitleSubtitleItem) fragment.getItem()).title;
                Context context = fragment.context;
                Resources resources = context.getResources();
                resources.getClass();
                titleView.setText(title.resolve(resources));
                TitleSubtitleBinding binding = (TitleSubtitleBinding) fragment.binding;
                // 0 is View.VISIBLE and 8 is View.GONE, so the subtitle view is hidden when the
                // item has no subtitle.
                binding.subtitle.setVisibility(((TitleSubtitleItem) fragment.getItem()).subtitle != null ? 0 : 8);
                TextView subtitleView = binding.subtitle;
                IResourceString subtitle = ((TitleSubtitleItem) fragment.getItem()).subtitle;
                if (subtitle != null) {
                    Resources subtitleResources = context.getResources();
                    subtitleResources.getClass();
                    subtitleString = subtitle.resolve(subtitleResources);
                }
                // A null subtitle sets the text to null, clearing any text left over from a reused
                // holder.
                subtitleView.setText(subtitleString);
                return Unit.INSTANCE;
            }
            default: {
                RestaurantSelectionRepository repository = (RestaurantSelectionRepository) target;
                Location location = (Location) obj;
                Job restaurantsJob = repository.restaurantsFlow;
                // A real location cancels the pending restaurants job, and the field is nulled
                // before cancelling so it no longer refers to a cancelled job.
                if (location != null) {
                    if (restaurantsJob != null) {
                        repository.restaurantsFlow = null;
                        restaurantsJob.cancel(null);
                    }
                    // Only a location that isBetterLocation judges better than lastLocation is
                    // kept. The previous city job is then cancelled before UpdateDistanceCoroutine
                    // is launched with the new location.
                    if (LocationLayoutKt.isBetterLocation(location, repository.lastLocation)) {
                        repository.lastLocation = location;
                        Job cityJob = repository.cityFlow;
                        if (cityJob != null) {
                            cityJob.cancel(null);
                        }
                        CoroutineContext2 defaultContext = LayoutDefaults.defaultAlignment;
                        repository.cityFlow = CoroutineUtils2.launchDefault(ScopeUtils.scopeOf(CoroutineContexts.context),
                                null, null, new UpdateDistanceCoroutine(null, repository, location), 3);
                    }
                } else if (restaurantsJob == null) {
                    CoroutineContext2 defaultContext = LayoutDefaults.defaultAlignment;
                    repository.restaurantsFlow = CoroutineUtils2.launchDefault(ScopeUtils.scopeOf(MainContexts.dispatcher),
                            null, null, new RemoveDistanceLambda(repository, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
