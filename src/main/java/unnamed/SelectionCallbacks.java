/*
 * Drives a selection-handle drag. d() records which handle is moving and where it sits, and
 * e(delta) accumulates movement and updates the selection. b() and c() clear the recorded handle
 * and position for both kinds, and onCancel() does the same only for kind 0. a() acts only for
 * kind 0, where it resets the drag origin to the handle's current position. Kind 0 works through
 * EditorState's state slots n, o, r and s; kind 1 uses TextFieldSelectionManager's slots r and s
 * and its fields o, q and t.
 */
package unnamed;

/**
 * Handle-drag listener with two modes fixed by the constructors: kind 0 drives an EditorState and
 * kind 1 drives a TextFieldSelectionManager. isStartHandle picks which end of the selection the handle moves.
 */
public final class SelectionCallbacks implements CompletionListener {
   public final int kind;
   public final Object target;
   public final boolean isStartHandle;

   public SelectionCallbacks(TextFieldSelectionManager target, boolean isStartHandle) {
      this.kind = 1;
      this.target = target;
      this.isStartHandle = isStartHandle;
   }

   private final void release() {
   }

   private final void updateSelection(long position, a33 adjustment) {
   }

   @Override
   public final void a(long position, a33 adjustment) {
      switch (this.kind) {
         case 0: {
            EditorState state = (EditorState)this.target;
            // Does nothing while state.e() returns null.
            if (state.e() != null) {
               z23 selection = state.f();
               boolean isStart = this.isStartHandle;
               // Uses the selection's start anchor for the start handle and its end anchor
               // otherwise.
               AnchoredPosition anchor = isStart ? selection.a : selection.b;
               Object selectable = state.a.c.e(anchor.c);
               if (selectable != null) {
                  Segment2 segment = (Segment2)selectable;
                  dn1 coordinates = segment.c();
                  if (coordinates != null) {
                     long handlePosition = segment.a(selection, isStart);
                     // skip positions that are unspecified
                     if ((0x7fffffff7fffffffL & handlePosition) != 9205357640488583168L) {
                        // The adjusted handle point is converted from the selectable's coordinates
                        // through state.j().q.
                        long adjusted = Spacing.a(handlePosition);
                        long converted = state.j().q(coordinates, adjusted);
                        // The converted point becomes origin n and total o is zeroed, so later e()
                        // deltas build up from this new origin.
                        state.n.setValue(new Offset(converted));
                        state.o.setValue(new Offset(0L));
                     }
                  } else {
                     // A missing selectable or missing coordinates only logs through Logger.d and
                     // ErrorLogger.n; no state changes.
                     Logger.d("Current selectable should have layout coordinates.");
                     ErrorLogger.n();
                  }
               } else {
                  Logger.d("SelectionRegistrar should contain the current selection's selectableIds");
                  ErrorLogger.n();
               }
            }
            return;
         }
         default:
            return;
      }
   }

