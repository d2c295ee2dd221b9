/*
 * Finishes as soon as it is created, so launching it shows no screen and leaves nothing on the
 * task.
 */
package sid.sdk.auth.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

internal class ReturnToCustomTabsSIDActivity : AppCompatActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        finish()
    }
}
