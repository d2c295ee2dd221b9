/*
 * Two unrelated factories share one Function2 and are selected by caseID. Case 0 inflates the
 * expandable order-history detail layout and binds four required child views into an
 * OrderHistoryDetailItemBinding. Any other case is a composable body that draws the close icon.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.apegroup.mcdonaldsrussia.R;

public final class DetailCardFactory implements Function2
{
	public final int caseID;

	public DetailCardFactory(int i)
	{
		this.caseID = i;
	}

	@Override
	public final Object invoke(Object p1, Object p2)
	{
		switch(caseID)
		{
			case 0:
			{
				LayoutInflater layoutInflater = (LayoutInflater)p1;
				ViewGroup parent = (ViewGroup)p2;
				View inflate = ViewInflater.inflateView(layoutInflater,
						parent, R.layout.feature_ordering_history_card_item_detail_expandable,
						parent, false);
				// i always holds the ID being looked up, so when a lookup fails the report below
				// names the first missing view, e.g. a missing tvInfo leaves i at R.id.tvInfo.
				int i = R.id.ivArrow;
				ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, R.id.ivArrow);
				if(imageView != null)
				{
					i = R.id.ivImage;
					ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(inflate, R.id.ivImage);
					if(imageView2 != null)
					{
						i = R.id.tvDescription;
						TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.tvDescription);
						if(textView != null)
						{
							i = R.id.tvInfo;
							TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, R.id.tvInfo);
							if(textView2 != null)
							{
								return new OrderHistoryDetailItemBinding((FrameLayout)inflate, imageView,
										imageView2, textView, textView2);
							}
						}
					}
				}
				// Reached only when one of the four views is absent; the null return happens only
				// if the report call returns.
				NullPointerFailures.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
				return null;
			}
			default:
			{
				Composer composer = (Composer)p1;
				int changed = ((Number)p2).intValue();
				// The first argument is false only when the two low bits of changed equal 2, e.g.
				// changed 2 or 6. If the composer then declines to run, the group is skipped and
				// nothing is drawn.
				if(composer.shouldExecute((changed & 3) != 2, changed & 1))
				{
					Painter painter = PainterResources.painterResource(R.drawable.common_ic_close, composer, 0);
					float f = DimenResources.dimenToDp(composer,
							R.dimen.offset_32);
					// The modifier is built from the dimension resolved above, the bg_disabled
					// color and the pill shape.
					ImageComposables.image(painter, null,
							androidx.compose.foundation.a.b(androidx.compose.foundation.layout.h.i(Modifier.Companion, f), ColorResources.resolveColor(composer, R.color.bg_disabled), CornerShapes.PillShape), null, null, 0.0f, null,
							composer, 0x30, 0x78);
				}
				else
				{
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
