/*
 * Reads a position property from a JSON animation stream into either a keyframe list or separate x
 * and y values. parseAnimatableTransform walks the object's fields, sending the keyframe field to
 * parseKeyframes and the x and y fields to a float parser. The reader must be positioned at the
 * property's object. Each branch consumes exactly one value, so the loop stays on field
 * boundaries.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.ArrayList;

public final class PathValueParser {
  /**
   * selectName returns each name's index in this set: 0 for k, 1 for x, 2 for y.
   */
  public static final JsonTokenReader.NameSet propertyNames =
      JsonTokenReader.NameSet.of("k", "x", "y");

  public static KeyframeListHolder parseKeyframes(JsonStreamReader reader, CompositionModel composition) throws IOException {
    ArrayList keyframes = new ArrayList<>();
    // An array holds animated keyframes. Any other token is read as one static point scaled by the
    // display density.
    if (reader.peek() == JsonTokenReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        // Whether the element is an object is passed to the keyframe reader, along with the
        // density scale.
        boolean isAnimationStartObject = reader.peek() == JsonTokenReader.Token.BEGIN_OBJECT;
        KeyframeEntry keyframe =
            KeyframeReader.parseKeyframe(reader, composition, DisplayUtils.dpScale(),
                InlineClassHelper.INSTANCE,
                isAnimationStartObject,
                false);
        keyframes.add(new PathKeyframeEntry(composition, keyframe));
      }
      reader.endArray();
      // End frames are filled in only once the whole list has been read.
      KeyframeUtils.setEndFrames(keyframes);
    } else {
      keyframes.add(new KeyframeEntry(JsonValueUtils.readPoint(reader, DisplayUtils.dpScale())));
    }
    return new KeyframeListHolder(keyframes);
  }

  public static KeyframeSource parseAnimatableTransform(
      JsonStreamReader reader, CompositionModel composition) throws IOException {
    KeyframeListHolder keyframeValues = null;
    AnimatableHolder yProperty = null;
    AnimatableHolder xProperty = null;

    boolean looksAnimated = false;

    reader.beginObject();
    while (reader.peek() != JsonTokenReader.Token.END_OBJECT) {
      switch (reader.selectName(propertyNames)) {
        case 0:
          keyframeValues = parseKeyframes(reader, composition);
          break;
        case 1:
          // A string in place of a number is an expression. It is skipped rather than failing the
          // parse, and a warning is added after the loop.
          if (reader.peek() == JsonTokenReader.Token.STRING) {
            reader.skipValue();
            looksAnimated = true;
          } else {
            xProperty = CollectionsKt.parseFloatValue(reader, composition, true);
          }
          break;
        case 2:
          if (reader.peek() == JsonTokenReader.Token.STRING) {
            reader.skipValue();
            looksAnimated = true;
          } else {
            yProperty = CollectionsKt.parseFloatValue(reader, composition, true);
          }
          break;
        default:
          // Unknown names are skipped together with their values, so the reader moves on to the
          // next field.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    if (looksAnimated) {
      composition.addWarning(
          "Lottie doesn't support expressions.");
    }

    // If k was present it wins and any x or y values are dropped. Otherwise x and y form a split
    // point, and either of them may be null.
    if (keyframeValues != null) {
      return keyframeValues;
    }
    return new SplitPointValue(xProperty, yProperty);
  }
}
