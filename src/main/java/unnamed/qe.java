/*
 * Compose helpers that turn a target value into animated State. a handles floats: when given the
 * default spec a, it swaps in a remembered spring built with 0.01f, then delegates to b with
 * converter f34.g. b remembers a result holder, a FlowRepository, the current spec and a channel.
 * It sends each new target through a side effect and runs a launched effect that drives the
 * animation.
 */
package unnamed;

import java.util.Map;

public abstract class qe {
	/**
	 * Compared by identity in a(), not by equality, to detect that the caller kept the default.
	 */
	public static final SpringSpec a = rv.T(0.0f, 0.0f, null, 7);

	static {
		Map map = tw3.a;
		float f = 1.0f;
		Float.floatToRawIntBits(f);
		Float.floatToRawIntBits(f);
		Float.floatToRawIntBits(f);
		Float.floatToRawIntBits(f);
	}

	public static final State a(float f, RememberedSpring spec, String str, Composer composer, int i, int i2) {
		RememberedSpring animationSpec;
		String label = (i2 & 8) != 0 ? "FloatAnimation" : str;
		if (spec == a) {
			composer.b0(1144115775);
			boolean changed = composer.c(0.01f);
			Object cached = composer.P();
			// The spring is rebuilt only when composer.c reports that the 0.01f input changed, or
			// when nothing is cached yet.
			if (changed || cached == ComposerEmpty.a) {
				cached = rv.T(0.0f, 0.0f, 0.01f, 3);
				composer.l0(cached);
			}
			animationSpec = (SpringSpec) cached;
			composer.p(false);
			int flags = (i << 3) & 57344;
			return b(Float.valueOf(f), f34.g, animationSpec, null, label, composer, flags, 0);
		}
		composer.b0(1144225701);
		composer.p(false);
		animationSpec = spec;
		int flags = (i << 3) & 57344;
		return b(Float.valueOf(f), f34.g, animationSpec, null, label, composer, flags, 0);
	}

	public static final State b(Object obj, TwoWayConverter converter, MotionSpec spec, Float f, String str, Composer composer, int i, int i2) {
		MotionSpec currentSpec;
		if ((i2 & 8) != 0) {
			f = null;
		}
		// Cached objects are read back in call order through P(), so the remember steps below must
		// keep their order and count.
		Object cached = composer.P();
		Object empty = ComposerEmpty.a;
		if (cached == empty) {
			cached = StateFactory.m(null);
			composer.l0(cached);
		}
		State stateHolder = (MutableState) cached;
		Object cachedAnimatable = composer.P();
		if (cachedAnimatable == empty) {
			cachedAnimatable = new FlowRepository(obj, converter, f);
			composer.l0(cachedAnimatable);
		}
		FlowRepository animatable = (FlowRepository) cachedAnimatable;
		MutableState listener = StateFactory.o(null, composer);
		// A non-null f replaces the spring's c only when the two differ; other specs pass through
		// unchanged.
		if (f == null || !(spec instanceof SpringSpec)) {
			currentSpec = spec;
		} else {
			SpringSpec spring = (SpringSpec) spec;
			currentSpec = spec;
			if (!ih1.r(spring.c, f)) {
				float dampingRatio = spring.a;
				float stiffness = spring.b;
				currentSpec = new SpringSpec(dampingRatio, stiffness, f);
			}
		}
		MutableState specState = StateFactory.o(currentSpec, composer);
		Object cachedChannel = composer.P();
		if (cachedChannel == empty) {
			cachedChannel = ib0.b(-1, 6, null);
			composer.l0(cachedChannel);
		}
		ChannelHandle channel = (ChannelHandle) cachedChannel;
		boolean targetChanged = composer.h(channel) | composer.h(obj);
		Object sideEffect = composer.P();
		if (targetChanged || sideEffect == empty) {
			sideEffect = new md(channel, obj, 1);
			composer.l0(sideEffect);
		}
		wf3.j((Function0) sideEffect, composer);
		boolean effectChanged = composer.h(channel) | composer.h(animatable) | composer.f(specState) | composer.f(listener);
		Object effect = composer.P();
		if (effectChanged || effect == empty) {
			pe launched = new pe(channel, animatable, specState, listener, null, 0);
			composer.l0(launched);
			effect = launched;
		}
		wf3.e((Function2) effect, composer, channel);
		// Until the holder gets a value, callers read animatable.c.
		State value = (State) stateHolder.getValue();
		return value == null ? animatable.c : value;
	}
}
