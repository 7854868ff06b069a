package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import dev.welsalio.app.WelsalioApplication
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Posting a comment (NIP-22, kind 1111): the view models and names MultiCaseSuspendLambda cases 1
// (a comment on an app) and 15 (a reply in a comment thread) read.

typealias AccountManager = SignerAccountStore
typealias Toasts = LogTag
typealias Comment = CommentEntry
typealias AppDetailsState = AppDetailState

/** The account store as the comment posting reads it. */
fun WelsalioApplication.accountManager(): SignerAccountStore = auth()

/** The app's address (32267:pubkey:app id), the reference a comment on it carries. */
val AppRelease.reference: String get() = "32267:$addressKey:$appId"

/** The app's author: the proven key, else the app event's signer (as its comments and zaps are asked for, SpanUtils.buildFilters). */
val AppRelease.addressKey: String? get() = pubkey ?: eventPubkey

/** The relays comments are written to: the inbox relays and the catalog's default relay. */
object DefaultRelays {
    @Suppress("UNCHECKED_CAST")
    @JvmField val WRITE: Set<RelayUrl> = CatalogDefaults.mergedRelays as Set<RelayUrl>
}

/** sendRequest as the comment cases call it (createdAt left to its default), with their continuation. */
internal fun CatalogClient.Companion.publish(
    client: CatalogClient, kind: Int, tags: List<List<String>>, content: String, signer: Contract,
    relays: Set<RelayUrl>, continuation: Continuation, defaults: Int
): Any? = suspend { client.sendRequest(kind, tags, content, signer, relays = relays) }
    .startCoroutineUninterceptedOrReturn(continuation)

/** What a comment is on: an event id, or an address (kind:pubkey:d), and its author. */
class CommentSubject(@JvmField val id: String, @JvmField val author: String)

/** The tags of a kind 1111 comment (NIP-22): the root in upper case, the parent in lower case. */
object CommentTemplates {
    fun forTarget(target: String, targetAuthor: String, parent: Comment?): List<List<String>> {
        val address = target.contains(':')
        val rootKind = if (address) target.substringBefore(':') else null
        val tags = ArrayList<List<String>>()
        tags.add(listOf(if (address) "A" else "E", target))
        if (rootKind != null) tags.add(listOf("K", rootKind))
        tags.add(listOf("P", targetAuthor))
        if (parent == null) {
            tags.add(listOf(if (address) "a" else "e", target))
            if (rootKind != null) tags.add(listOf("k", rootKind))
            tags.add(listOf("p", targetAuthor))
        } else {
            tags.add(listOf("e", parent.eventId))
            tags.add(listOf("k", "1111"))
            tags.add(listOf("p", parent.pubkey))
        }
        return tags
    }

    /** A comment on [subject]; the app's [reference], when known and not the subject itself, is tagged too. */
    fun forSubject(subject: CommentSubject, parent: Comment?, reference: String?): List<List<String>> {
        val tags = forTarget(subject.id, subject.author, parent)
        return if (reference == null || reference == subject.id) tags else tags + listOf(listOf("a", reference))
    }
}

/**
 * The comments sheet's state: loading, posting, the last error, how many comments were posted; the
 * other fields are kept as given (no reader names them yet).
 */
class CommentsUiState(
    @JvmField val loading: Boolean, @JvmField val posting: Boolean, @JvmField val error: String?,
    @JvmField val postedCount: Int, @JvmField val flag4: Boolean, @JvmField val flag5: Boolean,
    @JvmField val flag6: Boolean, @JvmField val flag7: Boolean, @JvmField val value8: Any?,
    @JvmField val value9: Any?, @JvmField val value10: Any?, @JvmField val flag11: Boolean,
    @JvmField val value12: Any?
) {
    companion object {
        /** Copies [s]; a set bit of [mask] keeps that field (bits 0 to 12 in field order). */
        @JvmStatic
        fun copy(
            s: CommentsUiState, loading: Boolean, posting: Boolean, error: String?, postedCount: Int,
            flag4: Boolean, flag5: Boolean, flag6: Boolean, flag7: Boolean, value8: Any?, value9: Any?,
            value10: Any?, flag11: Boolean, value12: Any?, mask: Int
        ) = CommentsUiState(
            if (mask and 1 != 0) s.loading else loading, if (mask and 2 != 0) s.posting else posting,
            if (mask and 4 != 0) s.error else error, if (mask and 8 != 0) s.postedCount else postedCount,
            if (mask and 16 != 0) s.flag4 else flag4, if (mask and 32 != 0) s.flag5 else flag5,
            if (mask and 64 != 0) s.flag6 else flag6, if (mask and 128 != 0) s.flag7 else flag7,
            if (mask and 256 != 0) s.value8 else value8, if (mask and 512 != 0) s.value9 else value9,
            if (mask and 1024 != 0) s.value10 else value10, if (mask and 2048 != 0) s.flag11 else flag11,
            if (mask and 4096 != 0) s.value12 else value12
        )

        /** Marks [state] as posting, the error cleared. */
        fun posting(state: MutableStateFlow) {
            while (true) {
                val current = state.value as CommentsUiState
                val next = copy(current, false, true, null, 0, false, false, false, false, null, null, null, false, null, 8185)
                if (state.i(current, next)) return
            }
        }
    }
}

/** The details view model's state as the comments read it (the shown app). */
class AppDetailsHolder(@JvmField val state: ReadableStateFlow)

/** An app's comments: [post] publishes a comment on [subject] (a reply to parent when given). */
class CommentsViewModel(
    @JvmField val context: WelsalioApplication,
    @JvmField val client: CatalogClient,
    @JvmField val detailsViewModel: AppDetailsHolder
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(
        CommentsUiState(false, false, null, 0, false, false, false, false, null, null, null, false, null)
    )

    fun post(subject: CommentSubject, parent: Comment?, content: String) {
        CommentsUiState.posting(uiState)
        Launchers.launch(ViewModelKt.viewModelScope(this), null, null,
            MultiCaseSuspendLambda(this, subject, parent, content, null, 1), 3)
    }
}

/** One comment thread on [target] by [targetAuthor]: [post] publishes a reply (to parent when given). */
class CommentThreadViewModel(
    @JvmField val strings: Context,
    @JvmField val client: CatalogClient,
    @JvmField val accounts: SignerAccountStore,
    @JvmField val target: String,
    @JvmField val targetAuthor: String
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(
        CommentsUiState(false, false, null, 0, false, false, false, false, null, null, null, false, null)
    )

    fun post(parent: Comment?, content: String) {
        CommentsUiState.posting(uiState)
        Launchers.launch(ViewModelKt.viewModelScope(this), null, null,
            MultiCaseSuspendLambda(this, accounts, parent, content, null, 15), 3)
    }
}
