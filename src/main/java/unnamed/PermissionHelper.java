/*
 * Holds two static helpers. The first checks a runtime permission together with its app op and
 * returns an int status. The second resolves a text style by filling each unset span and paragraph
 * attribute with a default, then builds a new style from the results.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import java.util.Objects;

public final class PermissionHelper {

    // Returns 0 when granted, -1 when the permission is denied, -2 when its app op is not allowed.
    public static int checkPermissionOp(Context context, String permission) {
        // The check always runs against this process's own pid and uid.
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();

        int i = context.checkPermission(permission, pid, uid);
        // A plain permission denial returns -1 before any app op is consulted.
        if (i == -1) {
            return -1;
        }

        String permissionToOp = AppOpsManager.permissionToOp(permission);
        // A permission with no associated app op is decided by the permission check alone, so it
        // counts as granted.
        if (permissionToOp == null) {
            return 0;
        }

        // With no package name, the first package that shares the uid is used, and a uid with no
        // packages counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }

        String packageName2 = context.getPackageName();
        int i2;
        // Here uid always equals myUid, so this branch runs only when the two package-name lookups
        // differ. In that case the op is noted as a proxy op for the package.
        if (android.os.Process.myUid() != uid || !Objects.equals(packageName2, packageName)) {
            i2 = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
        } else if (Build.VERSION.SDK_INT < 29) {
            i2 = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
        } else {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            // From SDK 29 on, the op is checked instead of noted. The first check is for the
            // binder calling uid.
            int callingUid = Binder.getCallingUid();
            if (appOpsManager == null) {
                // A missing AppOpsManager counts as MODE_IGNORED, which leads to -2.
                i2 = AppOpsManager.MODE_IGNORED;
            } else {
                i2 = appOpsManager.checkOpNoThrow(permissionToOp, callingUid, packageName);
            }
            // The second check, for this uid and the op package name, runs only when the first
            // returned MODE_ALLOWED. Both checks must pass.
            if (i2 == 0) {
                String packageName3 = ContextPackages.getOpPackageName(context);
                i2 = appOpsManager != null ? appOpsManager.checkOpNoThrow(permissionToOp, uid, packageName3) : AppOpsManager.MODE_IGNORED;
            }
        }
        // Any mode other than MODE_ALLOWED, such as ignored, errored or default, returns -2.
        if (i2 != AppOpsManager.MODE_ALLOWED) {
            return -2;
        }

        return 0;
    }

    // Fills unspecified span and paragraph attributes of a style with defaults.
    public static final TextStyleSet resolveTextStyle(
            TextStyleSet textStyle, Direction direction) {
        Object companion = TextStyleSet.companion;
        SpanStyleSet spanStyleSet = textStyle.spanStyle;
        ForegroundStyle defaultBrush = TextStyleDefaults.defaultBrush;
        // A color that is unset is replaced by the value that ConstantSupplier provides.
        ForegroundStyle color = spanStyleSet.color.takeOrElse(new ConstantSupplier());
        long fontSize = spanStyleSet.fontSize;
        TextUnitType[] unitTypes = TextUnitTypes.VALUES;
        // A font size whose bits 32 to 39 are all zero is replaced by the default. Otherwise the
        // packed value is kept as it is.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? TextStyleDefaults.fontSizeDefault : fontSize;
        TextWeight fontWeight = spanStyleSet.fontWeight;
        if (fontWeight == null) {
            fontWeight = TextWeight.DEFAULT;
        }
        FontSlant fontStyle = spanStyleSet.fontStyle;
        int slant = fontStyle != null ? fontStyle.value : 0;
        FontSlant resolvedFontStyle = new FontSlant(slant);
        SynthesisFlags fontSynthesis = spanStyleSet.fontSynthesis;
        // A null fontStyle gives slant 0, and a null fontSynthesis gives 65535. Both are then
        // rewrapped in new objects.
        int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
        SynthesisFlags resolvedSynthesis = new SynthesisFlags(synthesis);
        FontFamilies fontFamilies = spanStyleSet.fontFamily;
        if (fontFamilies == null) {
            fontFamilies = FontFamilies.defaultResolver;
        }
        String featuresStyle = spanStyleSet.fontFeatureSettings;
        if (featuresStyle == null) {
            featuresStyle = "";
        }
        long letterSpacing = spanStyleSet.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? TextStyleDefaults.zeroTextUnit : letterSpacing;
        BaselineShiftValue baselineShift = spanStyleSet.baselineShift;
        float shift = baselineShift != null ? baselineShift.multiplier : 0.0f;
        BaselineShiftValue resolvedBaselineShift = new BaselineShiftValue(shift);
        GeometricTransform transformStyle = spanStyleSet.textGeometricTransform;
        if (transformStyle == null) {
            transformStyle = GeometricTransform.NONE;
        }
        TextLocales localeList = spanStyleSet.localeList;
        if (localeList == null) {
            Object localesCompanion = TextLocales.companion;
            // A null locale list is replaced by the platform's current locales.
            localeList = LocaleSource.platform.current();
        }
        long background = spanStyleSet.background;
        // A background equal to 16 is replaced by unsetColor. Any other value is kept.
        long resolvedBackground = background == 16L ? TextStyleDefaults.unsetColor : background;
        DecorationValue decorationStyle = spanStyleSet.textDecoration;
        if (decorationStyle == null) {
            decorationStyle = DecorationValue.NONE;
        }
        ShadowValue shadowStyle = spanStyleSet.shadow;
        if (shadowStyle == null) {
            shadowStyle = ShadowValue.NONE;
        }
        DrawStyleValue drawStyle = spanStyleSet.drawStyle;
        if (drawStyle == null) {
            drawStyle = DefaultStub.INSTANCE;
        }
        SpanStyleSet resolvedSpanStyle = new SpanStyleSet(color, resolvedFontSize, fontWeight, resolvedFontStyle, resolvedSynthesis, fontFamilies, featuresStyle, resolvedLetterSpacing, resolvedBaselineShift, transformStyle, localeList, resolvedBackground, decorationStyle, shadowStyle, drawStyle);

        SettingsState paragraph = textStyle.paragraphStyle;
        int defaultFlags = TextStyleDefaults2.defaultFlags;
        int textAlign = paragraph.textAlign;
        // Integer.MIN_VALUE marks an unset alignment and is replaced by 5.
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }

        int textDirection = paragraph.textDirection;
        // Direction 3 and an unset direction both resolve from the layout direction's ordinal. For
        // example, direction 3 with ordinal 1 gives 5, and an unset direction with ordinal 0 gives
        // 1.
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 4;
            } else {
                if (ordinal != 1) {
                    // A direction ordinal other than 0 or 1 makes the whole method return null.
                    NoWhenBranchFailures.unreachable();
                    return null;
                }
                textDirection = 5;
            }
        } else if (textDirection == Integer.MIN_VALUE) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    NoWhenBranchFailures.unreachable();
                    return null;
                }
                textDirection = 2;
            }
        }
        long lineHeight = paragraph.lineHeight;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? TextStyleDefaults2.defaultSpacing : lineHeight;
        IndentValue textIndent = paragraph.textIndent;
        if (textIndent == null) {
            textIndent = IndentValue.NONE;
        }
        PlatformParagraph platformParagraph = paragraph.platformStyle;
        LineHeightMode lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        // A lineBreak of 0 is treated as unset and replaced by the default.
        if (lineBreak == 0) {
            lineBreak = LineBreakValues.DEFAULT;
        }
        int hyphens = paragraph.hyphens;
        // An unset hyphens value becomes 1. The platform paragraph style and the line-height style
        // are copied unchanged.
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        MotionValue textMotion = paragraph.textMotion;
        if (textMotion == null) {
            textMotion = MotionValue.DEFAULT;
        }
        SettingsState resolvedParagraph = new SettingsState(textAlign, textDirection, resolvedLineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, resolvedHyphens, textMotion);

        PlatformStyleSet platformStyle = textStyle.platformStyle;
        return new TextStyleSet(resolvedSpanStyle, resolvedParagraph, platformStyle);
    }
}
