/*
 * Draws text with defaults. Label fills in its defaults and forwards to LabelImpl. LabelImpl
 * records per-argument change bits, resolves the defaults selected by its id mask, picks a color
 * and calls TextKt.basicText with a merged style. Each function opens a restart group and uses
 * shouldExecute to decide whether to run or skip. When the group closes, it registers a lambda
 * that calls the function again with bit 1 of its first flag word set. On that re-run, default
 * resolution is skipped and the values captured from the previous run are reused, unless the
 * composer marks defaults invalid.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeTextDefaults {
    /**
     * Label computes change bits only for text, modifier and textStyle, and sets every other flag
     * group to fixed bits. It passes 0 as LabelImpl's id mask, so LabelImpl resolves no defaults
     * itself and uses exactly the values Label hands it.
     */
    @ComposeTarget
    @JvmStatic
    fun Label(
        text: String,
        modifier: Modifier,
        fontWeight: Long,
        fontColor: Long,
        textAlign: Long,
        textDecoration: Long,
        fontSize: Int,
        textLines: Boolean,
        minTextLines: Int,
        maxTextLines: Int,
        textStyle: TextStyleData?,
        composer: Composer,
        defaultsBitsSet: Int
    ) {
        var fontWeightValue = fontWeight
        var fontColorValue = fontColor
        var textAlignValue = textAlign
        var textDecorationValue = textDecoration
        var textLinesValue = textLines
        var minTextLinesValue = minTextLines
        var maxTextLinesValue = maxTextLines
        val composerImpl = composer.startRestartGroup(-2055108902)
        // The changed check for text runs even when the caller has already supplied bits for it,
        // because the result is ORed into those bits.
        val textFlags = defaultsBitsSet or (if (composerImpl.changed(text)) 4 else 2)
        // The modifier group is computed only when the caller left bits 4 and 5 clear.
        val changedFlags = (if ((defaultsBitsSet and 0x30) == 0) textFlags or (if (composerImpl.changed(modifier)) 32 else 16) else textFlags) or 0x36db6d80
        val styleFlags = (if (composerImpl.changed(textStyle)) 1048576 else 524288) or 0x36db6
        // fontSizeValue stays 1 unless a path below skips the defaults, in which case it takes the
        // caller's fontSize.
        var fontSizeValue = 1
        // shouldExecute receives two inputs: whether either masked flag word differs from its
        // fixed pattern, and bit 0 of changedFlags. When it returns false, nothing is composed.
        if (composerImpl.shouldExecute((0x12492493 and changedFlags) != 306783378 || (0x92493 and styleFlags) != 599186, changedFlags and 1)) {
            composerImpl.startDefaults()
            // Bit 1 is set only by the restart lambda. On such a re-run with valid defaults, the
            // values passed in are kept. Otherwise every value below is reassigned, whatever the
            // caller passed.
            if ((defaultsBitsSet and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                fontSizeValue = fontSize
            } else {
                // Through the chained assignments, textDecoration and textAlign both end up equal
                // to fontColorValue, which is TextUnitValue.UNSPECIFIED. Text, modifier and
                // textStyle always pass through unchanged.
                fontWeightValue = ColorValue.UNSPECIFIED
                fontColorValue = TextUnitValue.UNSPECIFIED
                textLinesValue = true
                maxTextLinesValue = 1
                textDecorationValue = fontColorValue
                minTextLinesValue = Int.MAX_VALUE
                textAlignValue = textDecorationValue
            }
            composerImpl.endDefaults()
            // The forwarded words keep the change bits for text and modifier and fill the rest
            // with fixed bits. textStyle's group moves up three bits, from bits 19–21 to bits
            // 22–24, into LabelImpl's second word.
            LabelImpl(
                text,
                modifier,
                fontWeightValue,
                fontColorValue,
                textAlignValue,
                textDecorationValue,
                fontSizeValue,
                textLinesValue,
                minTextLinesValue,
                maxTextLinesValue,
                textStyle,
                composerImpl,
                (changedFlags and 0xe) or 0xc00 or (changedFlags and 0x70) or 0x36db6180,
                0x1b6db6 or ((styleFlags shl 3) and 0x1c00000),
                0
            )
        } else {
            // In the skipped case nothing is drawn, and fontSize is taken from the caller so the
            // restart lambda captures it.
            composerImpl.skipToGroupEnd()
            fontSizeValue = fontSize
        }
        // A non-null scope gets a lambda that calls Label again with this run's final values and
        // bit 1 set. The flag argument supplied by the composer is ignored.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: Composer, _: Int ->
                Label(
                    text,
                    modifier,
                    fontWeightValue,
                    fontColorValue,
                    textAlignValue,
                    textDecorationValue,
                    fontSizeValue,
                    textLinesValue,
                    minTextLinesValue,
                    maxTextLinesValue,
                    textStyle,
                    restartComposer,
                    defaultsBitsSet or 1
                )
            }
        }
    }

    /**
     * Bit 0x2 of id selects modifier, and the bits run up to 0x20000 for textStyle. When a bit is
     * set, that argument is replaced by its default, unless the run is a restart with valid
     * defaults.
     */
    @JvmStatic
    fun LabelImpl(
        text: String,
        modifier: Modifier,
        fontWeight: Long,
        fontColor: Long,
        textAlign: Long,
        textDecoration: Long,
        fontSize: Int,
        textLines: Boolean,
        minTextLines: Int,
        maxTextLines: Int,
        textStyle: TextStyleData?,
        composer: Composer,
        defaultsBitsSet: Int,
        defaultsBitsSet2: Int,
        id: Int
    ) {
        val composerImpl = composer.startRestartGroup(1809465675)
        // each argument owns a bit group in the flags; the id mask marks arguments that take their default
        var flags = if ((defaultsBitsSet and 6) == 0) (if (composerImpl.changed(text)) 4 else 2) or defaultsBitsSet else defaultsBitsSet
        // A defaulted argument gets both bits of its group. Otherwise, an empty group gets the
        // higher bit if the composer reports a change and the lower bit if not, and a group
        // already filled by the caller is left alone. For example, id 2 sets modifier's group to
        // 0x30 without asking the composer.
        val modifierDefault = id and 2
        var modifierValue = modifier
        if (modifierDefault != 0) {
            flags = flags or 0x30
        } else if ((defaultsBitsSet and 0x30) == 0) {
            flags = flags or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        var fontWeightValue = fontWeight
        val fontWeightDefault = id and 4
        if (fontWeightDefault != 0) {
            flags = flags or 0x180
        } else if ((defaultsBitsSet and 0x180) == 0) {
            flags = flags or (if (composerImpl.changed(fontWeight)) 256 else 128)
        }
        if ((id and 8) != 0) {
            flags = flags or 0xc00
        } else if ((defaultsBitsSet and 0xc00) == 0) {
            flags = flags or (if (composerImpl.changedInstance(null)) 2048 else 1024)
        }
        var fontColorValue = fontColor
        val fontColorDefault = id and 0x10
        if (fontColorDefault != 0) {
            flags = flags or 0x6000
        } else if ((defaultsBitsSet and 0x6000) == 0) {
            flags = flags or (if (composerImpl.changed(fontColor)) 16384 else 8192)
        }
        if ((id and 0x20) != 0) {
            flags = flags or 0x30000
        } else if ((defaultsBitsSet and 0x30000) == 0) {
            flags = flags or (if (composerImpl.changed(null)) 131072 else 65536)
        }
        if ((id and 0x40) != 0) {
            flags = flags or 0x180000
        } else if ((defaultsBitsSet and 0x180000) == 0) {
            flags = flags or (if (composerImpl.changed(null)) 1048576 else 524288)
        }
        if ((id and 0x80) != 0) {
            flags = flags or 0xc00000
        } else if ((defaultsBitsSet and 0xc00000) == 0) {
            flags = flags or (if (composerImpl.changed(null)) 8388608 else 4194304)
        }
        var textAlignValue = textAlign
        val textAlignDefault = id and 0x100
        if (textAlignDefault != 0) {
            flags = flags or 0x6000000
        } else if ((defaultsBitsSet and 0x6000000) == 0) {
            flags = flags or (if (composerImpl.changed(textAlign)) 67108864 else 33554432)
        }
        if ((id and 0x200) != 0) {
            flags = flags or 0x30000000
        } else if ((defaultsBitsSet and 0x30000000) == 0) {
            flags = flags or (if (composerImpl.changed(null)) 536870912 else 268435456)
        }
        // The second word starts from defaultsBitsSet2 and fills its groups by the same rule.
        var flags2 = if ((id and 0x400) != 0) {
            defaultsBitsSet2 or 6
        } else if ((defaultsBitsSet2 and 6) == 0) {
            defaultsBitsSet2 or (if (composerImpl.changed(null)) 4 else 2)
        } else {
            defaultsBitsSet2
        }
        var textDecorationValue = textDecoration
        val textDecorationDefault = id and 0x800
        if (textDecorationDefault != 0) {
            flags2 = flags2 or 0x30
        } else if ((defaultsBitsSet2 and 0x30) == 0) {
            flags2 = flags2 or (if (composerImpl.changed(textDecoration)) 32 else 16)
        }
        var fontSizeValue = fontSize
        val fontSizeDefault = id and 0x1000
        if (fontSizeDefault != 0) {
            flags2 = flags2 or 0x180
        } else if ((defaultsBitsSet2 and 0x180) == 0) {
            flags2 = flags2 or (if (composerImpl.changed(fontSize)) 256 else 128)
        }
        var textLinesValue = textLines
        val textLinesDefault = id and 0x2000
        if (textLinesDefault != 0) {
            flags2 = flags2 or 0xc00
        } else if ((defaultsBitsSet2 and 0xc00) == 0) {
            flags2 = flags2 or (if (composerImpl.changed(textLines)) 2048 else 1024)
        }
        var minTextLinesValue = minTextLines
        val minTextLinesDefault = id and 0x4000
        if (minTextLinesDefault != 0) {
            flags2 = flags2 or 0x6000
        } else if ((defaultsBitsSet2 and 0x6000) == 0) {
            flags2 = flags2 or (if (composerImpl.changed(minTextLines)) 16384 else 8192)
        }
        val maxTextLinesDefault = id and 0x8000
        if (maxTextLinesDefault != 0) {
            flags2 = flags2 or 0x30000
        } else if ((defaultsBitsSet2 and 0x30000) == 0) {
            flags2 = flags2 or (if (composerImpl.changed(maxTextLines)) 131072 else 65536)
        }
        if ((id and 0x10000) != 0) {
            flags2 = flags2 or 0x180000
        } else if ((defaultsBitsSet2 and 0x180000) == 0) {
            flags2 = flags2 or (if (composerImpl.changedInstance(null)) 1048576 else 524288)
        }
        // The changed check for textStyle is skipped when the style is defaulted, so a defaulted
        // style always gets the lower bit.
        if ((defaultsBitsSet2 and 0xc00000) == 0) {
            flags2 = flags2 or (if ((id and 0x20000) == 0 && composerImpl.changed(textStyle)) 8388608 else 4194304)
        }
        // resolvedMaxTextLines keeps the value 1 whenever maxTextLines is defaulted. style is
        // assigned on every path before it is used.
        var resolvedMaxTextLines = 1
        val style: TextStyleData?
        if (composerImpl.shouldExecute((flags and 0x12492493) != 306783378 || (0x492493 and flags2) != 4793490, flags and 1)) {
            composerImpl.startDefaults()
            // On a restart with valid defaults, the captured values are already resolved and are
            // used as given. The style group's bits are still cleared when textStyle is marked as
            // defaulted.
            if ((defaultsBitsSet and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                if ((id and 0x20000) != 0) {
                    flags2 = flags2 and 0xfe3fffff.toInt()
                }
                resolvedMaxTextLines = maxTextLines
                style = textStyle
            } else {
                // Only the arguments marked in id are reset; all others keep what the caller
                // passed.
                if (modifierDefault != 0) {
                    modifierValue = Modifier
                }
                if (fontWeightDefault != 0) {
                    fontWeightValue = ColorValue.UNSPECIFIED
                }
                if (fontColorDefault != 0) {
                    fontColorValue = TextUnitValue.UNSPECIFIED
                }
                if (textAlignDefault != 0) {
                    textAlignValue = TextUnitValue.UNSPECIFIED
                }
                if (textDecorationDefault != 0) {
                    textDecorationValue = TextUnitValue.UNSPECIFIED
                }
                if (fontSizeDefault != 0) {
                    fontSizeValue = 1
                }
                if (textLinesDefault != 0) {
                    textLinesValue = true
                }
                if (minTextLinesDefault != 0) {
                    minTextLinesValue = Int.MAX_VALUE
                }
                if (maxTextLinesDefault == 0) {
                    resolvedMaxTextLines = maxTextLines
                }
                // A defaulted style is read from DefaultTextStyle, and 0xfe3fffff clears bits
                // 22–24 so that no change state stays recorded for it.
                if ((id and 0x20000) != 0) {
                    style = composerImpl.consume(DefaultTextStyle) as TextStyleData
                    flags2 = flags2 and 0xfe3fffff.toInt()
                } else {
                    style = textStyle
                }
            }
            composerImpl.endDefaults()
            // The inner group that reads ContentColorLocals exists only on runs that take the
            // fallback branch.
            composerImpl.startReplaceGroup(-565217106)
            // an unset color falls back to the style's color, then to the content color
            var resolvedColor: Long
            // When this fallback is taken and style is null, the content color is used.
            if (fontWeightValue != 16L) {
                // Any value other than 16L is used directly as the color, and 16L goes to the else
                // branch.
                resolvedColor = fontWeightValue
            } else {
                composerImpl.startReplaceGroup(-565216333)
                resolvedColor = style?.colorValue() ?: 16L
                if (resolvedColor == 16L) {
                    resolvedColor = (composerImpl.consume(ContentColorLocals.LOCAL) as ColorValue).value
                }
                composerImpl.endReplaceGroup()
            }
            composerImpl.endReplaceGroup()
            // merged is style copied with the resolved color, fontColorValue, textAlignValue and
            // textDecorationValue. The other arguments are passed as fixed values.
            val merged = TextStyleData.copyWith(style, resolvedColor, fontColorValue, textAlignValue, null, Int.MIN_VALUE, textDecorationValue, 16609104)
            // basicText's flag word is assembled from both words. The bits for text and modifier
            // stay in place, and the groups for fontSize, textLines, minTextLines and maxTextLines
            // move up six bits. Two more groups come in through the nine-bit and eighteen-bit
            // shifts.
            val shiftedFlags = flags2 shl 6
            TextKt.basicText(
                text,
                modifierValue,
                merged,
                null,
                fontSizeValue,
                textLinesValue,
                minTextLinesValue,
                resolvedMaxTextLines,
                null,
                composerImpl,
                ((flags2 shr 9) and 0x1c00) or (flags and 0x7e) or (0xe000 and shiftedFlags) or (0x70000 and shiftedFlags) or
                    (0x380000 and shiftedFlags) or (shiftedFlags and 0x1c00000) or ((flags shl 18) and 0x70000000),
                256
            )
        } else {
            // In the skipped case nothing is drawn; maxTextLines and textStyle are taken as given
            // so the restart lambda has values to capture.
            composerImpl.skipToGroupEnd()
            resolvedMaxTextLines = maxTextLines
            style = textStyle
        }
        // The re-run gets this run's resolved values and the same id. Bit 1 makes it skip default
        // resolution unless defaults are invalid, so id then affects only flag computation and
        // clearing the style bits.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: Composer, _: Int ->
                LabelImpl(
                    text,
                    modifierValue,
                    fontWeightValue,
                    fontColorValue,
                    textAlignValue,
                    textDecorationValue,
                    fontSizeValue,
                    textLinesValue,
                    minTextLinesValue,
                    resolvedMaxTextLines,
                    style,
                    restartComposer,
                    defaultsBitsSet or 1,
                    defaultsBitsSet2,
                    id
                )
            }
        }
    }

    /**
     * LabelImpl reads this local when bit 0x20000 of id is set and casts the result to
     * TextStyleData.
     */
    @JvmField
    val DefaultTextStyle: ProvidableLocal<TextStyleData> = ProvidableLocal(SingletonGetter())
}
