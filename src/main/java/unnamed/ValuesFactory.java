/*
 * Builds a Typography from the fifteen shared text styles in TypographyStyles, each read once per
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValuesFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Each style is held in a local so the same instance goes into both argument positions.
        // The order follows headline, title, label, display and body, each as large, medium and
        // small. It must match Typography's constructor parameters: all arguments share one type,
        // so swapping two would compile and silently assign the wrong style.
        TextStyleSet headlineLarge = TypographyStyles.headlineLarge;
        TextStyleSet headlineMedium = TypographyStyles.headlineMedium;
        TextStyleSet headlineSmall = TypographyStyles.headlineSmall;
        TextStyleSet titleLarge = TypographyStyles.titleLarge;
        TextStyleSet titleMedium = TypographyStyles.titleMedium;
        TextStyleSet titleSmall = TypographyStyles.titleSmall;
        TextStyleSet labelLarge = TypographyStyles.labelLarge;
        TextStyleSet labelMedium = TypographyStyles.labelMedium;
        TextStyleSet labelSmall = TypographyStyles.labelSmall;
        TextStyleSet displayLarge = TypographyStyles.displayLarge;
        TextStyleSet displayMedium = TypographyStyles.displayMedium;
        TextStyleSet displaySmall = TypographyStyles.displaySmall;
        TextStyleSet bodyLarge = TypographyStyles.bodyLarge;
        TextStyleSet bodyMedium = TypographyStyles.bodyMedium;
        TextStyleSet bodySmall = TypographyStyles.bodySmall;
        // The same fifteen styles fill both halves of the constructor.
        return new Typography(headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, bodyLarge, bodyMedium, bodySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, bodyLarge, bodyMedium, bodySmall);
    }
}
