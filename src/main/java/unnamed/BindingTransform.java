/*
 * Implements three unrelated one-argument callbacks, picked by the mode given at construction;
 * each casts target and extra to different types. Mode 0 detaches a fetch handle from a content
 * fetcher. Mode 1 turns a catalog enable flag into LiveData carrying a binding result. Any other
 * mode shows a sticker's number and updates the swipe controller's enabled state.
 */
package unnamed;

import ru.ralnotra.android.domain.ordering.CatalogStateContainer;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.monopoly.MonopolySticker;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class BindingTransform implements Function1 {
   /**
    * Selects the branch in invoke(); target and extra must match the types that branch casts to,
    * or invoke() throws ClassCastException.
    */
   public final int mode;
   public final Object target;
   public final Object extra;

   public BindingTransform(int mode, Object target, Object extra) {
      this.mode = mode;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object param) {
      int mode = this.mode;
      Object extra = this.extra;
      Object target = this.target;
      switch (mode) {
         case 0:
            ContentFetcher fetcher = (ContentFetcher)target;
            FetchHandle handle = (FetchHandle)extra;
            Throwable error = (Throwable)param;
            // The throwable passed in is not inspected; the handle is detached whatever the
            // failure was.
            fetcher.detach(handle);
            return Unit.INSTANCE;
         case 1:
            CatalogStateContainer container = (CatalogStateContainer)target;
            OrderingCatalogViewModel var8 = (OrderingCatalogViewModel)extra;
            boolean enabled = (Boolean)param;
            LiveData var10000;
            OrderingState state;
            BoundData binding;
            // A null container, state or binding, like a null LiveData from the loader, falls
            // through to the Error LiveData at the end.
            if (container != null && (state = container.state) != null && (binding = state.getBinding()) != null) {
               if (enabled) {
                  BindingLoader loader = var8.settingsStore;
                  BindParams params = new BindParams<>(binding, var8.initialized);
                  DistributionChannel channel = var8.getDistributionChannel();
                  BoundData current = params.getBoundData();
                  // The pending value keeps the binding's type, key and enabled flag but replaces
                  // its payload with Unit before loading.
                  BoundData pending = new BoundData<>(current.getBindType(), current.getKey(), Unit.INSTANCE, current.isEnabled());
                  var10000 = loader.load(new MutableLiveData<>(pending), params.getExtra(), channel);
               } else {
                  // Disabling needs no load: a copy with an empty payload is wrapped in a LiveData
                  // that already holds a success.
                  BoundData emptied = new BoundData<>(binding.getBindType(), binding.getKey(), EmptyPayload.instance, binding.isEnabled());
                  var10000 = new MutableLiveData<>(new Result.Success<>(emptied));
               }

               if (var10000 != null) {
                  return var10000;
               }
            }

            return new MutableLiveData<>(new Result.Error(ConflictFailure.Empty.INSTANCE));
      }

      // Reached for every mode other than 0 and 1.
      StreetContentBinding var3 = (StreetContentBinding)target;
      MonopolyPrizeStickerStreetFragment var4 = (MonopolyPrizeStickerStreetFragment)extra;
      MonopolySticker var7 = (MonopolySticker)param;
      TextView var5 = var3.numberTextView;
      String var9;
      // A null sticker or number clears the text to null; otherwise the number's long value is
      // formatted by NumberText.format with argument 8.
      if (var7 != null) {
         Number var10 = var7.getNumber();
         if (var10 != null) {
            var9 = NumberText.format(8, String.valueOf(var10.longValue()));
         } else {
            var9 = null;
         }
      } else {
         var9 = null;
      }

      var5.setText((CharSequence)var9);
      if (var4.swipeEnabled) {
         StickerSwipeController var6 = var4.helper;
         if (var6 == null) {
            // Reading helper before it has been assigned throws
            // UninitializedPropertyAccessException here.
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            throw null;
         }

         MonopolySticker.Meta meta;
         if (var7 != null) {
            meta = var7.getMeta();
         } else {
            meta = null;
         }

         boolean var2;
         // Swiping is enabled only when meta.getEnabled() is exactly TRUE; a null sticker, null
         // meta or null flag all disable it.
         if (meta != null && Intrinsics.areEqual(meta.getEnabled(), Boolean.TRUE)) {
            var2 = true;
         } else {
            var2 = false;
         }

         var6.setEnabled(var2);
      }

      return Unit.INSTANCE;
   }
}
