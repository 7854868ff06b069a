/*
 * Hosts composable content in a separately managed dm2 window object positioned through a position
 * provider, and tests whether a view's window carries the secure flag. DialogContent reads the
 * host view, the density, the layout direction and the two composition locals declared here. It
 * builds the dm2 once, with a remembered UUID and a body that reads content through a state
 * holder, then keeps it in sync through remembered blocks keyed on the dismiss callback, the
 * properties, the string local and the layout direction. Last, it emits a layout node whose
 * positioning callback and measure policy both act on that same dm2.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

public abstract class DialogHost {

    /**
     * Read as a String in DialogContent and handed to the dm2 and its update blocks.
     */
    public static final ProvidableCompositionLocal primaryProvider;
    /**
     * Read as a Boolean and passed to the dm2 constructor as its final argument.
     */
    public static final ProvidableCompositionLocal secondaryProvider;

    static {
        n9 primaryDefault = n9.q;
        primaryProvider = new ProvidableCompositionLocal(primaryDefault);
        n9 secondaryDefault = n9.p;
        secondaryProvider = new ProvidableCompositionLocal(secondaryDefault);
    }

    public static final void DialogContent(fm2 positionProvider, Function0 onDismissRequest, WindowFlags properties, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        composer.c0(-1772091631);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the dismiss callback was omitted; its slot is marked static and
        // the callback becomes null once composition proceeds.
        int dismissDefault = defaults & 2;
        Function0 dismiss;
        if (dismissDefault != 0) {
            dirty |= 0x30;
            dismiss = onDismissRequest;
        } else if ((changed & 0x30) == 0) {
            dismiss = onDismissRequest;
            dirty |= composer.h(onDismissRequest) ? 32 : 16;
        } else {
            dismiss = onDismissRequest;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(properties) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            if (dismissDefault != 0) {
                dismiss = null;
            }
            View view = (View) composer.j(o9.f);
            Density density = (Density) composer.j(qa0.h);
            String testTag = (String) composer.j(DialogHost.primaryProvider);
            LayoutDirection layoutDirection = (LayoutDirection) composer.j(qa0.n);
            w21 parentComposition = zf0.H(composer);
            // The body below receives this state rather than content itself, because the dm2 is
            // built only once.
            MutableState currentContent = StateFactory.o(content, composer);
            // No inputs, so the remembered UUID stays the same for as long as this call site
            // exists.
            Object[] inputs = new Object[0];
            Object idFactory = composer.P();
            EmptyMarker empty = ComposerEmpty.a;
            if (idFactory == empty) {
                idFactory = n9.r;
                composer.l0(idFactory);
            }
            UUID id = (UUID) hh1.H(inputs, (Function0) idFactory, composer, 48);
            boolean secure = (Boolean) composer.j(DialogHost.secondaryProvider);
            Object rememberedLayout = composer.P();
            // Constructor arguments apply only on first composition; later changes to dismiss,
            // properties, the string local or the layout direction reach the dm2 only through the
            // blocks below.
            if (rememberedLayout == empty) {
                dm2 newLayout = new dm2(dismiss, properties, testTag, view, density, positionProvider, id, secure);
                oc body = new oc(newLayout, currentContent, 1);
                newLayout.n(parentComposition, new ComposableLambdaImpl(body, true, -297523940));
                composer.l0(newLayout);
                rememberedLayout = newLayout;
            }
            dm2 layout = (dm2) rememberedLayout;
            boolean layoutChanged = composer.h(layout);
            int dismissBits = dirty & 0x70;
            int propertiesBits = dirty & 0x380;
            // Rebuilds the block when the dm2 instance changes, when dismiss or properties report
            // different (32 and 256 in their slots), or when the string local or the
            // layout-direction ordinal changed.
            boolean updateChanged = layoutChanged | dismissBits == 32 | propertiesBits == 256 | composer.f(testTag) | composer.d(layoutDirection.ordinal());
            Object disposeBlock = composer.P();
            if (updateChanged || disposeBlock == empty) {
                ic disposer = new ic(layout, dismiss, properties, testTag, layoutDirection);
                composer.l0(disposer);
                disposeBlock = disposer;
            }
            wf3.b(layout, (Function1) disposeBlock, composer);
            // The same keys are compared again for this second block, because each comparison call
            // checks against the value stored at its own slot.
            boolean sideChanged = composer.h(layout) | dismissBits == 32 | propertiesBits == 256 | composer.f(testTag) | composer.d(layoutDirection.ordinal());
            Object sideBlock = composer.P();
            if (sideChanged || sideBlock == empty) {
                jc updater = new jc(layout, dismiss, properties, testTag, layoutDirection);
                composer.l0(updater);
                sideBlock = updater;
            }
            wf3.j((Function0) sideBlock, composer);
            // 4 in bits 1-3 means the position provider differs, so the block that hands the new
            // provider to the dm2 is rebuilt.
            boolean providerChanged = composer.h(layout) | (dirty & 0xe) == 4;
            Object providerBlock = composer.P();
            if (providerChanged || providerBlock == empty) {
                providerBlock = new fc(layout, positionProvider, 2);
                composer.l0(providerBlock);
            }
            wf3.b(positionProvider, (Function1) providerBlock, composer);
            boolean effectChanged = composer.h(layout);
            Object effectBlock = composer.P();
            if (effectChanged || effectBlock == empty) {
                effectBlock = new h(4, null, layout);
                composer.l0(effectBlock);
            }
            // Launched with the dm2 as its key, so it restarts only when a different dm2 instance
            // is remembered.
            wf3.e((Function2) effectBlock, composer, layout);
            boolean positionedChanged = composer.h(layout);
            Object positionedBlock = composer.P();
            if (positionedChanged || positionedBlock == empty) {
                positionedBlock = new lc(layout, 0);
                composer.l0(positionedBlock);
            }
            Function1 onPositioned = (Function1) positionedBlock;
            // The positioning callback is the node's only modifier, so the dm2 learns where this
            // spot in the host layout lands.
            Modifier modifier = yz3.V(ModifierCompanion.b, onPositioned);
            boolean policyChanged = composer.h(layout) | composer.d(layoutDirection.ordinal());
            Object policyBlock = composer.P();
            if (policyChanged || policyBlock == empty) {
                policyBlock = new mc(layout, layoutDirection, 0);
                composer.l0(policyBlock);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyBlock;
            // Emits a layout node: a new node is created while inserting and the existing one is
            // reused otherwise, then the measure policy, the local map, the key hash and the
            // modifier are applied, and p(true) closes the node group.
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = dw1.M(composer, modifier);
            NodeFactory factory = u90.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            NodeUpdater.l(u90.f, composer, measurePolicy);
            NodeUpdater.l(u90.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.l(u90.g, composer, keyHash);
            NodeUpdater.k(composer, u90.h);
            NodeUpdater.l(u90.d, composer, materialized);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // Captures dismiss after defaulting (possibly null), plus the original flags, so a
            // restart repeats the same resolution.
            scope.d = new nc(positionProvider, dismiss, properties, content, changed, defaults);
        }
    }

    public static final boolean isSecureWindow(View view) {
        // The root view's params are window params only when the view is attached to a window; any
        // other kind makes the result false.
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams windowParams;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            windowParams = (WindowManager.LayoutParams) layoutParams;
        } else {
            windowParams = null;
        }
        // 0x2000 is FLAG_SECURE
        return windowParams != null && (windowParams.flags & 0x2000) != 0;
    }
}
