package unnamed

// Second names of the markdown parser, whose class (MarkdownParser) is still pending.

/** The mention extraction StageContinuation.kt calls. */
typealias MentionsHelper = MarkdownParser
