/*
 * Zero-argument callback whose tag picks between two unrelated jobs on its untyped target. With a
 * nonzero tag the target is a navigator: if the restaurants map already fills the main container,
 * it pops the map's overlay back to its root and re-emits the current locations; otherwise it
 * shows the offers map fragment. With tag 0 the target is an indication node, and the call brings
 * the node's overlay delegate in line with the composition-local config. Both paths return Unit.
 */
package unnamed;

import ru.ralnotra.android.feature.restaurants.map.shared.MapViewModel;
import ru.ralnotra.android.feature.restaurants.map.RestaurantsMapFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import com.apegroup.mcdonaldsrussia.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;

public final class ActionRunnable implements Function0 {
   public final int tag;
   public final Object target;

   public ActionRunnable(Object target, int tag) {
      this.tag = tag;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // The cast of target depends on tag, so building this with a target of the wrong type fails
      // with a ClassCastException here.
      int tag = this.tag;
      if (tag != 0) {
         MainNavigator5 navigator = (MainNavigator5)this.target;
         Fragment current = navigator.fragmentManager.findFragmentById(R.id.mainContainer);
         if (current instanceof RestaurantsMapFragment) {
            RestaurantsMapFragment mapFragment = (RestaurantsMapFragment)current;
            MapOverlayNavigator localNavigator = mapFragment.localNavigator;
            if (localNavigator != null) {
               localNavigator.popToRoot(true);
               MapViewModel viewModel = mapFragment.getViewModel();
               List locations = (List)viewModel.locationsMediator.getValue();
               // A null or empty list is not re-posted. A non-empty one is wrapped in a fresh
               // Event and set again, so observers receive the same locations after the pop to
               // root.
               if (locations != null && !((Collection)locations).isEmpty()) {
                  viewModel.locationsResult.setValue(new Event(locations));
               }
            } else {
               // localNavigator is a late-initialised property, so reaching this branch before it
               // is set throws the uninitialised-property exception; the throw after it is never
               // reached.
               Intrinsics.throwUninitializedPropertyAccessException("localNavigator");
               throw null;
            }
         } else {
            // When the main container holds something else, the offers map fragment is looked up
            // first; a newly built one is kept in navigator.offersFragment before it is shown.
            RestaurantsMapFragment offersFragment = navigator.findOffersFragment();
            if (offersFragment == null) {
               RestaurantsMapFragment.factory.getClass();
               offersFragment = ((RestaurantsMapFragment.RestaurantsMapFactory)null).newInstance(null);
               navigator.offersFragment = offersFragment;
            }

            navigator.showFragment(offersFragment);
         }
      } else {
         IndicationNode node = (IndicationNode)this.target;
         IndicationConfig config = (IndicationConfig)ModifierLocalsKt.readCompositionLocal(node, staticCompositionLocalOf.key);
         OverlayNode current = node.overlayNode;
         // Without a config, any existing overlay delegate is detached and the field is cleared,
         // so a later config can attach a new one.
         if (config == null) {
            if (current != null) {
               node.removeDelegate(current);
            }

            node.overlayNode = null;
         } else if (current == null) {
            IndicationColorSource colorSource = new IndicationColorSource(node);
            IndicationAlphaSource alphaSource = new IndicationAlphaSource(node);
            InteractionSourceRef interactionSource = node.interactionSource;
            boolean bounded = node.bounded;
            float radius = node.radius;
            AnimationSpecHolder<Float> spec = ProgressDefaults.indicatorWidth;
            OverlayNode overlay = new OverlayNode(interactionSource, bounded, radius, colorSource, alphaSource);
            // The overlay is attached as a delegate before it is stored, so the field only refers
            // to an attached overlay.
            node.addDelegate(overlay);
            node.overlayNode = overlay;
         }
      }

      return Unit.INSTANCE;
   }
}
