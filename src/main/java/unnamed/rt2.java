package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class rt2 implements CoroutineScopeProvider, RememberObserver, EffectScope {
    public static final k00 k = new k00(0);
    /**
     * Volatile because getScope() reads it outside the lock. Writes happen only while holding i. k marks
     * a context cancelled before it was built.
     */
    public volatile CoroutineContext j;
    public final CoroutineContext h;
    public final rt2 i;

    public rt2(CoroutineContext h) {
        this.h = h;
        this.i = this;
    }

    @Override
    public final void onRemembered() {
    }

    // Cancels the context if it was already created; otherwise marks it so it is created cancelled.
    public final void b() {
        synchronized (this.i) {
            CoroutineContext cached = this.j;
            if (cached == null) {
                // No context exists yet, so the sentinel makes getScope() build one already cancelled.
                this.j = k;
            } else {
                JobHandle.y(cached, new e11(0));
            }
        }
    }

    @Override
    public final void onForgotten() {
        b();
    }

    @Override
    public final void onAbandoned() {
        b();
    }

    @Override
    public final CoroutineContext getScope() {
        CoroutineContext cached = this.j;
        // Null or k means the context is not yet built. The overlay is prepared outside the lock
        // and discarded if another thread builds the context first.
        if (cached == null || cached == k) {
            ia0 element = (ia0) this.h.get(ia0.i);
            CoroutineContext overlay;
            if (element != null) {
                overlay = new qt2(element, this);
            } else {
                overlay = EmptyCoroutineContext.INSTANCE;
            }
            synchronized (this.i) {
                // Re-read under the lock, so a context another thread has already built is kept
                // rather than replaced.
                cached = this.j;
                if (cached == null) {
                    CoroutineContext context = this.h;
                    kotlinx.coroutines.Job parent = (kotlinx.coroutines.Job) context.get(JobHandle.a0);
                    cached = context.plus(new gk1(parent)).plus(EmptyCoroutineContext.INSTANCE).plus(overlay);
                } else if (cached == k) {
                    CoroutineContext context = this.h;
                    kotlinx.coroutines.Job parent = (kotlinx.coroutines.Job) context.get(JobHandle.a0);
                    JobHandle child = new gk1(parent);
                    // b() ran before creation, so the child is cancelled up front.
                    child.C(new e11(0));
                    cached = context.plus(child).plus(EmptyCoroutineContext.INSTANCE).plus(overlay);
                }
                this.j = cached;
            }
        }
        cached.getClass();
        return cached;
    }
}
