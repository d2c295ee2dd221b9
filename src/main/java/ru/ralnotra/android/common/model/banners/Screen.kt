/*
 * Banner screens; Gson maps each constant to and from its SerializedName string instead of its
 * name.
 */
package ru.ralnotra.android.common.model.banners

import com.google.gson.annotations.SerializedName

enum class Screen {

    @SerializedName("all") ALL,

    @SerializedName("main_screen") MAIN,

    @SerializedName("menu_screen") MENU,

    @SerializedName("main_delivery") DELIVERY,

    @SerializedName("order") ORDER
}
