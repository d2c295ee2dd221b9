package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

data class MonopolyImageTokenResponse(@Alias("image_token") val imageToken: String?)
