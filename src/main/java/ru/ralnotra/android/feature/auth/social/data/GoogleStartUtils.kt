/*
 * Starts Google sign-in from a fragment and turns the activity result into a Google ID token
 * passed to a callback. startGoogleLogin launches the sign-in intent. The hosting screen must
 * forward its activity result to onGoogleActivityResult, which reads the signed-in account from
 * that Intent.
 */
package ru.ralnotra.android.feature.auth.social.data

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import ru.ralnotra.android.common.model.profile.SocialNetwork
import com.apegroup.mcdonaldsrussia.R

fun startGoogleLogin(fragment: Fragment) {
    // The ID token is requested with the client ID from resources, because onGoogleActivityResult
    // reports only accounts whose idToken is non-null.
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(fragment.getString(R.string.google_client_id))
        .requestEmail()
        .build()

    val gsc = GoogleSignIn.getClient(fragment.requireActivity(), gso)
    val signInIntent = gsc.signInIntent

    // Sign out first so the account picker is shown every time
    gsc.signOut().addOnCompleteListener {
        try {
            // The launch runs after sign-out completes, so the fragment may no longer be resumed
            // by then. In that case nothing is launched.
            if (fragment.isResumed) {
                fragment.startActivityForResult(signInIntent, 423)
            }
        } catch (ignore: ActivityNotFoundException) {
        }
    }
}

fun onGoogleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, onLoggedIn: (SocialNetwork, String) -> Unit) {
    val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
    try {
        // getResult throws ApiException when sign-in fails. That exception is caught below and
        // onLoggedIn is not called, nor is it called when idToken is null.
        val account = task.getResult(ApiException::class.java)
        account?.idToken?.let {
            onLoggedIn(SocialNetwork.GOOGLE, it)
        }
    } catch (e: ApiException) {
    }
}

fun isGoogleLoginAvailable() = true
