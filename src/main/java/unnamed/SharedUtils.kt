/*
 * Collects static helpers that live in the companion of an abstract callback class, grouped by
 * task rather than by type. One group works on Jetpack Compose: it fills an Android autofill
 * ViewStructure from a semantics node, remembers composable lambdas and saveable state in the
 * Composer's slots, and shows dialogs for started back stack entries. For those,
 * renderTranslatedItems calls launchEffectsForItems and rememberCachedHolder, and every remembered
 * value relies on the calls running in the same order on each composition. Another group picks
 * items for named slots greedily in assignItemsToSlots. The rest are byte, hex and XOR helpers,
 * whitespace and character tests, a time-sorted list search used by removeItemsBelow, and readers
 * for a ZIP End of Central Directory record and a binary manifest, where getMinSdkVersion resolves
 * codenames through codenameToApiLevel.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.LongSparseArray
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import android.window.BackEvent
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import unnamed.Invalidation as TimedEntry

/**
 * Subclasses receive results through two callbacks, onError for a Throwable and onPayload for a
 * Payload. The companion's helpers need no instance.
 */
abstract class SharedUtils {

    abstract fun onError(p0: Throwable)

    abstract fun onPayload(p0: Payload)

    companion object {
        const val ZipEocdSize: Int = 9
        const val ZipVersionA: Int = 10
        const val ZipVersionB: Int = 12

        // Shared single instances whose every component is positive infinity, one for each vector
        // size from one to four. The negative-infinity set below mirrors them.
        @JvmField
        val posInfVector1: Vector1 = Vector1(Float.POSITIVE_INFINITY)
        @JvmField
        val posInfVector2: Vector2 = Vector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        val posInfVector3: Vector3 = Vector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        val posInfVector4: Vector4 = Vector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        val negInfVector1: Vector1 = Vector1(Float.NEGATIVE_INFINITY)
        @JvmField
        val negInfVector2: Vector2 = Vector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        @JvmField
        val negInfVector3: Vector3 = Vector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        @JvmField
        val negInfVector4: Vector4 = Vector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        // Composable lambdas built once with tracking off and fixed keys, each wrapping a
        // SemanticsBlockHolder with its own index. They are exposed again near the end of the
        // companion under other names.
        @JvmField
        val cacheHolder2: ComposableLambdaImpl = ComposableLambdaImpl(SemanticsBlockHolder(2), false, 1841232788)

        @JvmField
        val cacheHolder3: ComposableLambdaImpl = ComposableLambdaImpl(SemanticsBlockHolder(3), false, -621739830)

        @JvmField
        val cacheHolder4: ComposableLambdaImpl = ComposableLambdaImpl(SemanticsBlockHolder(4), false, -627143597)

        // A shared zero-length byte array, so a caller needing empty bytes can avoid allocating
        // one.
        @JvmField
        val emptyBytes: ByteArray = ByteArray(0)

        @JvmField
        val emptyCache: EmptyCache = EmptyCache(5)

        // Two separate zero-length stack-trace arrays. They are distinct objects even though both
        // are empty.
        @JvmField
        val emptyStackTrace1: Array<StackTraceElement?> = arrayOfNulls(0)

        @JvmField
        val emptyStackTrace2: Array<StackTraceElement?> = arrayOfNulls(0)

        // Chains a LegacyTextInputModifier, built from the adapter, state and selection manager,
        // after b, so it comes after whatever b already holds.
        @JvmStatic
        fun appendModifier(
            b: Modifier2,
            jb: TextInputAdapter,
            `is`: LegacyTextFieldState,
            gl: TextFieldSelectionManager
        ): Modifier2 {
            return b.then(LegacyTextInputModifier(jb, `is`, gl))
        }

        @JvmStatic
        fun toFlow(g: Callback2, c: FunctionExtensionWrapper): FlowWrapper {
            val yu = FlowProducer(0, g)
            TypeChecks.checkFunctionArity(1, c)
            return FlowWrapper(yu, c)
        }

        // Grows an accumulator that is null, a single value or an ArrayList. Null yields o1 alone.
        // An ArrayList gets o1 appended in place and is returned. Any other value becomes a new
        // list holding itself and then o1. Example: null plus a gives a, adding b gives [a, b],
        // and adding c appends to that same list. A single value that is itself an ArrayList is
        // taken as the accumulator and is appended to.
        @JvmStatic
        fun appendToList(o: Any?, o1: Any?): Any? {
            if (o == null) {
                return o1
            }
            if (o is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (o as ArrayList<Any?>).add(o1)
                return o
            }
            val list = ArrayList<Any?>(4)
            list.add(o)
            list.add(o1)
            return list
        }

        // Fills an Android ViewStructure for one semantics node in two passes. The node's own
        // properties decide autofill type, values, hints, role, toggle and flags. A merged copy
        // that folds in descendant configs decides enabled state and displayed text. The structure
        // is also stored in ks.structures under the node's semanticsId. Later setters override
        // earlier ones, so the order of the class-name calls near the end matters.
        @JvmStatic
        fun populateAutofillStructure(
            structure: ViewStructure,
            sn: AutofillNode,
            id: AutofillId,
            s: String,
            ks: AutofillRegistry
        ) {
            // Because dataIsSensitive starts true, the node is reported sensitive unless its
            // isSensitiveData property says false and it is neither a password nor carries the
            // password hint.
            var dataIsSensitive = true
            var autofillType: AutofillTypeHolder? = null
            var hasEditableText = false
            var state: ToggleState? = null
            var text1: Text? = null
            var state2: AutofillValueHolder? = null
            var autofillHints: AutofillHintsHolder? = null
            var isSelected: Boolean? = null
            var uiRole: RoleHolder? = null
            var isPassword = false
            var autofillMaximumLength: Number? = null
            // The first pass reads only this node's own config, not the merged one, so descendant
            // properties never affect autofill type, value or hints.
            val m = sn.semanticsConfig()
            val h = m?.props
            if (h != null) {
                val keys = h.keys
                val values = h.values
                val metadata = h.metadata
                // The scan stops at index metadata.size - 2, so the final word is never read. When
                // that index is negative, the scan is skipped entirely.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Each metadata word holds eight control bytes; -0x7f7f7f7f7f7f7f80L is 0x8080808080808080
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every group before the last and 7 for the last one.
                            // When group equals lastGroup, (0).inv() is -1 and ushr 31 gives 1.
                            // For an earlier group the difference is negative, its inverse is
                            // non-negative, and the shift gives 0. Example: with lastGroup 2,
                            // groups 0 and 1 scan 8 slots and group 2 scans 7.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0..<count) {
                                // The low byte belongs to the current slot, and a value below 128
                                // means the slot holds an entry. Shifting the word right by 8
                                // after each slot brings the next byte down.
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val value = values[index]
                                    // Each branch either stores a property for use after the scan
                                    // or writes a flag straight onto the structure. A key matching
                                    // no branch is ignored. The casts throw ClassCastException if
                                    // a value has another type.
                                    if (key == SemanticsProperties.contentDataType) {
                                        autofillType = value as AutofillTypeHolder
                                    } else if (key == SemanticsProperties.contentDescription) {
                                        // Only the first description in the list is used. An empty
                                        // list yields null and leaves the description unset.
                                        val description = (value as List<*>).firstOrNull() as String?
                                        if (description != null) {
                                            structure.setContentDescription(description)
                                        }
                                    } else if (key == SemanticsProperties.contentType) {
                                        autofillHints = value as AutofillHintsHolder
                                    } else if (key == SemanticsProperties.editableValue) {
                                        state2 = value as AutofillValueHolder
                                    } else if (key == SemanticsProperties.editableText) {
                                        text1 = value as Text
                                    } else if (key == SemanticsProperties.focused) {
                                        structure.setFocused(value as Boolean)
                                    } else if (key == SemanticsProperties.maxTextLength) {
                                        autofillMaximumLength = value as Int
                                    } else if (key == SemanticsProperties.password) {
                                        // The password property's value is never read; its
                                        // presence alone marks the node as a password.
                                        isPassword = true
                                    } else if (key == SemanticsProperties.isSensitiveData) {
                                        dataIsSensitive = value as Boolean
                                    } else if (key == SemanticsProperties.role) {
                                        uiRole = value as RoleHolder
                                    } else if (key == SemanticsProperties.selected) {
                                        isSelected = value as Boolean
                                    } else if (key == SemanticsProperties.toggleableState) {
                                        state = value as ToggleState
                                    } else if (key == SemanticsKeys.onClick) {
                                        structure.setClickable(true)
                                    } else if (key == SemanticsKeys.onLongClick) {
                                        structure.setLongClickable(true)
                                    } else if (key == SemanticsKeys.requestFocus) {
                                        structure.setFocusable(true)
                                    } else if (key == SemanticsKeys.setText) {
                                        hasEditableText = true
                                    }
                                }
                                word = word shr 8
                            }
                            // A count other than 8 means the last group was just scanned, so the
                            // loop ends here before the group-equality check below.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }

            // Merges the configs of descendants into a copy when this node merges them
            var m1 = sn.semanticsConfig()
            // Merging applies only when this node merges descendants and does not clear semantics.
            // The copy leaves sn's own config unchanged.
            if (m1 != null && m1.isMergingDescendants && !m1.isClearingSemantics) {
                m1 = m1.copy()
                // Nodes are popped from the end of the stack, so the subtree is walked
                // depth-first, starting from the last child.
                val l = ObjectStack(((sn.children() as NodeChildren).vector as NodeVector).content)
                l.pushAll(sn.children())
                while (l.isNotEmpty()) {
                    val sn2 = l.removeAt(l.size - 1) as AutofillNode
                    val m2 = sn2.semanticsConfig()
                    // A child that merges its own descendants is skipped together with its
                    // subtree. A child that clears semantics is merged itself, but its children
                    // are not pushed.
                    if (m2 != null && !m2.isMergingDescendants) {
                        m1.mergeChild(m2)
                        if (!m2.isClearingSemantics) {
                            l.pushAll(sn2.children())
                        }
                    }
                }
            }

            // The second pass reads the merged config, so a disabled or text property anywhere in
            // the merged subtree applies to this node.
            var text2: List<*>? = null
            val h1 = m1?.props
            if (h1 != null) {
                val keys = h1.keys
                val values = h1.values
                val metadata = h1.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0..<count) {
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val value = values[index]
                                    if (key == SemanticsProperties.disabled) {
                                        structure.setEnabled(false)
                                    } else if (key == SemanticsProperties.text) {
                                        text2 = value as List<*>
                                    }
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }

            // A node without a parent is reported with id -1 instead of its semanticsId. Every
            // other node uses its semanticsId for both the autofill id and the view id.
            var semanticsId: Int? = sn.semanticsId
            if (sn.parent() == null) {
                semanticsId = null
            }
            val intValue = semanticsId ?: -1
            structure.setAutofillId(id, intValue)
            structure.setId(intValue, s, null, null)
            // The autofill type comes from the explicit content data type first, then 1 when a
            // setText action exists, then 2 when the node is toggleable. With none of these,
            // setAutofillType is not called.
            val num: Number? = if (autofillType != null) {
                autofillType.type
            } else if (hasEditableText) {
                1
            } else if (state != null) {
                2
            } else {
                null
            }

            if (num != null) {
                structure.setAutofillType(num.toInt())
            }

            if (text1 != null) {
                val t = text1.text
                // Text of 5000 or more characters is cut to 5000. It is cut to 4999 instead when
                // characters 4999 and 5000 form a surrogate pair, so a pair is never split.
                // Example: a 6000-character text with a high surrogate at 4999 and a low one at
                // 5000 yields 4999 characters.
                val a = if (t.length >= 5000) {
                    if (Character.isHighSurrogate(t[4999]) && Character.isLowSurrogate(t[5000])) {
                        t.take(4999)
                    } else {
                        t.take(5000)
                    }
                } else {
                    t
                }

                structure.setAutofillValue(AutofillValue.forText(a))
            }

            // An editable value, when present, is set after the text value and so replaces it.
            if (state2 != null) {
                val k = state2.value
                structure.setAutofillValue(k)
            }

            if (autofillHints != null) {
                val hints = ListUtils.autofillHintsOf(autofillHints)
                if (hints != null) {
                    structure.setAutofillHints(hints)
                }
            }

            // The structure is registered under sn.semanticsId even for a root node, which was
            // reported with -1 above.
            ks.structures.set(sn.semanticsId, AutofillStructureWrapper(structure))
            if (isSelected != null) {
                structure.setSelected(isSelected)
            }

            // A toggle state makes the node checkable, and checked only for On. Without one, a
            // selected flag does the same, unless the role's value is 4.
            if (state != null) {
                structure.setCheckable(true)
                structure.setChecked(state == ToggleState.On)
            } else if (isSelected != null && (uiRole == null || uiRole.value != 4)) {
                structure.setCheckable(true)
                structure.setChecked(isSelected)
            }

            // Only the first hint produced for ErrorLogger.password is compared with the node's
            // hints. If that list is empty, Failures.noSuchElement is reached, and sensitivity,
            // visibility, text, class names and input type are never set.
            val property = ListUtils.autofillHintsOf(ErrorLogger.password)!!
            if (property.isNotEmpty()) {
                val x = property[0]
                val hints = if (autofillHints != null) ListUtils.autofillHintsOf(autofillHints) else null
                val hasPasswordHint = hints != null && hints.contains(x)
                val isSensitiveData = isPassword || hasPasswordHint

                structure.setDataIsSensitive(isSensitiveData || dataIsSensitive)
                structure.setVisibility(if (!sn.nodes.outerCoordinator.isTransparent()) 0 else 4)

                if (text2 != null) {
                    // Each text is followed by a newline, so texts a and b give a, newline, b,
                    // newline, ending with a trailing newline.
                    val textList = StringBuilder()

                    for (text in text2) {
                        textList.appendLine((text as Text).text)
                    }

                    structure.setText(textList.toString())
                    structure.setClassName("android.widget.TextView")
                }

                // A leaf with a role may replace the TextView class name with one chosen by role
                // value. Nodes with setText then override both with EditText, so of the three
                // calls the last one that applies wins.
                if ((sn.children() as NodeChildren).isEmpty() && uiRole != null) {
                    val k: String? = HintKeys.classNameFor(uiRole.value)
                    if (k != null) {
                        structure.setClassName(k)
                    }
                }

                if (hasEditableText) {
                    structure.setClassName("android.widget.EditText")
                    if (autofillMaximumLength != null) {
                        structure.setMaxTextLength(autofillMaximumLength.toInt())
                    }
                    // The input type is set only for editable nodes marked by the password flag or
                    // the password hint, not by the isSensitiveData property.
                    if (isSensitiveData) {
                        structure.setInputType(129)
                    }
                }
                return
            }
            Failures.noSuchElement("Array is empty.")
        }

