/*
 * Collects user data emitted by a flow and renders it into a channel info binding. The title text
 * is resolved through the held context, and the icon is loaded from a drawable resource and then
 * invalidated. The optional label sets both the text and the visibility of the label view.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import spay.sdk.view.SPayTextView;

public final class ChannelInfoCollector implements FlowCollector {
  public final ChannelInfoBinding binding;
  public final Context context;

  public ChannelInfoCollector(ChannelInfoBinding channelInfoBinding, Context context) {
    this.binding = channelInfoBinding;
    this.context = context;
  }

  @Override
  public final Object emit(Object obj, Continuation continuation) {
    UserData userData = (UserData) obj;
    ChannelInfoBinding channelInfoBinding = this.binding;
    TextView textView = channelInfoBinding.titleText;
    SPayTextView sPayTextView = channelInfoBinding.labelText;
    textView.setText(MiscUtils.resolveUiText(userData.title, this.context));
    ShapeableImageView shapeableImageView = channelInfoBinding.iconImage;
    int i = userData.iconRes;
    Resources resources = shapeableImageView.getResources();
    ThreadLocal<TypedValue> threadLocal = TypedValueCache.typedValue;
    shapeableImageView.setImageDrawable(resources.getDrawable(i, null));
    shapeableImageView.invalidate();
    String str = userData.label;
    // A null label leaves the label view untouched, so it keeps the text and visibility from an
    // earlier emission.
    if (str != null) {
        sPayTextView.setText(str);
        // Visibility 0 is VISIBLE and 8 is GONE, so a blank label hides the view even though its
        // text is still set.
        sPayTextView.setVisibility(!StringUtils.isBlank(str) ? 0 : 8);
    }
    return Unit.INSTANCE;
  }
}
