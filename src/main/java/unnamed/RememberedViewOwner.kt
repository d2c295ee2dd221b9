package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class RememberedViewOwner : Function3<Modifier,Composer,Int,Any>
{
    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Any
    {
        composer.L(359872873)
        val w = ViewOwnerHolder.current(composer)
        var dk :ClickActionListener
        var changed=composer.K(w)
        var result=composer.w()
        // Build a new listener only when w changed or the stored value is Composer.a.a; otherwise
        // the remembered one is reused.
        if(changed || result===Composer.a.a)
        {

            dk= ClickActionListener(w.insets)
            composer.p(dk)
        }
        else
        {
            dk = result as ClickActionListener
        }


        composer.F()
        return dk
    }
}
