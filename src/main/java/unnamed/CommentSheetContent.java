/*
 * A two-argument composable function object whose kind is fixed by the constructor. The String
 * constructor sets kind 0, which lays out a column holding a header row (title, optional version
 * row, close button), an optional header view, either a comment field with its error or a prompt,
 * and a post button. The other constructor sets kind 1, which forwards all its captured values to
 * ComposeUtils2.StackCommentsSection. Fields are typed Object because the two kinds store
 * different types in them, and invoke casts them back per kind. The text-change and post callbacks
 * are cached in the composer and rebuilt only when their inputs change.
 */
package unnamed;

import dev.welsalio.app.R;

/**
 * Kind 0 draws the comment sheet, kind 1 draws the stack comments section;
 * both kinds share the captured slots.
 */
public final class CommentSheetContent implements Function2 {
   public final int kind;
   public final Object header;
   public final Object sheetState;
   public final Object commentText;
   public final Object placeholder;
   public final Object promptText;
   public final Function0 onPromptClick;
   public final Object postLabel;
   public final Function1 onPost;
   public final Function0 onClose;
   public final Object title;
   public final Object version;

   /**
    * The flags argument is not kept; kind 1 computes its own flags when invoked.
    */
   public CommentSheetContent(LoadedPage header, Function1 onPost, Modifier placeholder, Function1 promptText, Function1 postLabel, Function1 title, Function0 onPromptClick, Function2 version, Function0 onClose, Function1 sheetState, Function0 commentText, int flags) {
      this.kind = 1;
      this.header = header;
      this.onPost = onPost;
      this.placeholder = placeholder;
      this.promptText = promptText;
      this.postLabel = postLabel;
      this.title = title;
      this.onPromptClick = onPromptClick;
      this.version = version;
      this.onClose = onClose;
      this.sheetState = sheetState;
      this.commentText = commentText;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      switch (this.kind) {
         case 0: {
            String header = (String)this.header;
            CommentSheetState state = (CommentSheetState)this.sheetState;
            MutableState commentText = (MutableState)this.commentText;
            String placeholder = (String)this.placeholder;
            String promptText = (String)this.promptText;
            String postLabel = (String)this.postLabel;
            String title = (String)this.title;
            String version = (String)this.version;
            Composer composer = (Composer)composerValue;
            int changed = (Integer)changedValue;
            // The body runs when composer.S returns true; its second argument is false only when
            // the low two bits of changed equal 2 (for example changed = 6). When the body does
            // not run, composer.V() is called instead.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // Children of the column are spaced 16 apart.
               SpacedAlignedArrangement columnArrangement = new SpacedAlignedArrangement(16.0F, true, new ErrorLogger(9));
               ModifierCompanion modifier = ModifierCompanion.b;
               // The sheet fills the width (t83.d with 1.0F) and carries the commentSheet test
               // tag.
               Modifier sheetModifier = ObjectUtils.withTestTag(DatabaseCloser.L(t83.d(modifier, 1.0F), 20.0F, 0.0F, 20.0F, 20.0F, 2), "commentSheet");
               ColumnMeasurePolicy columnPolicy = j60.a(columnArrangement, WindowBounds.u, composer, 0);
               int columnHash = Long.hashCode(composer.T);
               CompositionLocalMap columnLocals = composer.l();
               Modifier columnModifier = RememberHelper.M(composer, sheetModifier);
               NodeFactory nodeFactory = ComposeNodeNames.b;
               // Every layout node here is emitted the same way: e0 starts it, the node is created
               // from nodeFactory when composer.S is true and composer.o0() is called otherwise,
               // then the measure policy, locals, hash and modifier are set. The two nested rows
               // repeat this pattern.
               composer.e0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }

               NodeUpdater.l(ComposeNodeNames.f, composer, columnPolicy);
               NodeUpdater.l(ComposeNodeNames.e, composer, columnLocals);
               Integer columnHashValue = columnHash;
               NodeUpdater.l(ComposeNodeNames.g, composer, columnHashValue);
               NodeUpdater.k(composer, ComposeNodeNames.h);
               NodeUpdater.l(ComposeNodeNames.d, composer, columnModifier);
               VerticalAlignment rowAlignment = WindowBounds.s;
               // Header row with 8 spacing, vertically aligned by rowAlignment.
               RowMeasurePolicy headerPolicy = qw2.a(new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(9)), rowAlignment, composer, 48);
               int headerHash = Long.hashCode(composer.T);
               CompositionLocalMap headerLocals = composer.l();
               Modifier headerModifier = RememberHelper.M(composer, modifier);
               composer.e0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }

