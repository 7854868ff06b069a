package unnamed

// Second names that SharedUtils.kt gives the R8 lambda classes whose bodies the pending Java files
// hold (matched by constructor shape and kind); they come in with those files.

/** The note screen's item contents: kind 2 the placeholder (app not found), 3 comments loading, 4 the other comments' header. */
typealias SemanticsBlockHolder = LabelRenderer

/** The dialogs host's effect that completes the transitions of dialogs gone from the back stack (kind 3). */
typealias TransitionEffectLambda = ContinuationLambda

/** The account a NIP-42 AUTH answer is signed for: the client's own key (signer). */
typealias AuthAccount = IoliteIdentity

val IoliteIdentity.signer: ByteArray get() = privateKey
