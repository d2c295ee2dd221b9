/*
 * Builds a LayerContent from a drawable host, a composition model and a base layer.
 */
package unnamed;

public interface ComponentFactory2 {
  LayerContent create(LottieDrawableHost drawable, CompositionModel model, BaseLayer layer);
}