        /**
         * Picks items for the slots named in [list1] and [list2]; items already in [collection]
         * keep [list], picked items get the entries of [list] that name their groups.
         */
        @JvmStatic
        fun assignItemsToSlots(
            list: List<SlotEntry>,
            collection: Collection<ErrorMessage>,
            list1: List<String>,
            list2: List<String>,
            map: Map<String, SlotCandidates>,
            c: FunctionExtensionWrapper,
            i: Int,
            i1: Int,
        ): LinkedHashMap<ErrorMessage, List<SlotEntry>> {
            // c returns true for an item to exclude, and list3 keeps the items it lets through in
            // their original order.
            val list3 = ArrayList<ErrorMessage>()
            var list4: List<ErrorMessage> = list3
            for (item in collection) {
                if (!(c.invoke(item) as Boolean)) {
                    list3.add(item)
                }
            }
            // Falls back to all items when the filter rejects every one of them
            if (list3.isEmpty()) {
                list4 = collection.toList()
            }
            // Every accepted item starts mapped to the full list. The primary-slot step never
            // replaces these mappings, since it only adds items absent from map1. The secondary
            // step at the end can overwrite them, but with the same list.
            val map1 = LinkedHashMap<ErrorMessage, List<SlotEntry>>()
            for (item in list4) {
                map1[item] = list
            }
            val empty = list1.isEmpty()
            val h: List<ErrorMessage> = emptyList()
            if (!empty) {
                // Each distinct primary name becomes a group of its filtered primary candidates. A
                // missing map entry, or candidates that are all rejected, yield an empty group,
                // which is then refilled with list4.
                val list5 = list1.distinct().map { s ->
                    val candidates = map[s]?.primary ?: h
                    val list6 = ArrayList<ErrorMessage>()
                    for (item in candidates) {
                        if (!(c.invoke(item) as Boolean)) {
                            list6.add(item)
                        }
                    }
                    SlotGroup(s, list6)
                }
                val list6 = list5.map { group ->
                    if (group.items.isEmpty()) SlotGroup.withItems(group, list4) else group
                }
                // Groups that are still empty drop out of the selection but stay in list6 for the
                // final assembly.
                val list7 = list6.filter { it.items.isNotEmpty() }
                val map2 = LinkedHashMap<ErrorMessage, Int>()
                val map3 = HashMap<ErrorMessage, MutableList<Int>>()
                val map4 = HashMap<ErrorMessage, Long>()
                val maxSize = list7.maxOfOrNull { it.items.size }
                // Positions are encoded as groupIndex * l + itemIndex, where l is the largest
                // group size, so comparing codes orders by group first and by index second.
                // Example: with l = 3, index 2 in group 1 encodes as 5, which sorts before index 0
                // in group 2 at 6. With no groups, l falls back to 1.
                val l: Long = maxSize?.toLong() ?: 1L
                // zs marks the groups still accepting picks, and size3 counts them. A group closes
                // once i1 of its items have been picked.
                val zs = BooleanArray(list7.size) { true }
                var size3 = list7.size
                // Counts each item's occurrences, its first position and the groups holding it
                list7.forEachIndexed { i4, group ->
                    group.items.forEachIndexed { i7, item ->
                        map2.merge(item, 1) { a, b -> a + b }
                        map4.putIfAbsent(item, i4 * l + i7)
                        val list8 = map3.getOrPut(item) { ArrayList() }
                        // Groups are visited in order, so checking only the last recorded index
                        // records each group once per item.
                        if (list8.lastOrNull() != i4) {
                            list8.add(i4)
                        }
                    }
                }
                val map5 = HashMap<String, Int>()
                val set = LinkedHashSet<ErrorMessage>()
                // Greedily takes the most shared item, ties going to the earliest position
                while (size3 > 0 && set.size < i && map2.isNotEmpty()) {
                    var s: ErrorMessage? = null
                    var i6 = 0
                    // A key replaces the current best when its count is higher or, on an equal
                    // count, its position code is lower. The first key seen always starts as best.
                    for ((key, count) in map2) {
                        if (s != null && count <= i6) {
                            if (count != i6) {
                                continue
                            }
                            if (map4.getValue(key) >= map4.getValue(s)) {
                                continue
                            }
                        }
                        s = key
                        i6 = count
                    }
                    if (s == null) {
                        break
                    }
                    set.add(s)
                    map2.remove(s)
                    // Each still-open group holding the pick gets one more filled place, counted
                    // by group name. Reaching i1 closes the group.
                    for (groupIndex in map3.getValue(s)) {
                        if (zs[groupIndex]) {
                            val group = list7[groupIndex]
                            val filled = (map5[group.name] ?: 0) + 1
                            map5[group.name] = filled
                            if (filled >= i1) {
                                zs[groupIndex] = false
                                size3--
                                for (item in group.items) {
                                    if (!set.contains(item)) {
                                        val i7 = map2.getValue(item) - 1
                                        if (i7 == 0) {
                                            map2.remove(item)
                                            continue
                                        }
                                        map2[item] = i7
                                        if (map4.getValue(item) / l == groupIndex.toLong()) {
                                            for (other in map3.getValue(item)) {
                                                if (zs[other]) {
                                                    map4[item] = other * l + list7[other].items.indexOf(item)
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Each group keeps, in pick order, at most i1 of the picked items it contains.
                // This includes groups that never entered the selection.
                val list8 = list6.map { group ->
                    SlotGroup.withItems(group, set.filter { group.items.contains(it) }.take(i1))
                }
                // map6 lists, for each picked item, the names of the groups it ended up in.
                val map6 = LinkedHashMap<ErrorMessage, MutableList<String>>()
                for (group in list8) {
                    for (item in group.items) {
                        map6.getOrPut(item) { ArrayList() }.add(group.name)
                    }
                }
                // Items already in map1 keep their full list. For a new item, each entry whose
                // groupNames overlap the item's groups is copied with its names narrowed to that
                // overlap. Entries with null or non-overlapping names are dropped, and the item is
                // added only if some entry remains. Example: entry names [x, y] and item groups
                // {y, z} give a copy with [y].
                for ((key, value) in map6) {
                    if (!map1.containsKey(key)) {
                        val set1 = value.toSet()
                        val list9 = ArrayList<SlotEntry>()
                        for (entry in list) {
                            val names = entry.groupNames
                            val entry1: SlotEntry? = if (names != null) {
                                val list10 = ArrayList<String>()
                                for (name in names) {
                                    if (set1.contains(name)) {
                                        list10.add(name)
                                    }
                                }
                                if (list10.isNotEmpty()) {
                                    SlotEntry(
                                        entry.items,
                                        list10,
                                        entry.extras,
                                        entry.attributes,
                                        entry.startValue,
                                        entry.endValue,
                                        entry.count,
                                        entry.label
                                    )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            if (entry1 != null) {
                                list9.add(entry1)
                            }
                        }
                        if (list9.isNotEmpty()) {
                            map1[key] = list9
                        }
                    }
                }
            }
            // Secondary names need no selection. The first i1 filtered candidates of each distinct
            // name get the full list, overwriting any earlier mapping for that item, which keeps
            // its original place in the ordered map.
            for (s in list2.distinct()) {
                val candidates = map[s]?.secondary ?: h
                val list5 = ArrayList<ErrorMessage>()
                for (item in candidates) {
                    if (!(c.invoke(item) as Boolean)) {
                        list5.add(item)
                    }
                }
                for (item in list5.take(i1)) {
                    map1[item] = list
                }
            }
            return map1
        }

        // Remembers one ComposableLambdaImpl per call site, created with tracking on and key i
        // only on first use. Later calls with a different body swap that body in, so the same
        // instance is returned across compositions.
        @JvmStatic
        fun rememberCachedHolder(i: Int, j: Any, y: Composer): ComposableLambdaImpl {
            var r3 = y.rememberedValue()
            if (r3 === ComposerEmpty.marker) {
                r3 = ComposableLambdaImpl(j, true, i)
                y.updateRememberedValue(r3)
            }
            val dVar = r3 as ComposableLambdaImpl
            // The comparison uses !=, so an equal body is left as it is. When a previously set
            // body changes on a tracked instance, the single scope and every scope in the list are
            // invalidated through their owners and then cleared, so each reader recomposes with
            // the new body.
            if (dVar.body != j) {
                val wasUnset = dVar.body == null
                dVar.body = j
                // A changed body invalidates the scopes that read the old one
                if (!wasUnset && dVar.tracked) {
                    val scope = dVar.scope
                    if (scope != null) {
                        val owner = scope.owner
                        if (owner != null) {
                            owner.invalidate(scope, null)
                        }
                        dVar.scope = null
                    }
                    val scopes = dVar.scopes
                    if (scopes != null) {
                        val size = scopes.size
                        for (i2 in 0..<size) {
                            val other = scopes[i2] as RestartScope
                            val owner = other.owner
                            if (owner != null) {
                                owner.invalidate(other, null)
                            }
                        }
                        scopes.clear()
                    }
                }
            }
            return dVar
        }

        // Remembers a StateFactoryLambda(16) factory, rebuilt whenever changedInt(0) reports a
        // change. It hands the factory to rememberSaveable with ThrottledState.saver and no
        // inputs, so the state comes from the factory at first and from the saver when restored.
        @JvmStatic
        fun rememberListHolder(y: Composer): ThrottledState {
            val objArr: Array<Any?> = arrayOfNulls(0)
            val d: Boolean = y.changedInt(0)
            var arrayList = y.rememberedValue()
            if (d || arrayList === ComposerEmpty.marker) {
                arrayList = StateFactoryLambda(16)
                y.updateRememberedValue(arrayList)
            }

            return Saveables.rememberSaveable(
                objArr,
                ThrottledState.saver,
                arrayList as Callback0,
                y,
                0
            ) as ThrottledState
        }

        // The slot for i is cleared to the empty marker before the comparison, so it is emptied
        // even when it held something other than o. A mismatch, compared by identity, is then
        // reported through ComposeErrors.runtimeError.
        @JvmStatic
        fun releaseSlot(d: SlotEditor, i: Int, o: Any?) {
            val index = d.slotIndexFor(i)
            val slots = d.slots
            val o2 = slots[index]
            slots[index] = ComposerEmpty.marker
            if (o === o2) {
                return
            }
            ComposeErrors.runtimeError("Slot table is out of sync (expected $o, got $o2)")
        }

        // z selects vertical, otherwise horizontal. The clip for that orientation is chained
        // first, then LayoutModifier with the state's interactions, then LayoutScrollModifier.
        // This order fixes which modifier wraps which.
        @JvmStatic
        fun applyOrientationModifier(b: Modifier2, l: ThrottledState, z: Boolean): Modifier2 {
            val pf = Orientation.Vertical
            val pf1 = if (z) pf else Orientation.Horizontal
            val source = l.interactions
            val b2 = ModifierCompanion.INSTANCE
            val d = if (pf1 == pf) {
                ClipModifiers.clip(b2, ScrollClipShapes.vertical)
            } else {
                ClipModifiers.clip(b2, ScrollClipShapes.horizontal)
            }
            return b.then(d).then(
                LayoutModifier(
                    null,
                    null,
                    null,
                    source,
                    pf1,
                    l,
                    true,
                    true
                )
            ).then(LayoutScrollModifier(l, z))
        }

        // Packs the width into the high 32 bits and the height into the low 32 bits as raw float
        // bits. The mask on the height is needed because toLong sign-extends, so a negative
        // height's bits would otherwise fill the high half and overwrite the width.
        @JvmStatic
        fun packSizeToLong(is2: FloatRect): Long {
            val f = is2.right - is2.left
            val f2 = is2.bottom - is2.top
            val l = f.toRawBits().toLong()
            return (f2.toRawBits().toLong() and 0xffffffffL) or (l shl 32)
        }

        // Returns the first index in [start, end) holding neither a tab nor a space, or end when
        // all are blank. A start at or past end also returns end.
        @JvmStatic
        fun skipWhitespaceForward(sequence: CharSequence, start: Int, end: Int): Int {
            var i = start
            while (i < end) {
                val charAt = sequence[i]
                if (charAt != '\t' && charAt != ' ') {
                    return i
                }
                i++
            }
            return end
        }

        // Walks from start down to end inclusive and returns the first index holding neither a tab
        // nor a space. If all are blank it returns end - 1. Example: for "ab  " with start 3 and
        // end 0 it returns 1, and for two spaces with start 1 and end 0 it returns -1.
        @JvmStatic
        fun skipWhitespaceBackward(sequence: CharSequence, start: Int, end: Int): Int {
            var i = start
            while (i >= end) {
                val charAt = sequence[i]
                if (charAt != '\t' && charAt != ' ') {
                    return i
                }
                i--
            }
            return end - 1
        }

        // Splits l into x (high 32 bits) and y (low 32 bits) as floats. Equal halves print the
        // circular form with one value, and unequal halves print both. NaN never equals itself, so
        // NaN halves print as elliptical.
        @JvmStatic
        fun cornerRadiusToString(l: Long): String {
            val x = (l shr 32).toInt()
            val f = Float.fromBits(x)
            val y = (l and 4294967295L).toInt()
            if (f == Float.fromBits(y)) {
                return "CornerRadius.circular(" + NavigationKt.formatFloat(Float.fromBits(x)) + ")"
            }
            return "CornerRadius.elliptical(" + NavigationKt.formatFloat(Float.fromBits(x)) + ", " + NavigationKt.formatFloat(
                Float.fromBits(y)
            ) + ")"
        }

        // Writes i XORed bytes into buffer while reading from buffer1 and buffer2, advancing the
        // position of all three by i. The check requires a non-negative i and at least i bytes
        // remaining in each buffer. Otherwise nothing is read or written and
        // Failures.illegalArgument is called.
        @JvmStatic
        fun xorBuffers(buffer: ByteBuffer, buffer1: ByteBuffer, buffer2: ByteBuffer, i: Int) {
            if (i >= 0 && buffer1.remaining() >= i && buffer2.remaining() >= i && buffer.remaining() >= i) {
                for (i1 in 0..<i) {
                    buffer.put((buffer1.get().toInt() xor buffer2.get().toInt()).toByte())
                }
                return
            }
            Failures.illegalArgument("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
        }

        // i and i1 are the start offsets in bs and bs1, and i2 is the length of the new result
        // array. The check requires a non-negative i2 and that each array holds i2 bytes from its
        // offset. Example: bs of size 10 passes with i 4 and i2 6 but fails with i 5. On failure,
        // Failures.illegalArgument is called and null is returned.
        @JvmStatic
        fun xorByteArraysAt(
            i: Int,
            i1: Int,
            i2: Int,
            bs: ByteArray,
            bs1: ByteArray
        ): ByteArray? {
            if (i2 >= 0 && bs.size - i2 >= i && bs1.size - i2 >= i1) {
                val bArr = ByteArray(i2)
                for (i3 in 0..<i2) {
                    bArr[i3] =
                        (bs[i3 + i].toInt() xor bs1[i3 + i1].toInt()).toByte()
                }
                return bArr
            }
            Failures.illegalArgument("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            return null
        }

        // Equal lengths are required. Both arrays are then XORed from offset 0 over their full
        // length into a new array.
        @JvmStatic
        fun xorByteArrays(bs: ByteArray, bs1: ByteArray): ByteArray? {
            if (bs.size == bs1.size) {
                return xorByteArraysAt(0, 0, bs.size, bs, bs1)
            }
            Failures.illegalArgument("The lengths of x and y should match.")
            return null
        }

        @JvmStatic
        fun createFloatSpringSpec(f: Float): FlowRepository {
            return FlowRepository(f, AnimationSupport.floatConverter, 0.01f, 8)
        }

        // Composable that shows a dialog for each back stack entry of cl's navigator that is at
        // least STARTED, or for every entry in inspection mode. The filtered list is remembered
        // and rebuilt only when the back stack list changes. launchEffectsForItems attaches an
        // effect per entry built from this list. A launched effect keyed on the transitions set
        // and the finished list runs a TransitionEffectLambda.
        @JvmStatic
        fun renderTranslatedItems(cl: LayerContainer, y: Composer, i: Int) {
            y.startRestartGroup(294589392)
            // The body is skipped only when cl is unchanged, the low two bits of i are clear and
            // the composer is skipping. An unchanged cl gives 2, and (2 or 0) and 3 equals 2. A
            // changed cl gives 4, whose low bits are 0, so the body runs.
            if ((((if (y.changedInstance(cl)) 4 else 2) or i) and 3) != 2 || !y.isSkipping()) {
                val stateHolder = AnimationSupport.rememberStateHolder(y)
                val backStack = FlowStates.collectAsState(cl.navigatorState().backStack, y)
                val value = backStack.value as List<*>
                val inspectionMode = y.consume(InspectionLocals.inspectionMode) as Boolean
                val changed = y.changed(value)
                var o = y.rememberedValue()
                val empty = ComposerEmpty.marker
                if (changed || o === empty) {
                    val visible = ObservableList()
                    o = visible
                    val list = ArrayList<Any?>()
                    for (o1 in value) {
                        val entry = o1 as BackStackEntry
                        // compareTo against STARTED keeps entries in STARTED or a later state.
                        if (inspectionMode || entry.lifecycleHolder.lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                            list.add(o1)
                        }
                    }
                    visible.addAll(list)
                    y.updateRememberedValue(o)
                }
                val visible = o as ObservableList
                launchEffectsForItems(visible, backStack.value as List<*>, y, 0)
                val transitions = FlowStates.collectAsState(cl.navigatorState().transitionsInProgress, y)
                var o1 = y.rememberedValue()
                // finished is remembered once with no key, so unlike the visible list it survives
                // back stack changes.
                if (o1 === empty) {
                    o1 = ObservableList()
                    y.updateRememberedValue(o1)
                }
                val finished = o1 as ObservableList
                y.startReplaceGroup(-367418626)
                val iterator = visible.listIterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as BackStackEntry
                    val destination = entry.destination as DialogDestination
                    // The callback passed as each dialog's first argument is rebuilt when cl or
                    // that entry changes. The content lambda goes through rememberCachedHolder, so
                    // one holder keeps receiving the newest DialogContentLambda.
                    val z = y.changedInstance(cl) or y.changedInstance(entry)
                    var o2 = y.rememberedValue()
                    if (z || o2 === empty) {
                        o2 = CallbackLambda(cl, entry, 18)
                        y.updateRememberedValue(o2)
                    }
                    Saveables.dialog(
                        o2 as Callback0,
                        destination.properties,
                        rememberCachedHolder(1129586364, DialogContentLambda(entry, cl, stateHolder, finished, destination), y),
                        y,
                        384
                    )
                }
                y.endGroup(false)
                val value1 = transitions.value as Set<*>
                val z = y.changed(transitions) or y.changedInstance(cl)
                var o2 = y.rememberedValue()
                if (z || o2 === empty) {
                    val effect = TransitionEffectLambda(transitions, cl, finished, null, 3)
                    y.updateRememberedValue(effect)
                    o2 = effect
                }
                EffectHelpers.launchedEffect(value1, finished, o2 as Callback2, y)
            } else {
                y.skipToGroupEnd()
            }
            val vr = y.endRestartGroup()
            if (vr != null) {
                vr.updateBlock = RestartLambda(i, 8, cl)
            }
        }

        // Copies the platform event's fields. frameTimeMillis is read only on SDK 36 and later and
        // is 0 below that.
        @JvmStatic
        fun toSwipeBackEvent(event: BackEvent): SwipeBackEvent {
            val touchX = event.touchX
            val touchY = event.touchY
            val progress = event.progress
            val swipeEdge = event.swipeEdge
            val l = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
            return SwipeBackEvent(swipeEdge, progress, touchX, touchY, l)
        }

        // Composable that registers, for every entry in collection, a disposable effect keyed on
        // that entry's lifecycle, with an observer built from the entry, list and inspection mode.
        // The body is skipped only when list and collection are both unchanged, the masked bits of
        // i are clear and the composer is skipping. Unchanged list and collection give 2 or 16,
        // which stays 18 after masking with 0x13.
        @JvmStatic
        fun launchEffectsForItems(list: List<*>, collection: Collection<*>, y: Composer, i: Int) {
            y.startRestartGroup(1537894851)
            if ((((if (y.changedInstance(list)) 4 else 2) or i or (if (y.changedInstance(collection)) 32 else 16)) and 0x13) == 18 && y.isSkipping()) {
                y.skipToGroupEnd()
            } else {
                val inspectionMode = y.consume(InspectionLocals.inspectionMode) as Boolean
                for (item in collection) {
                    val entry = item as BackStackEntry
                    val lifecycle = entry.lifecycleHolder.lifecycle
                    val z = y.changedBoolean(inspectionMode) or y.changedInstance(list) or y.changedInstance(entry)
                    var o = y.rememberedValue()
                    // The observer lambda is rebuilt when inspection mode, list or the entry
                    // changes, and kept otherwise.
                    if (z || o === ComposerEmpty.marker) {
                        o = LifecycleObserverLambda(entry, list, inspectionMode)
                        y.updateRememberedValue(o)
                    }
                    EffectHelpers.disposableEffect(lifecycle, o as FunctionExtensionWrapper, y)
                }
            }
            val vr = y.endRestartGroup()
            if (vr != null) {
                vr.updateBlock = ComposeContentLambda2(list, collection, 12)
            }
        }

        // Maps 0-9, a-f and A-F to 0 through 15. The characters ':', 'g' and 'G' sit just past
        // each range. 'W' and '7' sit ten below 'a' and 'A', so subtracting them numbers the
        // letters from 10. Example: 'b' - 'W' is 98 - 87 = 11, and 'F' - '7' is 70 - 55 = 15. Any
        // other character throws IllegalArgumentException.
        @JvmStatic
        fun parseHexDigit(c: Char): Int {
            if ('0' <= c && c < ':') {
                return c - '0'
            }
            if ('a' <= c && c < 'g') {
                return c - 'W'
            }
            if ('A' <= c && c < 'G') {
                return c - '7'
            }
            throw IllegalArgumentException("Unexpected hex digit: $c")
        }

        /** Runs [nl1] with [k]; a failure keeps [k] as a suppressed exception. */
        @JvmStatic
        suspend fun suspendCallWithHandler(
            `in`: ThrowingHandler,
            nl1: CoroutineWrapper,
            k: Throwable?
        ) {
            // The same exception is rethrown after k is attached. k is not added when it is e
            // itself, since a Throwable cannot suppress itself.
            try {
                nl1.callSuspending(`in`, k)
            } catch (e: Throwable) {
                if (k != null && k !== e) {
                    e.addSuppressed(k)
                }
                throw e
            }
        }

        // Starting at the search position for time i, removes entries whose time is below i1 and
        // stops at the first entry at or above i1. The list must be sorted by time. Example: times
        // [1, 3, 5, 8] with i 3 and i1 8 remove 3 and 5. When several entries share time i, the
        // search may land on any of them, so earlier ones stay.
        @JvmStatic
        fun removeItemsBelow(list: MutableList<TimedEntry>, i: Int, i1: Int) {
            var s = binarySearchByTime(i, list)
            if (s < 0) {
                s = -s - 1
            }
            while (s < list.size) {
                if (list[s].time >= i1) {
                    return
                }
                list.removeAt(s)
            }
        }

        // Animations count as enabled when the global animator duration scale is above 0, which
        // defaults to 1 when unset. The value is remembered per context and read again only when
        // the context changes, not when the setting does.
        @JvmStatic
        fun areAnimationsEnabled(y: Composer): Boolean {
            val context = y.consume(AndroidLocals.context) as Context
            val f = y.changed(context)
            var r5 = y.rememberedValue()
            if (f || r5 === ComposerEmpty.marker) {
                r5 = Settings.Global.getFloat(
                    context.contentResolver, "animator_duration_scale", 1.0f
                ) > 0.0f
                y.updateRememberedValue(r5)
            }
            return r5 as Boolean
        }

        // Shifts i left by 3 * (i1 % 10) + 1 bits. Example: i1 12 gives a shift of 7.
        @JvmStatic
        fun bitsForSlot(i: Int, i1: Int): Int {
            return i shl (i1 % 10 * 3 + 1)
        }

        // Walks a group table with five ints per group, where the fourth int is the span of the
        // group, itself included. A node group is added and its children are not visited.
        // Otherwise the first child starts right after the group, and each next child starts right
        // after the previous child's span. Example: group 0 with span 4 and a child of span 2 at 1
        // visits 1, then 3, and stops at 4.
        @JvmStatic
        fun collectLeafNodes(z: TreeNodeReader, list: ArrayList<Any?>, i: Int) {
            val groups = z.groups
            if (z.isNode(i)) {
                list.add(z.node(i))
                return
            }
            val end = groups[i * 5 + 3] + i
            var i2 = i + 1
            while (i2 < end) {
                collectLeafNodes(z, list, i2)
                i2 += groups[i2 * 5 + 3]
            }
        }

        // Sums the sizes first, checking before each addition that the total stays within
        // Int.MAX_VALUE, then copies the parts in order into one new array. If the total would
        // overflow, Logger.fail is called and null is returned.
        @JvmStatic
        fun concatByteArrays(vararg bs: ByteArray): ByteArray? {
            var i = 0
            for (part in bs) {
                if (i > Integer.MAX_VALUE - part.size) {
                    Logger.fail("exceeded size limit")
                    return null
                }
                i += part.size
            }
            val bArr = ByteArray(i)
            var offset = 0
            for (part in bs) {
                java.lang.System.arraycopy(part, 0, bArr, offset, part.size)
                offset += part.size
            }
            return bArr
        }

        // The length and every character are checked before decoding starts. Each pair gives one
        // byte, with its first character as the high nibble, so "0aFF" gives 0x0a and then 0xff.
        // The accepted code ranges are the same as in hexCharToInt.
        @JvmStatic
        fun hexStringToBytes(s: String): ByteArray? {
            if (s.length % 2 == 0) {
                for (index in 0..<s.length) {
                    val ch = s[index]
                    if ((48 > ch.code || ch.code >= 58) && (97 > ch.code || ch.code >= 103) && (65 > ch.code || ch.code >= 71)) {
                        Failures.illegalArgument("invalid hex")
                        return null
                    }
                }
                val bArr = ByteArray(s.length / 2)
                for (i in 0..<bArr.size) {
                    val i2 = i * 2
                    bArr[i] = ((hexCharToInt(s[i2]) shl 4) or hexCharToInt(s[i2 + 1])).toByte()
                }
                return bArr
            }
            Failures.illegalArgument("hex length must be even")
            return null
        }

        // Uses the same mapping as parseHexDigit. An invalid character goes to
        // Failures.illegalState, and 0 is returned if that call returns.
        @JvmStatic
        fun hexCharToInt(c: Char): Int {
            if (48 <= c.code && c.code < 58) {
                return c - '0'
            }
            if (97 <= c.code && c.code < 103) {
                return c - 'W'
            }
            if (65 <= c.code && c.code < 71) {
                return c - '7'
            }
            Failures.illegalState("invalid hex")
            return 0
        }

        // For each response key with a text value, finds the node at that key among t's current
        // nodes and passes the text to its setTextSubstitution action. The action's Boolean result
        // is discarded. Keys that lack a response, text, node, action holder or action are
        // skipped. The long key is narrowed to Int for the node lookup.
        @JvmStatic
        fun applyTranslationResponses(t: TranslationSet, array: LongSparseArray<*>) {
            val size = array.size()
            for (i in 0..<size) {
                val keyAt = array.keyAt(i)
                val response = array.get(keyAt) as ViewTranslationResponse?
                if (response != null) {
                    val value: TranslationResponseValue? = TranslationApi.textValueOf(response)
                    if (value != null) {
                        val charSequence = value.text
                        if (charSequence != null) {
                            val t1 = t.currentNodes().get(keyAt.toInt()) as ViewTranslationNode?
                            if (t1 != null) {
                                val a = t1.node
                                if (a != null) {
                                    val d = a.config
                                    val o = d.props.get(SemanticsKeys.setTextSubstitution)
                                    val x = o as CallbackHolder?
                                    if (x != null) {
                                        val b = x.action as FunctionExtensionWrapper?
                                        if (b != null) {
                                            b.invoke(Text(charSequence.toString())) as Boolean?
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Masking with 255 first turns a negative byte into 0 through 255, so -1 prints as ff. The
        // high nibble comes first and the letters are lowercase.
        @JvmStatic
        fun bytesToHex(bs: ByteArray): String {
            val sb = StringBuilder(bs.size * 2)
            for (b in bs) {
                val value = b.toInt() and 255
                sb.append("0123456789abcdef"[value ushr 4])
                sb.append("0123456789abcdef"[value and 15])
            }
            return sb.toString()
        }

        @JvmStatic
        fun longsEqual(l: Long, l1: Long): Boolean {
            return l == l1
        }

        // Scans from i to the end. Returns -1 when c is absent or when i is at or past the length.
        @JvmStatic
        fun indexOfChar(c: Char, sequence: CharSequence, i: Int): Int {
            var i2 = i
            val length = sequence.length
            while (i2 < length) {
                if (sequence.get(i2).code == c.code) {
                    return i2
                }
                i2++
            }
            return -1
        }

        // Keeps i when o is null, the map is empty or the key at i is already o. Otherwise it
        // looks o up and moves to its index, keeping i if o is missing. An i at or past size also
        // triggers the lookup.
        @JvmStatic
        fun findPositionForKey(i: Int, gq: KeyIndexMap, o: Any?): Int {
            var i2 = i
            if (o != null && !(gq.size() == 0) && (i2 >= gq.size() || o != gq.keyAt(i2))) {
                val i3 = gq.indexOf(o)
                if (i3 != -1) {
                    i2 = i3
                }
            }
            return i2
        }

        // Returns the index of an entry whose time equals i in a list sorted by time, or
        // -(insertion point + 1) when there is none. Example: times [2, 5, 9] searched for 6 end
        // with low 2 and return -3, which removeItemsBelow turns back into 2.
        @JvmStatic
        fun binarySearchByTime(i: Int, list: List<*>): Int {
            var low = 0
            var high = list.size - 1
            while (low <= high) {
                val mid = (low + high).ushr(1)
                val w = (list[mid] as TimedEntry).time.compareTo(i)
                if (w < 0) {
                    low = mid + 1
                } else if (w <= 0) {
                    return mid
                } else {
                    high = mid - 1
                }
            }
            return -(low + 1)
        }

        // Locates the End of Central Directory record and checks that the central directory it
        // describes lies wholly before it. The search runs first with 0 and then with 65535, the
        // largest comment a ZIP file can carry. Sources under 22 bytes cannot hold the record and
        // fail at once.
        @JvmStatic
        @Throws(IOException::class, ZipFormatException::class)
        fun findCentralDirectory(ov: ZipSource): ZipEndRecord {
            var sh3: ObjectPair? = null
            if (ov.size() >= 22L) {
                sh3 = ZipSections.findEocd(ov, 0)
                if (sh3 == null) {
                    sh3 = ZipSections.findEocd(ov, 65535)
                }
            }
            if (sh3 == null) {
                throw ZipFormatException("ZIP End of Central Directory record not found")
            }
            val a = sh3.first as ByteBuffer
            val eocdOffset = sh3.second as Long
            a.order(ByteOrder.LITTLE_ENDIAN)
            ZipSections.assertLittleEndian(a)
            // The 32-bit fields are read as unsigned by masking, so a stored 0xFFFFFFFF read as -1
            // becomes 4294967295. Offset 16 holds the central directory start and offset 12 its
            // size. Start plus size gives its end, which must not pass the record's own offset.
            val l = a.getInt(a.position() + 16).toLong() and 4294967295L
            if (l > eocdOffset) {
                throw ZipFormatException(
                    "ZIP Central Directory start offset out of range: $l. ZIP End of Central Directory offset: $eocdOffset"
                )
            }
            ZipSections.assertLittleEndian(a)
            val l1 = a.getInt(a.position() + 12).toLong() and 4294967295L
            val l2 = l + l1
            if (l2 > eocdOffset) {
                throw ZipFormatException(
                    "ZIP Central Directory overlaps with End of Central Directory. CD end: $l2, EoCD start: $eocdOffset"
                )
            }
            ZipSections.assertLittleEndian(a)
            // In the ZIP format, the unsigned 16-bit value at offset 10 is the total count of
            // entries.
            val i2 = a.getShort(a.position() + 10).toInt() and 65535
            return ZipEndRecord(l, l1, i2, eocdOffset, a)
        }

        /**
         * Reads an integer attribute value from the binary manifest.
         * @param buffer Buffer containing the binary manifest.
         * @param attributeName Name of the element holding the attribute.
         * @param attributeId Resource ID of the attribute.
         * @return The attribute value.
         * @throws ManifestAttributeException If the value is missing, of an unsupported type or the manifest is malformed.
         */
        @JvmStatic
        @Throws(ManifestAttributeException::class)
        fun getManifestAttributeValue(buffer: ByteBuffer, attributeName: String, attributeId: Int): Int {
            try {
                val parser = BinaryXmlParser(buffer)
                var event = parser.eventType
                // Elements are walked in document order regardless of depth, and the method
                // returns from the first element named attributeName that carries the attribute.
                // Element names and attributes are read only at event 3.
                while (event != 2) {
                    if (event == 3) {
                        val current = parser.eventType
                        if (attributeName == (if (current != 3 && current != 4) null else parser.elementName)) {
                            var index = 0
                            while (index < (if (parser.eventType != 3) -1 else parser.attributeCount)) {
                                if (parser.attributeNameResId(index) == attributeId) {
                                    // Raw value types are folded into kinds, and only kinds 1 and
                                    // 2 pass. Raw types 16 and 17 give kind 2, and raw type 3
                                    // gives kind 1.
                                    val kind = when (parser.attributeAt(index).type) {
                                        1 -> 3
                                        3 -> 1
                                        16, 17 -> 2
                                        18 -> 4
                                        else -> 0
                                    }
                                    if (kind != 1 && kind != 2) {
                                        throw ManifestAttributeException(
                                            "Unsupported value type, " + kind + ", for attribute "
                                                    + String.format("0x%08X", Integer.valueOf(attributeId)) + " under element " + attributeName
                                        )
                                    }
                                    return parser.intValue(index)
                                }
                                index++
                            }
                        }
                    }
                    event = parser.next()
                }
                // Reached when no matching element carried the attribute before the parser
                // reported event 2.
                throw ManifestAttributeException(
                    "Failed to determine APK's " + attributeName + " attribute " + String.format("0x%08X", Integer.valueOf(attributeId))
                            + " value"
                )
            } catch (c: XmlParseException) {
                throw ManifestAttributeException(
                    "Unable to determine value for attribute " + String.format("0x%08X", Integer.valueOf(attributeId))
                            + " under element " + attributeName + "; malformed binary resource: AndroidManifest.xml", c
                )
            }
        }

        // Maps a codename by its first letter only, which must be A to Z. An exact table match
        // returns its level, and a letter before every entry returns 1. Any other letter adds its
        // distance from the nearest earlier entry to that entry's level. Example: if that entry
        // pairs 'C' with n, then 'E' gives n + 2. An empty codename is treated as a space and
        // rejected.
        @JvmStatic
        @Throws(CodenameException::class)
        fun codenameToApiLevel(codename: String): Int {
            val leader = codename.firstOrNull() ?: ' '
            if (leader !in 'A'..'Z') {
                throw CodenameException("Unable to determine APK's minimum supported Android platform version" + " : Unsupported codename in AndroidManifest.xml's minSdkVersion: \"" + codename + "\"")
            }
            val table = CodenameTable.entries
            val tableComparator = CodenameTable.comparator
            var index = Arrays.binarySearch(table, ObjectPair(leader, null), tableComparator)
            if (index >= 0) return table[index].second as Int
            index = -1 - index
            if (index == 0) return 1
            val refRelativeOffset = table[index - 1]
            return leader.code - (refRelativeOffset.first as Char).code + (refRelativeOffset.second as Int)
        }

        // Returns the largest minSdkVersion over every uses-sdk element at depth 2 with an empty
        // namespace, or 1 when there is none. A uses-sdk element without the attribute counts as
        // 1. A kind-1 value is resolved as a codename through codenameToApiLevel, a kind-2 value
        // is read as an integer, and any other kind throws.
        @JvmStatic
        @Throws(MinSdkException::class)
        fun getMinSdkVersion(buffer: ByteBuffer): Int {
            try {
                val parser = BinaryXmlParser(buffer)
                var event = parser.eventType
                var minSdk = 1
                while (event != 2) {
                    if (event == 3 && parser.depth == 2) {
                        val current = parser.eventType
                        var namespace: String? = null
                        if ("uses-sdk" == (if (current != 3 && current != 4) null else parser.elementName)) {
                            val current2 = parser.eventType
                            if (current2 == 3 || current2 == 4) {
                                namespace = parser.namespace
                            }
                            if (namespace!!.isEmpty()) {
                                var declared = 1
                                var index = 0
                                while (index < (if (parser.eventType != 3) -1 else parser.attributeCount)) {
                                    if (parser.attributeNameResId(index) == android.R.attr.minSdkVersion) {
                                        val kind = when (parser.attributeAt(index).type) {
                                            1 -> 3
                                            3 -> 1
                                            16, 17 -> 2
                                            18 -> 4
                                            else -> 0
                                        }
                                        if (kind != 1) {
                                            if (kind != 2) {
                                                throw MinSdkException("Unable to determine APK's minimum supported Android: unsupported value type in AndroidManifest.xml's minSdkVersion. Only integer values supported.")
                                            }
                                            declared = parser.intValue(index)
                                        } else {
                                            declared = codenameToApiLevel(parser.stringValue(index))
                                        }
                                        break
                                    }
                                    index++
                                }
                                minSdk = Math.max(minSdk, declared)
                            }
                        }
                    }
                    event = parser.next()
                }
                return minSdk
            } catch (c: XmlParseException) {
                throw MinSdkException(
                    "Unable to determine APK's minimum supported Android platform version: malformed binary resource: AndroidManifest.xml",
                    c
                )
            }
        }

        // Accepts exactly 64 characters of lowercase hex; uppercase letters are rejected.
        @JvmStatic
        fun isSha256Hex(s: String): Boolean {
            return s.length == 64 && s.all { it in '0'..'9' || it in 'a'..'f' }
        }

        // True for code points whose Character.getType is any of the categories 20 through 30.
        // Otherwise true only for the nine code points listed below.
        @JvmStatic
        fun isSpecialSymbol(i: Int): Boolean {
            return when (Character.getType(i)) {
                23, 29, 28, 30, 22, 20, 27, 26, 25, 24, 21 -> {
                    true
                }

                else -> {
                    when (i) {
                        36, 43, 96, 124, 126, 94 -> true
                        60, 61, 62 -> true
                        else -> false
                    }
                }
            }
        }

        // The five listed code points count directly. Any other code point passes only if
        // Character.getType reports category 12.
        @JvmStatic
        fun isWhitespaceOrFormat(i: Int): Boolean {
            if (i != 9 && i != 10 && i != 12 && i != 13 && i != 32) {
                return Character.getType(i) == 12
            }
            return true
        }

        // The names that Java callers use for the helpers above.
        @JvmStatic
        fun toHex(bs: ByteArray): String = bytesToHex(bs)

        @JvmStatic
        fun xorWithKey(bs: ByteArray, bs1: ByteArray): ByteArray? = xorByteArrays(bs, bs1)

        @JvmStatic
        fun scroll(b: Modifier2, l: ThrottledState, z: Boolean): Modifier2 = applyOrientationModifier(b, l, z)

        @JvmStatic
        fun rememberScrollState(y: Composer): ThrottledState = rememberListHolder(y)

        @JvmStatic
        fun reactionGroups(list: List<*>, collection: Collection<*>, y: Composer, i: Int) = launchEffectsForItems(list, collection, y, i)

        /** The normalized form of a relay URL, or null when it is not one. */
        @JvmStatic
        fun normalizeRelayUrl(url: String): String? = Pairs.parseRelayHost(url)

        // The note screen's item contents under the names its list reads: the placeholder (no app),
        // the comments' loading row and the other comments' header.
        @JvmField
        val placeholderContent: ComposableLambdaImpl = cacheHolder2

        @JvmField
        val commentsLoadingContent: ComposableLambdaImpl = cacheHolder3

        @JvmField
        val otherCommentsHeaderContent: ComposableLambdaImpl = cacheHolder4

        /** A saver from its save and restore functions, under the name Java callers use. */
        @JvmStatic
        fun B(save: Function2<Any?, Any?, Any?>, restore: Function1<Any?, Any?>): StateSaver = StateSaver.create(save, restore)

        /** Other name of rememberCachedHolder (NavigationKt's RelayLoadingContent). */
        @JvmStatic
        fun rememberComposable(i: Int, j: Any, y: Composer): ComposableLambdaImpl = rememberCachedHolder(i, j, y)

        /** Other name of rememberCachedHolder (Pairs' content). */
        @JvmStatic
        fun H(i: Int, j: Any, y: Composer): ComposableLambdaImpl = rememberCachedHolder(i, j, y)

        /** Marks value (an event or an update) released in target for thread threadId, before it goes on. */
        @JvmStatic
        fun markReleased(target: ReleaseTarget, threadId: Int, value: Any?) = target.markReleased(threadId, value)
    }
}