               NodeUpdater.l(ComposeNodeNames.f, composer, headerPolicy);
               NodeUpdater.l(ComposeNodeNames.e, composer, headerLocals);
               OutlinedHelpers.q(headerHash, composer, ComposeNodeNames.g, composer, ComposeNodeNames.h);
               NodeUpdater.l(ComposeNodeNames.d, composer, headerModifier);
               // The title row is nested inside the header row and uses the same 8 spacing.
               SpacedAlignedArrangement titleArrangement = new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(9));
               Modifier titleRowModifier = tw2.a();
               RowMeasurePolicy titlePolicy = qw2.a(titleArrangement, rowAlignment, composer, 48);
               int titleHash = Long.hashCode(composer.T);
               CompositionLocalMap titleLocals = composer.l();
               Modifier titleModifier = RememberHelper.M(composer, titleRowModifier);
               composer.e0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }

               NodeUpdater.l(ComposeNodeNames.f, composer, titlePolicy);
               NodeUpdater.l(ComposeNodeNames.e, composer, titleLocals);
               OutlinedHelpers.q(titleHash, composer, ComposeNodeNames.g, composer, ComposeNodeNames.h);
               NodeUpdater.l(ComposeNodeNames.d, composer, titleModifier);
               TextStyle titleStyle = ((Typography)composer.j(SharedPool.DEFAULT)).h;
               // WeightElement(1.0F) makes the title take the row's remaining width, which leaves
               // the version row after it.
               xl3.b(title, new WeightElement(1.0F, false), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110588);
               // The two b0 keys differ by one, so the composer keeps the with-version and
               // without-version branches as separate groups. The same pairing is used for the
               // header and the error below.
               if (version == null) {
                  composer.b0(-885250472);
               } else {
                  composer.b0(-885250471);
                  AppComponentsKt.UpdateRow(version, ObjectUtils.withTestTag(modifier, "commentSheetVersion"), null, null, composer, 48, 12);
               }

               // p(false) closes the version group and p(true) closes the title row node.
               composer.p(false);
               composer.p(true);
               String closeLabel = zt3.l(R.string.close, composer);
               Modifier closeModifier = ObjectUtils.withTestTag(modifier, "closeCommentSheet");
               AppComponentsKt.TypeLabel(R.drawable.ic_close, closeLabel, this.onClose, closeModifier, ButtonVariant.Ghost, composer, 27648);
               // Closes the header row node.
               composer.p(true);
               if (header == null) {
                  composer.b0(-1384797033);
               } else {
                  composer.b0(-1384797032);
                  CommentViews.h(header, composer, 0);
               }

               composer.p(false);
               // state.a selects between the editable comment field and the prompt.
               boolean canComment = state.a;
               EmptyMarker empty = ComposerEmpty.a;
               if (canComment) {
                  composer.b0(-1384725019);
                  String value = (String)commentText.getValue();
                  Modifier fieldModifier = ObjectUtils.withTestTag(t83.d(modifier, 1.0F), "commentField");
                  // composer.P() returns the cached callback. A new ud is built and stored with l0
                  // only when commentText changed or nothing was cached yet (the empty marker).
                  boolean textChanged = composer.f(commentText);
                  Object onValueChange = composer.P();
                  if (textChanged || onValueChange == empty) {
                     onValueChange = new ud(commentText, 8);
                     composer.l0(onValueChange);
                  }

                  RememberHelper.i(value, (Function1)onValueChange, placeholder, fieldModifier, 4, 0, 4, true, composer, 14183424, 32);
                  // state.c, when non-null, is shown as an error under the field.
                  String error = state.c;
                  if (error == null) {
                     composer.b0(-1384350664);
                  } else {
                     composer.b0(-1384350663);
                     ErrorViews.e(error, ObjectUtils.withTestTag(modifier, "commentError"), composer, 48, 0);
                  }

                  composer.p(false);
                  // The second p(false) closes the group opened for the comment field branch.
                  composer.p(false);
               } else {
                  composer.b0(-1384274620);
                  // When commenting is not available, the prompt text and onPromptClick are shown
                  // instead of the field.
                  CommentViews.j(promptText, state, this.onPromptClick, null, composer, 0);
                  composer.p(false);
               }

               // Posting is enabled only when state.a is true, StringUtils.Q returns false for the
               // current text and state.b is false. For example, state.b being true disables the
               // button whatever the text.
               boolean canPost = state.a && !StringUtils.Q((String)commentText.getValue()) && !state.b;
               boolean posting = state.b;
               // Full width with height 48, tagged postComment.
               Modifier postModifier = ObjectUtils.withTestTag(t83.f(t83.d(modifier, 1.0F), 48.0F), "postComment");
               Function1 onPost = this.onPost;
               // The non-short-circuit | makes both composer.f checks run on every pass, so the
               // composer sees the same sequence of checks each time.
               boolean postChanged = composer.f(onPost) | composer.f(commentText);
               Object onClick = composer.P();
               if (postChanged || onClick == empty) {
                  onClick = new sk(onPost, commentText, 1);
                  composer.l0(onClick);
               }

               // canPost and posting are passed as two separate flags, so a post in progress is
               // both disabled and shown as posting.
               AppComponentsKt.ButtonRow(postLabel, (Function0)onClick, postModifier, null, canPost, posting, null, null, null, composer, 0, 456);
               // Closes the outer column node.
               composer.p(true);
            } else {
               composer.V();
            }

            return Unit.a;
         }
         default: {
            LoadedPage page = (LoadedPage)this.header;
            Modifier modifier = (Modifier)this.placeholder;
            Composer composer = (Composer)composerValue;
            // Kind 1 ignores changedValue and passes ComposeUtils2.interleaveBits(9) as the flags.
            int flags = ComposeUtils2.interleaveBits(9);
            ComposeUtils2.StackCommentsSection(page, this.onPost, modifier, (Function1)this.promptText, (Function1)this.postLabel, (Function1)this.title, this.onPromptClick, (Function2)this.version, this.onClose, (Function1)this.sheetState, (Function0)this.commentText, composer, flags);
            return Unit.a;
         }
      }
   }

   /**
    * A null version omits the version row and a null header omits the header view.
    */
   public CommentSheetContent(String header, CommentSheetState sheetState, MutableState commentText, String placeholder, String promptText, Function0 onPromptClick, String postLabel, Function1 onPost, Function0 onClose, String title, String version) {
      this.kind = 0;
      this.header = header;
      this.sheetState = sheetState;
      this.commentText = commentText;
      this.placeholder = placeholder;
      this.promptText = promptText;
      this.onPromptClick = onPromptClick;
      this.postLabel = postLabel;
      this.onPost = onPost;
      this.onClose = onClose;
      this.title = title;
      this.version = version;
   }
}