   @Override
   public final void b() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            EditorState state = (EditorState)target;
            // Sets x before o() runs, then clears the handle type r and position s that d() set.
            state.x = true;
            state.o();
            state.r.setValue(null);
            state.s.setValue(null);
            return;
         }
         default: {
            TextFieldSelectionManager manager = (TextFieldSelectionManager)target;
            manager.r.setValue(null);
            manager.s.setValue(null);
            // Clears r and s, then calls t(true); d() and e() call t(false) instead.
            manager.t(true);
            return;
         }
      }
   }

   @Override
   public final void c() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            EditorState state = (EditorState)target;
            // The same steps as b() for both kinds.
            state.x = true;
            state.o();
            state.r.setValue(null);
            state.s.setValue(null);
            return;
         }
         default: {
            TextFieldSelectionManager manager = (TextFieldSelectionManager)target;
            manager.r.setValue(null);
            manager.s.setValue(null);
            manager.t(true);
            return;
         }
      }
   }

   @Override
   public final void d() {
      int kind = this.kind;
      CursorType endHandle = CursorType.SelectionEnd;
      CursorType startHandle = CursorType.SelectionStart;
      boolean isStart = this.isStartHandle;
      Object target = this.target;
      switch (kind) {
         case 0: {
            EditorState state = (EditorState)target;
            // Proceeds only when the handle's stored offset (p for start, q for end) is non-null.
            if ((isStart ? (Offset)state.p.getValue() : (Offset)state.q.getValue()) != null) {
               z23 selection = state.f();
               if (selection != null) {
                  Segment2 segment = state.c(isStart ? selection.a : selection.b);
                  if (segment != null) {
                     dn1 coordinates = segment.c();
                     if (coordinates != null) {
                        long handlePosition = segment.a(selection, isStart);
                        // skip positions that are unspecified
                        if ((0x7fffffff7fffffffL & handlePosition) != 9205357640488583168L) {
                           long adjusted = Spacing.a(handlePosition);
                           long converted = state.j().q(coordinates, adjusted);
                           Offset offset = new Offset(converted);
                           // s gets the handle's position and r the handle type; x is set false
                           // before o(), the opposite of b() and c().
                           state.s.setValue(offset);
                           CursorType handle = isStart ? startHandle : endHandle;
                           state.r.setValue(handle);
                           state.x = false;
                           state.o();
                        }
                     }
                  }
               }
            }
            return;
         }
         default: {
            TextFieldSelectionManager manager = (TextFieldSelectionManager)target;
            // r is set before the layout checks, so it stays set even when d or its layout is
            // null.
            CursorType handle = isStart ? startHandle : endHandle;
            manager.r.setValue(handle);
            long handlePosition = Spacing.a(manager.l(isStart));
            LegacyTextFieldState fieldState = manager.d;
            if (fieldState != null) {
               LayoutResultProxy layout = fieldState.d();
               if (layout != null) {
                  // o stores the starting position and q is reset to 0, so e() can place the
                  // handle by combining o with the accumulated q. t is reset to -1.
                  long offsetValue = manager.o = layout.e(handlePosition);
                  Offset offset = new Offset(offsetValue);
                  manager.s.setValue(offset);
                  manager.q = 0L;
                  manager.t = -1;
                  LegacyTextFieldState currentState = manager.d;
                  if (currentState != null) {
                     currentState.q.setValue(Boolean.TRUE);
                  }
                  // Calls t(false) only when a layout was found.
                  manager.t(false);
               }
            }
            return;
         }
      }
   }

   @Override
   public final void e(long delta) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            EditorState state = (EditorState)target;
            MutableState dragStart = state.n;
            MutableState dragTotal = state.o;
            if (state.e() != null) {
               // Offset.f combines the stored total o with delta, and the candidate position
               // combines origin n with that total.
               long total = Offset.f(((Offset)dragTotal.getValue()).a, delta);
               dragTotal.setValue(new Offset(total));
               long current = Offset.f(((Offset)dragStart.getValue()).a, ((Offset)dragTotal.getValue()).a);
               // When state.n accepts the candidate, it becomes the new origin and the total is
               // zeroed. Otherwise the total keeps growing, so small moves add up across calls
               // until one is accepted.
               if (state.n(current, ((Offset)state.n.getValue()).a, this.isStartHandle, EqualityPolicy.D)) {
                  dragStart.setValue(new Offset(current));
                  dragTotal.setValue(new Offset(0L));
               }
            }
            return;
         }
         default: {
            TextFieldSelectionManager manager = (TextFieldSelectionManager)target;
            // q accumulates the deltas since d(), and s shows o combined with q.
            long total = manager.q = Offset.f(manager.q, delta);
            long current = Offset.f(manager.o, total);
            Offset offset = new Offset(current);
            manager.s.setValue(offset);
            TextFieldValue value = manager.n();
            Offset position = manager.i();
            long positionValue = position.a;
            a33 adjustment = EqualityPolicy.D;
            w41 callback = new w41(9);
            // Recomputes the selection from the current text value and handle position, using
            // isStartHandle and adjustment EqualityPolicy.D.
            TextFieldSelectionManager.c(manager, value, positionValue, false, this.isStartHandle, adjustment, true, callback);
            manager.t(false);
            return;
         }
      }
   }

   @Override
   public final void onCancel() {
      // Kind 1 ignores cancellation; kind 0 clears the same state as b() and c().
      switch (this.kind) {
         case 0: {
            EditorState state = (EditorState)this.target;
            state.x = true;
            state.o();
            state.r.setValue(null);
            state.s.setValue(null);
            return;
         }
         default:
            return;
      }
   }

   /**
    * This kind-0 constructor takes the boolean first, the reverse of the kind-1 constructor's
    * argument order.
    */
   public SelectionCallbacks(boolean isStartHandle, EditorState target) {
      this.kind = 0;
      this.isStartHandle = isStartHandle;
      this.target = target;
   }
}
