/*
 * Composable tag sections plus text style and coroutine helpers. DeveloperSection and StackSection
 * each compute change flags, build a ReleaseScreenLambda as leading content and delegate to
 * TagBlock. TagBlock emits a row holding that content, a weighted column with a title and an
 * optional subtitle, and a neutral tag. The text helpers resolve sizes in two unit types, fill
 * unset style values with defaults, and attach color, size and locale spans to a Spannable.
 * awaitResume yields the running coroutine through its dispatcher, and withHeaders rebuilds an
 * HTTP response around a new bs3 body.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import dev.welsalio.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class TextStyleUtilsKt implements dw3 {

    /**
     * Emits a tag block for the developer key in str. The title comes from displayNameOrTruncated,
     * the subtitle is the profile handle, and the leading content is a ReleaseScreenLambda of size
     * 60. On the emit path f is overwritten with 60, so the restart lambda replays with that size
     * whatever the caller passed.
     */
    public static final void DeveloperSection(final String str, final Profile profile, final Function0 function0, Modifier modifier2, float f, Composer composerImpl, final int i) {
        str.getClass();
        function0.getClass();
        composerImpl.c0(-335255586);
        // Each of the four tested parameters adds its higher bit when the composer reports a
        // change (4, 32, 256, 2048) and its lower bit otherwise; 0x6000 sets both bits of the
        // fifth slot unconditionally.
        int h = i | (composerImpl.f(str) ? 4 : 2) | (composerImpl.h(profile) ? 32 : 16) | (composerImpl.h(function0) ? 256 : 128) | (composerImpl.f(modifier2) ? 2048 : 1024) | 0x6000;
        // S receives the low bit and whether the masked flags differ from 9362; only the true path
        // emits content.
        if (composerImpl.S(h & 1, (h & 0x2493) != 9362)) {
            String displayName = ComposeUtils2.displayNameOrTruncated(str, profile);
            // The profile handle is only shown when it is not blank
            String handle = null;
            if (profile != null) {
                String candidate = profile.handle;
                if (candidate != null && !we3.Q(candidate)) {
                    handle = candidate;
                }
            }
            // Slots in TagBlock are three bits wide, and TagBlock has one extra parameter ahead of
            // function0, so shifting by 3 moves each slot up one. For example, function0's 128/256
            // become 1024/2048 inside mask 0x1c00. 0x30000 sets both bits of the leading-content
            // slot.
            int shifted = h << 3;
            TagBlock(displayName, handle, zt3.l(R.string.search_tag_developer, composerImpl), function0, modifier2, qc0.H(-1015492789, new ReleaseScreenLambda(60.0f, profile, str, 2), composerImpl), composerImpl, (shifted & 0xe000) | ((shifted & 0x1c00) | 0x30000));
            // Written so the restart lambda below receives 60 rather than the caller's f.
            f = 60.0f;
        } else {
            composerImpl.V();
        }
        // When t() yields a scope, its d is set to a lambda holding the same arguments and the
        // original i; a null scope registers nothing.
        ScopeUpdateScope scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SectionRecomposeLambda(str, profile, function0, modifier2, f, i, 1);
        }
    }

    /**
     * Same pattern as DeveloperSection for a StackRecord: the title is stackRecord.name, there is
     * no subtitle, and the leading content is a ReleaseScreenLambda of size 30 built from the
     * record and map; f becomes 30 on the emit path.
     */
    public static final void StackSection(final StackRecord stackRecord, final Map map, final Function0 function0, Modifier modifier2, float f, Composer composerImpl, final int i) {
        map.getClass();
        function0.getClass();
        composerImpl.c0(308029020);
        // map is tested with f and the other objects with h, in the same bit slots
        // DeveloperSection uses.
        int h = i | (composerImpl.h(stackRecord) ? 4 : 2) | (composerImpl.f(map) ? 32 : 16) | (composerImpl.h(function0) ? 256 : 128) | (composerImpl.f(modifier2) ? 2048 : 1024) | 0x6000;
        if (composerImpl.S(h & 1, (h & 0x2493) != 9362)) {
            int shifted = h << 3;
            // 0x30030 adds 48 to 0x30000, which sets both bits of the null subtitle slot as well
            // as the leading-content slot, since both arguments are fixed here.
            TagBlock(stackRecord.name, null, zt3.l(R.string.search_tag_stack, composerImpl), function0, modifier2, qc0.H(946487375, new ReleaseScreenLambda(stackRecord, map, 30.0f), composerImpl), composerImpl, (shifted & 0x1c00) | 0x30030 | (shifted & 0xe000));
            f = 30.0f;
        } else {
            composerImpl.V();
        }
        ScopeUpdateScope scope = composerImpl.t();
        if (scope != null) {
            // The final argument 0 selects the stack variant of SectionRecomposeLambda;
            // DeveloperSection passes 1.
            scope.d = new SectionRecomposeLambda(stackRecord, map, function0, modifier2, f, i, 0);
        }
    }

    /**
     * Emits a row containing leadingContent, then a weighted column with str as the title and str2
     * beneath it when non-null, then a neutral TagRow showing str3. A parameter is tested only
     * when the caller left its slot bits at zero, so bits the caller precomputed are kept.
     */
    public static final void TagBlock(final String str, final String str2, final String str3, final Function0 function0, final Modifier modifier2, final ComposableLambdaImpl leadingContent, Composer composerImpl, final int i) {
        composerImpl.c0(-109003581);
        int h;
        // Example: DeveloperSection leaves slots 0 to 2 empty, so str, str2 and str3 are tested
        // here, while function0, modifier2 and leadingContent keep the caller's bits.
        if ((i & 6) == 0) {
            h = (composerImpl.f(str) ? 4 : 2) | i;
        } else {
            h = i;
        }
        if ((i & 48) == 0) {
            h |= composerImpl.f(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            h |= composerImpl.f(str3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            h |= composerImpl.h(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            h |= composerImpl.f(modifier2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            h |= composerImpl.h(leadingContent) ? 131072 : 65536;
        }
        // Same S skip test as the sections, with masks that cover all six slots.
        if (composerImpl.S(h & 1, (h & 74899) != 74898)) {
            VerticalAlignment verticalAlignment = o6.s;
            // Items are spaced 12 apart, and verticalAlignment is passed to the measure policy
            // below.
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(12.0f, true, new ArrangementLambda(9));
            // Modifier chain from the inside out: t83.d with 1.0, zj1.v with gw2.a(14),
            // CoroutineHelpers.w carrying function0, then rv.J with 12.
            Modifier rowModifier = rv.J(CoroutineHelpers.w(zj1.v(t83.d(modifier2, 1.0f), gw2.a(14.0f)), false, null, null, function0, 15), 0.0f, 12.0f, 1);
            RowMeasurePolicy rowMeasurePolicy = qw2.a(arrangement, verticalAlignment, composerImpl, 48);
            // The composer's T hash is read before the node opens and is stored on it later
            // through u90.g.
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap l = composerImpl.l();
            Modifier c2 = dw1.M(composerImpl, rowModifier);
            v90.c.getClass();
            NodeFactory constructor = u90.b;
            // e0 opens the node; when the composer's S field is true, k inserts a node built by
            // constructor, otherwise o0 is called.
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            // The setters run in a fixed order: measure policy, composition locals, hash key, the
            // u90.h setter, then the modifier from dw1.M.
            NodeSetter ye3 = u90.f;
            NodeUpdater.l(ye3, composerImpl, rowMeasurePolicy);
            NodeSetter ye4 = u90.e;
            NodeUpdater.l(ye4, composerImpl, l);
            Integer hashKey = hashCode;
            NodeSetter ye5 = u90.g;
            NodeUpdater.l(ye5, composerImpl, hashKey);
            NodeSetter t8Var = u90.h;
            NodeUpdater.k(composerImpl, t8Var);
            NodeSetter ye6 = u90.d;
            NodeUpdater.l(ye6, composerImpl, c2);
            // Only leadingContent's slot is forwarded: h >> 15 brings its 65536/131072 pair down
            // to 2/4, and & 14 keeps just those bits.
            leadingContent.i(composerImpl, (h >> 15) & 14);
            // Weight 1.0 with fill true gives the text column the space left between the leading
            // content and the tag.
            WeightElement layoutWeight = new WeightElement(1.0f, true);
            ColumnMeasurePolicy columnMeasurePolicy = j60.a(lo.c, o6.u, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.T);
            CompositionLocalMap l3 = composerImpl.l();
            Modifier d2 = dw1.M(composerImpl, layoutWeight);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            NodeUpdater.l(ye3, composerImpl, columnMeasurePolicy);
            NodeUpdater.l(ye4, composerImpl, l3);
            // jf2.q receives the same hash and setters that the row applied in two separate calls.
            jf2.q(hashCode2, composerImpl, ye5, composerImpl, t8Var);
            NodeUpdater.l(ye6, composerImpl, d2);
            long j = bo3.h;
            ProvidableCompositionLocal typography = cr3.a;
            // The title uses color bo3.h and the style in field i of the current Typography; h &
            // 14 passes on only str's change bits.
            xl3.b(str, null, j, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((Typography) composerImpl.j(typography)).i, composerImpl, h & 14, 24960, 110586);
            // A null str2 emits no subtitle but still opens and closes a keyed bracket, so both
            // outcomes make the same call pair.
            if (str2 != null) {
                composerImpl.b0(-1537792462);
                long secondaryColor = bo3.i;
                TextStyle secondaryStyle = ((Typography) composerImpl.j(typography)).k;
                // The subtitle sits 2 below the title through rv.L, in color bo3.i with Typography
                // style k; (h >> 3) & 14 moves str2's bits into slot 0, and 48 covers the modifier
                // slot.
                xl3.b(str2, rv.L(ModifierCompanion.b, 0.0f, 2.0f, 0.0f, 0.0f, 13), secondaryColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, secondaryStyle, composerImpl, ((h >> 3) & 14) | 48, 24960, 110584);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1537483547);
                composerImpl.p(false);
            }
            // Closes the column node; the p(true) after TagRow closes the row.
            composerImpl.p(true);
            // (h >> 6) & 14 moves str3's bits into TagRow's first slot, and 48 covers the fixed
            // tone argument.
            AppComponentsKt.TagRow(str3, TagTone.Neutral, null, null, null, composerImpl, ((h >> 6) & 14) | 48, 28);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        ScopeUpdateScope scope = composerImpl.t();
        if (scope != null) {
            // Kind 4 of RecomposeLambda, holding all six arguments and the caller's original i
            // rather than the computed h.
            scope.d = new RecomposeLambda(str, str2, str3, function0, modifier2, leadingContent, i, 4);
        }
    }

    // Resolves a sp or em size against the given font size; unspecified sizes fall back to it
    public static final float resolveTextSize(long j, float f, Density density) {
        if (wm3.a(j, wm3.c)) {
            return f;
        }
        long b = wm3.b(j);
        // The first unit type is converted by density.j0 alone and ignores f.
        if (TextUnitType.a(b, 4294967296L)) {
            return density.j0(j);
        }
        if (TextUnitType.a(b, 8589934592L)) {
            // The second unit type scales f: a value of 1.5 with f = 16 gives 24.
            return wm3.c(j) * f;
        }
        // Any other unit type yields NaN, so callers have to check for it.
        return Float.NaN;
    }

    // Fills every unspecified style value with its default and resolves the text direction
    public static final TextStyle withDefaults(TextStyle textStyle, LayoutDirection layoutDirection) {
        Object obj = TextStyle.d;
        SpanStyle v = textStyle.a;
        ol3 obj2 = lb3.d;
        ol3 a = v.a;
        // A color equal to k32.H counts as unset and is replaced by lb3.d.
        if (a.equals(k32.H)) {
            a = lb3.d;
        }
        long j = v.b;
        TextUnitType[] obj3 = wm3.b;
        // A long with none of the 1095216660480L bits set counts as unset; j3 and j6 below use the
        // same test.
        long j2 = (j & 1095216660480L) != 0 ? j : lb3.a;
        FontWeight v01Var = v.c;
        FontWeight v01Var2 = v01Var == null ? FontWeight.l : v01Var;
        FontStyleValue p01Var = v.d;
        // A missing font style becomes 0 and a missing char style 65535, each wrapped in a new
        // object.
        int i = p01Var != null ? p01Var.a : 0;
        FontStyleValue p01Var2 = new FontStyleValue(i);
        CharStyle q01Var = v.e;
        int i2 = q01Var != null ? q01Var.a : 65535;
        CharStyle q01Var2 = new CharStyle(i2);
        FontFamilies sz0Var = v.f;
        FontFamilies sz0Var2 = sz0Var == null ? FontFamilies.h : sz0Var;
        String str = v.g;
        if (str == null) {
            str = "";
        }
        long j3 = v.h;
        long j4 = (1095216660480L & j3) != 0 ? j3 : lb3.b;
        xs xsVar = v.i;
        float f = xsVar != null ? xsVar.a : 0.0f;
        // Both a missing xsVar and a NaN value end up as 0.
        if (Float.isNaN(f)) {
            f = 0.0f;
        }
        xs xsVar2 = new xs(f);
        pl3 pl3Var = v.j;
        pl3 pl3Var2 = pl3Var == null ? pl3.c : pl3Var;
        LocaleSnapshot gw1Var = v.k;
        if (gw1Var == null) {
            LocaleSnapshot gw1Var2 = LocaleSnapshot.j;
            // A missing locale snapshot is taken from vk2.a.p().
            gw1Var = vk2.a.p();
        }
        long j5 = v.l;
        // 16 counts as the unset value here and is replaced by lb3.c; applyColorSpan uses the same
        // 16 test.
        if (j5 == 16) {
            j5 = lb3.c;
        }
        lk3 lk3Var = v.m;
        lk3 lk3Var2 = lk3Var == null ? lk3.b : lk3Var;
        u63 u63Var = v.n;
        u63 u63Var2 = u63Var == null ? u63.d : u63Var;
        f34 f34Var = v.o;
        SpanStyle kb3Var = new SpanStyle(a, j2, v01Var2, p01Var2, q01Var2, sz0Var2, str, j4, xsVar2, pl3Var2, gw1Var, j5, lk3Var2, u63Var2, f34Var == null ? bw0.p : f34Var);
        ParagraphStyle ai2Var = textStyle.b;
        int i3 = bi2.b;
        int c3 = ai2Var.a;
        int i4 = 5;
        // A zero c3 becomes 5.
        if (c3 == 0) {
            c3 = 5;
        }
        int c4 = ai2Var.b;
        // Value 3 resolves by layout direction: ordinal 0 gives 4 and ordinal 1 gives 5. Value 0
        // resolves the same way to 1 or 2. Any other ordinal calls bt0.f() and returns null.
        if (c4 == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    bt0.f();
                    return null;
                }
            } else {
                i4 = 4;
            }
            c4 = i4;
        } else if (c4 == 0) {
            int ordinal2 = layoutDirection.ordinal();
            if (ordinal2 == 0) {
                c4 = 1;
            } else {
                if (ordinal2 != 1) {
                    bt0.f();
                    return null;
                }
                c4 = 2;
            }
        }
        long j6 = ai2Var.c;
        if ((j6 & 1095216660480L) == 0) {
            j6 = bi2.a;
        }
        TextIndent ql = ai2Var.d;
        if (ql == null) {
            ql = TextIndent.c;
        }
        PlatformParagraphStyle xk2Var = ai2Var.e;
        LineHeightStyle st1Var = ai2Var.f;
        int p = ai2Var.g;
        // Zero p and c2 become nt1.b and 1; xk2Var and st1Var pass through even when null.
        if (p == 0) {
            p = nt1.b;
        }
        int c2 = ai2Var.h;
        if (c2 == 0) {
            c2 = 1;
        }
        TextMotion jm3Var = ai2Var.i;
        if (jm3Var == null) {
            jm3Var = TextMotion.c;
        }
        ParagraphStyle ai2Var2 = new ParagraphStyle(c3, c4, j6, ql, xk2Var, st1Var, p, c2, jm3Var);
        // The third part, textStyle.c, is carried over unchanged.
        return new TextStyle(kb3Var, ai2Var2, textStyle.c);
    }

    /**
     * Converts a size to pixels relative to f. A relative unit multiplies f directly. For the
     * density-converted unit, when density.m() exceeds 1.05 the value is divided by the size q0
     * gives for f and then multiplied by f; at 1.05 or below, j0 converts it alone. Other types
     * give NaN. Example: relative 2.0 with f = 14 gives 28.
     */
    public static final float scaleToPx(long j, float f, Density density) {
        float f2;
        if (TextUnitType.a(wm3.b(j), 8589934592L)) {
            f2 = wm3.c(j);
        } else {
            if (!TextUnitType.a(wm3.b(j), 4294967296L)) {
                return Float.NaN;
            }
            if (density.m() > 1.05d) {
                f2 = wm3.c(j) / wm3.c(density.q0(f));
            } else {
                return density.j0(j);
            }
        }
        return f2 * f;
    }

    public static final void applyColorSpan(Spannable spannable, long j, int i, int i2) {
        // A value of 16 adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted at either edge of i to i2 is not colored.
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(oq3.W(j)), i, i2, 33);
        }
    }

    /**
     * The density-converted unit becomes an AbsoluteSizeSpan in pixels rounded through e02.E with
     * dip false; the relative unit becomes a RelativeSizeSpan; any other unit adds nothing.
     */
    public static final void applySizeSpan(Spannable spannable, long j, Density density, int i, int i2) {
        long b = wm3.b(j);
        if (TextUnitType.a(b, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(e02.E(density.j0(j)), false), i, i2, 33);
        } else if (TextUnitType.a(b, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(wm3.c(j)), i, i2, 33);
        }
    }

    public static final void applyLocaleSpan(Spannable spannable, LocaleSnapshot gw1Var, int i, int i2) {
        // A null snapshot leaves the text unchanged.
        if (gw1Var != null) {
            // The list is presized with ComposeUtils.x(gw1Var, 10), then filled with each item's
            // Locale in order.
            ArrayList arrayList = new ArrayList<>(ComposeUtils.x(gw1Var, 10));
            for (LocaleItem localeItem : (List<LocaleItem>) gw1Var.h) {
                arrayList.add(localeItem.a);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            // Arrays.copyOf gives LocaleList its own copy of the array.
            spannable.setSpan(new LocaleSpan(new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length))), i, i2, 33);
        }
    }

    /**
     * Copies the response through its d() builder, sets g to a bs3 built from the body's d() and
     * b() values, and builds a new response from it.
     */
    public static final HttpResponse withHeaders(HttpResponse su2Var) {
        su2Var.getClass();
        ru2 ru2Var = su2Var.d();
        ResponseBodyBase responseBody = su2Var.n;
        ru2Var.g = new bs3(responseBody.d(), responseBody.b());
        return ru2Var.a();
    }

    // Gives other coroutines a chance to run before this one resumes
    public static final Object awaitResume(ContinuationImpl continuationImpl) {
        CoroutineContext context = continuationImpl.f();
        f34.L(context);
        // Only a DispatchedResumable can be yielded; any other continuation makes the method
        // return Unit without suspending.
        Continuation continuation = ComposeUtils.T(continuationImpl);
        DispatchedResumable wl0Var;
        if (continuation instanceof DispatchedResumable) {
            wl0Var = (DispatchedResumable) continuation;
        } else {
            wl0Var = null;
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.a;
        Object result;
        if (wl0Var != null) {
            kotlinx.coroutines.CoroutineDispatcher fe0Var = wl0Var.k;
            // When zj1.g0 accepts the dispatcher for this context, dispatchYield queues the
            // continuation with Unit as its result and the method suspends.
            if (zj1.g0(fe0Var, context)) {
                wl0Var.m = unit;
                wl0Var.j = 1;
                fe0Var.dispatchYield(context, wl0Var);
                result = coroutineSingletons;
            } else {
                // Otherwise a q14 marker is added to the context; if dispatchYield leaves its i
                // flag set, the yield is handled here through the loop object from an3.a().
                q14 q14Var = new q14(q14.j);
                CoroutineContext yieldContext = context.plus(q14Var);
                wl0Var.m = unit;
                wl0Var.j = 1;
                fe0Var.dispatchYield(yieldContext, wl0Var);
                if (q14Var.i) {
                    dt0 dt0Var = an3.a();
                    ObjectDeque ooVar = dt0Var.l;
                    // With no queued entries there is nothing to yield to, so Unit returns at
                    // once.
                    if (ooVar == null || ooVar.isEmpty()) {
                        result = unit;
                    } else if (dt0Var.j < 4294967296L) {
                        dt0Var.U(true);
                        try {
                            wl0Var.run();
                            while (dt0Var.W()) {
                            }
                        } catch (Throwable th) {
                            try {
                                wl0Var.i(th);
                            } catch (Throwable th2) {
                                dt0Var.S(true);
                                throw th2;
                            }
                        }
                        dt0Var.S(true);
                        result = unit;
                    } else {
                        // Otherwise the continuation is enqueued through T and the method
                        // suspends.
                        wl0Var.m = unit;
                        wl0Var.j = 1;
                        dt0Var.T(wl0Var);
                        result = coroutineSingletons;
                    }
                } else {
                    result = coroutineSingletons;
                }
            }
        } else {
            result = unit;
        }
        // Any result that is not the suspension marker collapses to Unit.
        if (result == coroutineSingletons) {
            return result;
        }
        return unit;
    }
}
