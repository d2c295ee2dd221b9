/*
 * Lists twelve selectable user pictures, each holding the drawable resource id it shows.
 */
package ru.ralnotra.android.common.model.profile.userpic

import ru.ralnotra.android.common.model.R

/**
 * The Int field is a drawable resource id, not an index into the list.
 */
enum class UserPic(val userPic: Int) {
    PIC_1(R.drawable.pic_1),
    PIC_2(R.drawable.pic_2),
    PIC_3(R.drawable.pic_3),
    PIC_4(R.drawable.pic_4),
    PIC_5(R.drawable.pic_5),
    PIC_6(R.drawable.pic_6),
    PIC_7(R.drawable.pic_7),
    PIC_8(R.drawable.pic_8),
    PIC_9(R.drawable.pic_9),
    PIC_10(R.drawable.pic_10),
    PIC_11(R.drawable.pic_11),
    PIC_12(R.drawable.pic_12);
}
