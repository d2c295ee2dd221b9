/*
 * Binds a stories block item. It builds a fresh adapter with one delegate for story items,
 * attaches it to the block's RecyclerView, and registers restore and save hooks that share the
 * callbacks map. The same media loader and map are used for every holder this binder handles.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import ru.ralnotra.android.feature.start.stories.StoriesBlockView;

public final class StoriesBlockBinder implements Function1 {
   public final MediaLoader mediaLoader;
   public final LinkedHashMap callbacks;

   public StoriesBlockBinder(MediaLoader mediaLoader, LinkedHashMap callbacks) {
      this.mediaLoader = mediaLoader;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object o) {
      BindingFragment holder = (BindingFragment) o;
      holder.getClass();
      StoriesBlockHolder blockHolder = (StoriesBlockHolder) holder.binding;
      StoriesBlockView blockView = blockHolder.blockView;
      ItemDiffer differ = new ItemDiffer<>();
      MediaLoader mediaLoader = this.mediaLoader;
      // The media loader feeds the event handler that the view model mapper uses, so every story
      // in this adapter shares one loader.
      ResultEventHandler eventHandler = new ResultEventHandler(mediaLoader, 2);
      StoryTypeCheck typeCheck = new StoryTypeCheck();
      ViewModelMapper mapper = new ViewModelMapper(eventHandler, 4);
      StoryBindingInflater inflater = new StoryBindingInflater(3);
      StoryLayoutProvider layoutProvider = StoryLayoutProvider.INSTANCE;
      AdapterDelegate[] delegates = {new BindingDelegate<>(typeCheck, inflater, mapper, layoutProvider)};
      // The adapter is stored on the block view before it is set on the RecyclerView, so the view
      // keeps the same instance the list uses.
      blockView.pendingRequest = new StoriesBlockAdapter<>(differ, delegates);
      RecyclerView recyclerView = blockView.binding.recyclerView;
      // Resets the completely_visible tag to false on each bind.
      recyclerView.setTag(com.apegroup.mcdonaldsrussia.R.id.completely_visible, Boolean.FALSE);
      recyclerView.setAdapter(blockView.pendingRequest);
      StoriesBlockViewHolder binding = blockHolder.blockView.getBinding();
      LinkedHashMap callbacks = this.callbacks;
      // Restore is attached to bind and save to recycle; both hooks get the holder, the block
      // binding and the same callbacks map.
      holder.bind(new SavedStateRestorer(holder, binding, callbacks));
      holder.onRecycled(new SavedStateSaver(holder, binding, callbacks));
      return Unit.INSTANCE;
   }
}
