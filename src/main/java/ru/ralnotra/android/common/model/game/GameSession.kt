/*
 * Gson fills this session from the snake_case JSON keys named by @SerializedName; only gameToken
 * can be read outside, and nothing outside can set it.
 */
package ru.ralnotra.android.common.model.game

import com.google.gson.annotations.SerializedName

class GameSession {

    @SerializedName("game_token")
    var gameToken : String? = null
        private set

    @SerializedName("token_type")
    private var tokenType : String? = null

    @SerializedName("expires_in")
    private var expiresIn : Int? = null

    @SerializedName("campaign_id")
    private var campaignId : String? = null
}
