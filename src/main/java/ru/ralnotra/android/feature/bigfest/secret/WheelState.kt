/*
 * Wheel states, each tied to the JSON animation file it plays.
 */
package ru.ralnotra.android.feature.bigfest.secret

enum class WheelState(val animationRes: String) {
    LOADING("bigfest_secret_wheel_loading_animation.json"),
    FINISH("bigfest_secret_wheel_finish_animation.json")
}
