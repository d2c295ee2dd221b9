/*
 * Puts a translation value into a ViewTranslationRequest builder under the platform's text key,
 * "android:text".
 */
package unnamed;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class TranslationHelper {
	public static void addTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
		builder.setValue("android:text", translationRequestValue);
	}
}
