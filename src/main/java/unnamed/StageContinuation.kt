package unnamed

import kotlin.Pair

/**
 * Transforms each collected value according to [stage] and forwards the result to [next].
 */
class StageContinuation(
    @JvmField val next: StageScope,
    @JvmField val stage: Int
) : StageScope {

    /**
     * Each cast below throws ClassCastException if result is not the type the stage expects, and
     * any stage outside 0 to 28 falls to the else branch.
     */
    override suspend fun emit(result: Any?) {
        when (stage) {

            // 0: wrapped value
            0 -> next.emit((result as PageList).pages)

            // 1: wrapped value
            1 -> next.emit((result as PageList).pages)

            // 2: r?.subtitle()
            2 -> {
                val r = result as ProfileRequest?
                next.emit(r?.subtitle())
            }

            // 3: buildFilters(r)
            3 -> {
                val r = result as ProfileRequest?
                next.emit(r?.let { SpanUtils.buildFilters(it) })
            }

            // 4: r?.description()
            4 -> {
                val r = result as ProfileRequest?
                next.emit(r?.description())
            }

            // 5: label, falling back to the default label
            5 -> {
                val r = result as ProfileRequest?
                next.emit(r?.let { it.label ?: it.defaultLabel })
            }

            // 6: session value
            6 -> {
                val ss = result as SignerSession?
                next.emit(ss?.value)
            }

            // 7: release name unless hidden
            7 -> {
                val r = result as ProfileRequest?
                val name = r?.releaseName()
                // A null or hidden request emits null even when it has a release name.
                next.emit(if (r != null && !r.isHidden()) name else null)
            }

            // 8: ids as a set, taken from the state holder or else from the model entries
            8 -> {
                val bundle = result as ContextBundle
                val holder = bundle.stateHolder
                // A present state holder wins even when its ids are empty; model entries are used
                // only when the holder is null, and a null model gives an empty set.
                val list = if (holder != null) {
                    holder.ids
                } else {
                    (bundle.model?.entries ?: emptyList()).map { it.id }
                }
                next.emit(list.toSet())
            }

            // 9: wrapped value
            9 -> next.emit((result as PageList).pages)

            // 10: status content
            10 -> next.emit((result as StatusHolder).content)

            // 11: map values whose state is relevant
            11 -> {
                val map = result as Map<*, TrackedEntry>
                // Keys are discarded; only values in a relevant state are kept, in the map's
                // iteration order.
                val filtered = map.values.filter { TrackedStates.relevant.contains(it.state) }
                next.emit(filtered)
            }

            // 12: forwards only non-null values
            12 -> {
                // A null result is dropped rather than forwarded, so the next scope receives
                // nothing at all for it.
                if (result != null) next.emit(result)
            }

            // 13: releases sorted with comparator 22
            13 -> {
                val src = result as List<ProfileRequest>
                // The key joins id and version, so id 7 with version 3 gives "release:7:3". The
                // creation time falls back to createdAt when the JSON has no release_created_at.
                val mapped = src.map { r ->
                    AppRelease(
                        "release:" + r.id + ":" + r.version,
                        r.releaseName() ?: r.name,
                        r.json.optLong("release_created_at", r.createdAt),
                        r
                    )
                }
                // sortedWith is stable, so releases that compare equal keep their input order.
                next.emit(mapped.sortedWith(ListComparator(22)))
            }

            // 14: selected type if selectable, else Releases
            14 -> {
                // Releases is emitted whenever type selection is off, whatever selectedType holds.
                val out = (result as StatusHolder).let { if (it.typeSelectable) it.selectedType else LoadType.Releases }
                next.emit(out)
            }

            // 15: All?
            15 -> next.emit((result as LoadType) == LoadType.All)

            // 16: non-null titles
            16 -> next.emit((result as List<CatalogInfo>).mapNotNull { it.title })

            // 17: all app ids of the wrapped items as a set
            17 -> {
                // A request with nothing to ask (no authors) emits a plain empty list, not a page.
                val apps = (if (result is PageList) result.pages else result) as Iterable<StackRecord>
                next.emit(apps.flatMap { it.getAppIds() }.toSet())
            }

            // 18: map -> pair of name and id
            18 -> {
                val out = (result as List<ProfileRequest>).map { r -> StringPair2(r.name, r.id) }
                next.emit(out)
            }

            // 19: items with a non-empty app list
            19 -> {
                // A request with nothing to ask (no authors) emits a plain empty list, not a page.
                val apps = (if (result is PageList) result.pages else result) as Iterable<StackRecord>
                next.emit(apps.filter { it.apps.isNotEmpty() })
            }

            // 20: channel items, empty list if null
            20 -> {
                val cs = result as ChannelState
                next.emit(cs.items ?: emptyList<Any?>())
            }

            // 21: selected ids as a set
            21 -> {
                val selection = result as SelectionState
                next.emit(selection.selectedIds.toSet())
            }

            // 22: list as a set plus a fixed entry
            22 -> {
                val base = (result as List<*>).toSet()
                // Because this is a set, the fixed entry appears once even if the list already
                // contains it.
                next.emit(base + "78ce6faa72264387284e647ba6938995735ec8c7d5c5a65737e55130f026307d")
            }

            // 23: map passed through
            23 -> next.emit(result as Map<*, *>)

            // 24: count > 0
            24 -> next.emit((result as CountHolder).count > 0)

            // 25: always emits false
            25 -> next.emit(false)

            // 26: same as 19
            26 -> {
                // A request with nothing to ask (no authors) emits a plain empty list, not a page.
                val apps = (if (result is PageList) result.pages else result) as Iterable<StackRecord>
                next.emit(apps.filter { it.apps.isNotEmpty() })
            }

            // 27: all app ids as a set
            27 -> {
                val out = (result as List<StackRecord>).flatMap { it.getAppIds() }.toSet()
                next.emit(out)
            }

            // 28: mentions extracted from the content, empty if none
            28 -> {
                val shape = (result as PageList).pages as Shape?
                next.emit(shape?.content?.let { MentionsHelper.extractMentions(it) } ?: emptySet<Any?>())
            }

            // map entries -> key to non-blank name, entries without a name dropped
            else -> {
                // Keys must be String and values Shape, or the cast throws. Keys are unique in the
                // source map, so no entry is overwritten by toMap.
                val map = result as Map<*, *>
                next.emit(map.entries.mapNotNull { e ->
                    val k = e.key as String
                    val v = ComposeUtils2.getNonBlankName(e.value as Shape)
                    if (v != null) Pair(k, v) else null
                }.toMap())
            }
        }
    }

    /** emit under the names its Java continuation frames (StageResume, SuspendingContinuation, ValueContinuation) re-enter. */
    suspend fun runStage(result: Any?) = emit(result)

    suspend fun process(result: Any?) = emit(result)

    suspend fun p(result: Any?) = emit(result)
}
