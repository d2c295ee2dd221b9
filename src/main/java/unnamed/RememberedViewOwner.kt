package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class RememberedViewOwner : Function3<Modifier,Composer,Int,Any>
{
    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Any
    {
        composer.startReplaceGroup(359872873)
        val w = ViewOwnerHolder.current(composer)
        var dk :ClickActionListener
        var changed=composer.changed(w)
        var result=composer.rememberedValue()
        // Build a new listener only when w changed or the stored value is Composer.Empty; otherwise
        // the remembered one is reused.
        if(changed || result===Composer.Empty)
        {

            dk= ClickActionListener(w.insets)
            composer.updateRememberedValue(dk)
        }
        else
        {
            dk = result as ClickActionListener
        }


        composer.endReplaceGroup()
        return dk
    }
}
