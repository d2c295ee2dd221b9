/*
 * Defines Key, an inline wrapper for a Long key code, whose companion calls keyOf and keysOf on a
 * long list of codes and keeps a few results as named constants. Its init blocks and property
 * initializers run once, top to bottom, when the companion is first initialized, so every call
 * happens in source order. Results from init blocks are discarded.
 */
package unnamed

@JvmInline
value class Key(val keyCode: Long) {
    companion object {
        // Native key codes without a named constant are still resolved in declaration order
        init {
            keyOf(0)
            keyOf(1)
            keyOf(2)
            keyOf(3)
        }

        /**
         * Key for the system-wide back operation.
         *
         * On Android, this is the Back button.
         */
        val Back: Key = keyOf(4)

        init {
            keyOf(259)
        }

        /**
         * This is declared after the init block holding 259, so that call has already run when
         * this initializer executes.
         */
        val NavigatePrevious: Key = keyOf(260)

        val NavigateNext: Key = keyOf(261)

        init {
            // In these blocks keysOf takes five codes per call; codes left over at the end of a
            // block go through single keyOf calls.
            keysOf(262, 263, 280, 281, 282)
            keyOf(283)
            keyOf(5)
            keyOf(6)
        }

        /**
         * The five direction keys have no init block between them, so their keyOf calls run one
         * after another.
         */
        val DirectionUp: Key = keyOf(19)

        val DirectionDown: Key = keyOf(20)

        val DirectionLeft: Key = keyOf(21)

        val DirectionRight: Key = keyOf(22)

        val DirectionCenter: Key = keyOf(23)

        init {
            keysOf(268, 269, 270, 271, 24)
            keysOf(25, 26, 27, 28, 7)
            keysOf(8, 9, 10, 11, 12)
            keysOf(13, 14, 15, 16, 81)
            keysOf(69, 17, 70, 18, 29)
            keysOf(30, 31, 32, 33, 34)
            keysOf(35, 36, 37, 38, 39)
            keysOf(40, 41, 42, 43, 44)
            keysOf(45, 46, 47, 48, 49)
            keysOf(50, 51, 52, 53, 54)
            keysOf(55, 56, 57, 58, 59)
            keyOf(60)
        }

        val Tab: Key = keyOf(61)

        val Spacebar: Key = keyOf(62)

        init {
            keyOf(63)
            keyOf(64)
            keyOf(65)
        }

        val Enter: Key = keyOf(66)

        init {
            keyOf(67)
            keyOf(112)
        }

        /**
         * Escape comes after the init block holding 112, so keyOf(112) runs before keyOf(111).
         */
        val Escape: Key = keyOf(111)

        init {
            keysOf(113, 114, 115, 116, 117)
            keysOf(118, 119, 120, 121, 122)
            keysOf(123, 124, 277, 278, 279)
            keysOf(68, 71, 72, 76, 73)
            keysOf(74, 75, 77, 78, 79)
            keyOf(80)
            keyOf(82)
            keyOf(83)
            keyOf(84)
        }

        val PageUp: Key = keyOf(92)

        val PageDown: Key = keyOf(93)

        init {
            keysOf(94, 95, 96, 97, 98)
            keysOf(99, 100, 101, 102, 103)
            keysOf(104, 105, 106, 107, 108)
            keysOf(109, 110, 188, 189, 190)
            keysOf(191, 192, 193, 194, 195)
            keysOf(196, 197, 198, 199, 200)
            keysOf(201, 202, 203, 125, 131)
            keysOf(132, 133, 134, 135, 136)
            keysOf(137, 138, 139, 140, 141)
            keysOf(142, 143, 144, 145, 146)
            keysOf(147, 148, 149, 150, 151)
            keysOf(152, 153, 154, 155, 156)
            keyOf(157)
            keyOf(158)
            keyOf(159)
        }

        /**
         * This runs only after every call in the preceding init blocks, the last of which is
         * keyOf(159).
         */
        val NumPadEnter: Key = keyOf(160)

        init {
            keysOf(161, 162, 163, 126, 127)
            keysOf(85, 86, 130, 87, 88)
            keysOf(89, 90, 128, 222, 129)
            keysOf(226, 272, 273, 274, 275)
            keysOf(91, 164, 165, 166, 167)
            keysOf(168, 169, 170, 171, 172)
            keysOf(173, 174, 175, 176, 177)
            keysOf(178, 179, 180, 181, 182)
            keysOf(183, 184, 185, 186, 187)
            keysOf(204, 205, 206, 207, 208)
            keysOf(209, 210, 211, 212, 213)
            keysOf(214, 215, 216, 217, 218)
            keysOf(219, 220, 221, 223, 224)
            keysOf(276, 225, 229, 230, 231)
            keysOf(232, 233, 234, 235, 236)
            keysOf(237, 238, 239, 240, 241)
            keysOf(242, 243, 244, 245, 246)
            keysOf(247, 248, 249, 250, 251)
            keysOf(252, 253, 254, 255, 256)
            keysOf(257, 258, 264, 265, 266)
            keysOf(267, 284, 285, 286, 287)
            keyOf(288)
        }
    }
}
