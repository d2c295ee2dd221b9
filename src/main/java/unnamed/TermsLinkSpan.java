/*
 * Clickable text span that opens its URL through an app chooser started from the host fragment. It
 * draws the link in a color resource with no underline.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;

import com.apegroup.mcdonaldsrussia.R;

public final class TermsLinkSpan extends ClickableSpan {
    public final PhoneNumberFragment host;

    public final String url;

    public TermsLinkSpan(PhoneNumberFragment phoneNumberFragment, String str) {
        this.host = phoneNumberFragment;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        // Builds a VIEW intent with the parsed URL as its data. setFlags replaces any existing
        // flags rather than adding to them.
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri parse = Uri.parse(this.url);
        parse.getClass();
        intent.setData(parse);
        intent.setFlags(1073741825);
        // The chooser makes the user pick an app on every click, under the fixed title shown here.
        Intent chooser = Intent.createChooser(intent, "Open Terms of Service");
        this.host.startActivity(chooser);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
        Resources resources = this.host.getResources();
        ThreadLocal<TypedValue> cache = TypedValueCache.a;
        // The color is read from the host's resources on each draw, with no theme, so the host
        // fragment must be attached to a context.
        textPaint.setColor(resources.getColor(R.color.spay_main_bank_green_color, null));
        textPaint.setUnderlineText(false);
    }
}
