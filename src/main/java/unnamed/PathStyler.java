/*
 * Layer-transform callback that styles each layer it receives. It sets translation X and Y
 * rotation from the first animated value, alpha from the second, and size from the packed value
 * held in state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PathStyler implements Function1 {
  public final MutableState state;

  public final MutableState first;

  public final MutableState second;

  public PathStyler(MutableState state, TransitionDefinition.AnimationState first, TransitionDefinition.AnimationState second) {
    this.state = state;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object obj) {
    TransformableLayer layer = (TransformableLayer) obj;
    MutableState first = this.first;
    // One value drives both translationX and rotationY, so the two always move together.
    layer.setTranslationX(((Number) first.getValue()).floatValue());
    layer.setRotationY(((Number) first.getValue()).floatValue());
    layer.setAlpha(((Number) second.getValue()).floatValue());
    // state must hold an OriginValue, and its packedValue goes to setSize unchanged.
    layer.setSize(((OriginValue) state.getValue()).packedValue);
    return Unit.INSTANCE;
  }
}
