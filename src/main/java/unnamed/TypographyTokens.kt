/*
 * Defines thirty numbered typography entries, each with a text style, a line height, font size and
 * letter spacing in sp, and a shape. Every style and shape traces back to one of five SortModes
 * values, and most entries copy an earlier entry's value, so re-pointing one entry moves every
 * entry chained from it. Properties initialize top to bottom, so a copy must name an earlier
 * entry.
 */
package unnamed

import androidx.compose.ui.unit.sp

object TypographyTokens {
    /**
     * Root of the style chain for entries 1 to 3, 10 to 12, 14 to 18, 25 to 27, 29 and 30.
     */
    val textStyle1 = SortModes.fallbackMode
    /**
     * Line height over font size is 24 / 16 = 1.5 here; entry 4's 64 / 57 is about 1.12.
     */
    val lineHeight1 = 24.0.sp
    val fontSize1 = 16.sp
    val letterSpacing1 = 0.5.sp
    /**
     * Root of the shape chain for entries 1 to 9 and 13.
     */
    val shape1 = SortModes.ratingMode
    val textStyle2 = textStyle1
    val lineHeight2 = 20.0.sp
    val fontSize2 = 14.sp
    val letterSpacing2 = 0.2.sp
    val shape2 = shape1
    val textStyle3 = textStyle2
    val lineHeight3 = 16.0.sp
    val fontSize3 = 12.sp
    val letterSpacing3 = 0.4.sp
    val shape3 = shape2
    /**
     * Second style root, reaching entries 4 to 9, 13, 19 to 24 and 28.
     */
    val textStyle4 = SortModes.defaultMode
    val lineHeight4 = 64.0.sp
    val fontSize4 = 57.sp
    /**
     * This is the only negative spacing; negating the sp value gives -0.2 sp.
     */
    val letterSpacing4 = -(0.2.sp)
    val shape4 = shape3
    val textStyle5 = textStyle4
    val lineHeight5 = 52.0.sp
    val fontSize5 = 45.sp
    val letterSpacing5 = 0.0.sp
    val shape5 = shape4
    val textStyle6 = textStyle5
    val lineHeight6 = 44.0.sp
    val fontSize6 = 36.sp
    val letterSpacing6 = 0.0.sp
    val shape6 = shape5
    val textStyle7 = textStyle6
    val lineHeight7 = 40.0.sp
    val fontSize7 = 32.sp
    val letterSpacing7 = 0.0.sp
    val shape7 = shape6
    val textStyle8 = textStyle7
    val lineHeight8 = 36.0.sp
    val fontSize8 = 28.sp
    val letterSpacing8 = 0.0.sp
    val shape8 = shape7
    val textStyle9 = textStyle8
    val lineHeight9 = 32.0.sp
    val fontSize9 = 24.sp
    val letterSpacing9 = 0.0.sp
    val shape9 = shape8
    /**
     * Jumps back to entry 3's style instead of continuing from entry 9.
     */
    val textStyle10 = textStyle3
    val lineHeight10 = 20.0.sp
    val fontSize10 = 14.sp
    val letterSpacing10 = 0.1.sp
    /**
     * Third shape root, reaching entries 10 to 12, 14 to 24 and 28.
     */
    val shape10 = SortModes.priceMode
    val textStyle11 = textStyle10
    val lineHeight11 = 16.0.sp
    val fontSize11 = 12.sp
    val letterSpacing11 = 0.5.sp
    val shape11 = shape10
    val textStyle12 = textStyle11
    val lineHeight12 = 16.0.sp

    val fontSize12 = 11.sp
    val letterSpacing12 = 0.5.sp
    val shape12 = shape11
    /**
     * Takes entry 9's style, so this entry follows the second root even though it comes after
     * entries 10 to 12.
     */
    val textStyle13 = textStyle9
    val lineHeight13 = 28.0.sp
    val fontSize13 = 22.sp
    val letterSpacing13 = 0.0.sp
    val shape13 = shape9
    val textStyle14 = textStyle12
    val lineHeight14 = 24.0.sp
    val fontSize14 = 16.sp
    val letterSpacing14 = 0.2.sp
    val shape14 = shape12
    val textStyle15 = textStyle14
    val lineHeight15 = 20.0.sp
    val fontSize15 = 14.sp
    val letterSpacing15 = 0.1.sp
    val shape15 = shape14
    val textStyle16 = textStyle15
    val lineHeight16 = 24.0.sp
    val fontSize16 = 16.sp
    val letterSpacing16 = 0.15.sp
    val shape16 = shape15
    val textStyle17 = textStyle16
    val lineHeight17 = 20.0.sp
    val fontSize17 = 14.sp
    val letterSpacing17 = 0.25.sp
    val shape17 = shape16
    val textStyle18 = textStyle17
    val lineHeight18 = 16.0.sp

    val fontSize18 = 12.sp
    val letterSpacing18 = 0.4.sp
    val shape18 = shape17
    /**
     * Entries 19 to 24 repeat the sizes of entries 4 to 9 but use 0 sp spacing, so entry 19 drops
     * entry 4's -0.2.
     */
    val textStyle19 = textStyle13
    val lineHeight19 = 64.0.sp
    val fontSize19 = 57.sp
    val letterSpacing19 = 0.sp
    val shape19 = shape18
    val textStyle20 = textStyle19
    val lineHeight20 = 52.0.sp
    val fontSize20 = 45.sp
    val letterSpacing20 = 0.sp
    val shape20 = shape19
    val textStyle21 = textStyle20
    val lineHeight21 = 44.0.sp
    val fontSize21 = 36.sp
    val letterSpacing21 = 0.sp
    val shape21 = shape20
    val textStyle22 = textStyle21
    val lineHeight22 = 40.0.sp
    val fontSize22 = 32.sp
    val letterSpacing22 = 0.sp
    val shape22 = shape21
    val textStyle23 = textStyle22
    val lineHeight23 = 36.0.sp
    val fontSize23 = 28.sp
    val letterSpacing23 = 0.sp
    val shape23 = shape22
    val textStyle24 = textStyle23
    val lineHeight24 = 32.0.sp
    val fontSize24 = 24.sp
    val letterSpacing24 = 0.sp
    val shape24 = shape23
    val textStyle25 = textStyle18
    val lineHeight25 = 20.0.sp
    val fontSize25 = 14.sp
    val letterSpacing25 = 0.1.sp
    /**
     * Fourth shape root, reaching entries 25 to 27, 29 and 30.
     */
    val shape25 = SortModes.newestMode
    val textStyle26 = textStyle25
    val lineHeight26 = 16.0.sp
    val fontSize26 = 12.sp
    val letterSpacing26 = 0.5.sp
    val shape26 = shape25
    val textStyle27 = textStyle26
    val lineHeight27 = 16.0.sp
    val fontSize27 = 11.sp
    val letterSpacing27 = 0.5.sp
    val shape27 = shape26
    /**
     * Style and shape here come from entry 24, which places this entry on the second style root
     * and the third shape root.
     */
    val textStyle28 = textStyle24
    val lineHeight28 = 28.0.sp
    val fontSize28 = 22.sp
    val letterSpacing28 = 0.sp
    val shape28 = shape24
    val textStyle29 = textStyle27
    val lineHeight29 = 24.0.sp
    val fontSize29 = 16.sp
    val letterSpacing29 = 0.15.sp
    val shape29 = shape27
    val textStyle30 = textStyle29
    val lineHeight30 = 20.0.sp
    val fontSize30 = 14.sp
    val letterSpacing30 = 0.1.sp
    val shape30 = shape29
}
