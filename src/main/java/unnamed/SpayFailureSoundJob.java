/*
 * Coroutine body that plays a payment failure sound from the fragment's context when its Boolean
 * input is true. create and invoke each build a fresh instance holding the input as payload.
 * invoke then runs invokeSuspend directly, which completes in one step without suspending.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;
import android.media.MediaPlayer;

import com.apegroup.mcdonaldsrussia.R;

public final class SpayFailureSoundJob extends SuspendLambda implements Function2 {
    /**
     * Holds the Boolean passed in; invokeSuspend casts it, so any other type fails there.
     */
    public Object payload;
    public final NoCardFragment fragment;

    public SpayFailureSoundJob(Continuation continuation2, NoCardFragment noCardFragment) {
        super(2, continuation2);
        this.fragment = noCardFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SpayFailureSoundJob spayFailureSoundJob = new SpayFailureSoundJob(continuation2, this.fragment);
        spayFailureSoundJob.payload = obj;
        return spayFailureSoundJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2 = (Continuation) obj2;
        SpayFailureSoundJob spayFailureSoundJob = new SpayFailureSoundJob(continuation2, this.fragment);
        spayFailureSoundJob.payload = obj;
        return spayFailureSoundJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Intrinsics6.throwOnFailure(obj);
        if (((Boolean) this.payload).booleanValue()) {
            Context contextRequireContext = this.fragment.requireContext();
            // requireContext makes a detached fragment fail here instead of yielding a null
            // context.
            contextRequireContext.getClass();
            MediaPlayer mediaPlayer = MediaPlayer.create(contextRequireContext, R.raw.spay_failure_payment_sound);
            // Releasing the player on completion frees it once the sound ends, since nothing else
            // keeps a reference to it.
            mediaPlayer.setOnCompletionListener(mp -> mp.release());
            mediaPlayer.start();
        }
        return Unit.INSTANCE;
    }
}
