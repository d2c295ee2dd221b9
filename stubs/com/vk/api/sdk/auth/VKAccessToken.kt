// Stand-in for the VK SDK's access token (com.vk.api.sdk.auth.VKAccessToken), not served here:
// the token and the VK user it was issued to, as the VK app's sign-in answer carries them.
package com.vk.api.sdk.auth

class VKAccessToken(val userId: String, val accessToken: String)
