/*
 * Routes many unrelated roles through one class whose single untyped field holds the object the
 * chosen role works on, so most methods cast that field to the type they need and fail with a cast
 * error if the instance was built for another role. The kind constructor picks that object by
 * number, while the other constructors take a configured value or any object directly. The
 * networking roles cover connection search with retries, relay socket callbacks, queued WebSocket
 * sends, and two resumable steps: one looks up a pay endpoint for a name@domain address, the other
 * requests an invoice from it. The remaining roles forward to Android views, input, autofill,
 * digests, pointer tracking and snapshot watching.
 */
package unnamed

import android.graphics.Region
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

/**
 * General-purpose delegate; [target] holds whichever object the role in use works on.
 */
open class SharedDelegate : ConnectionFinder, DecayApproach, DigestSink, InstallCallback, SizeSource, SharedHandle {
    /**
     * Set by a constructor; runAndWatch is the only method that replaces it later, swapping a
     * single-channel manager for a promoted multi-channel one.
     */
    @JvmField
    var target: Any? = null

    /**
     * Picks the held object by number. Kinds not listed, 0 included, fall to the else branch,
     * which creates a managed values store and, unless it is disposed, enters it into composition
     * and marks it entered.
     */
    constructor(kind: Int) {
        when (kind) {
            2 -> {
                target = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }
            4 -> target = StyleSlot()
            9 -> target = GrowableArray(6)
            11 -> target = LongKeyMap()
            15 -> target = LinkedHashSet<Any?>()
            16 -> target = StateFactory.createState(false)
            18 -> target = Region()
            else -> {
                val store = ManagedValuesStore()
                target = store
                if (!store.isDisposed) {
                    if (store.isEntered) {
                        StateErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enterComposition()
                    store.isEntered = true
                }
            }
        }
    }

    /**
     * Runs a decay animation with the held decay spec, starting from 0 with the given velocity.
     * The second argument is the offset's magnitude carrying the velocity's sign, so offset -120
     * with velocity 800 gives 120, and offset 50 with velocity -300 gives -50. A suspension marker
     * goes straight back to the caller; any other outcome is cast to an animation outcome.
     */
    override fun approach(
        scope: ScrollingScope,
        offset: Float?,
        velocity: Float?,
        onStep: UnaryFunction,
        continuation: AnimationContinuation
    ): Any? {
        // Both values must be non-null; a null throws NullPointerException here before any
        // animation starts.
        val offsetValue = offset!!
        val velocityValue = velocity!!
        val state = AnimationStateFactory.create(0.0f, velocityValue, 28)
        val distance = Math.abs(offsetValue)
        val outcome = DecayAnimator.animateDecay(
            scope, Math.signum(velocityValue) * distance, offsetValue, state, target as DecaySpec, onStep, continuation
        )
        if (outcome === CoroutineMarkers.COROUTINE_SUSPENDED) {
            return outcome
        }
        return outcome as AnimationOutcome
    }

    /**
     * Keeps asking the held planner for plans until one yields a connection or the call is
     * canceled. A plan that is not ready connects TCP first, and goes on to TLS only when TCP gave
     * neither a next plan nor a failure. A returned next plan is pushed to the front of the
     * deferred queue, so it is tried before older ones on the next pass. The first IOException is
     * kept and later ones are attached to it as suppressed.
     */
    override fun find(): PooledConnection? {
        var firstFailure: IOException? = null
        while (!(target as ConnectionPlanner).call.canceled) {
            try {
                val plan = (target as ConnectionPlanner).plan()
                if (!plan.isReady()) {
                    var connectResult = plan.connectTcp()
                    if (connectResult.nextPlan == null && connectResult.failure == null) {
                        connectResult = plan.connectTlsEtc()
                    }
                    val nextPlan = connectResult.nextPlan
                    val failure = connectResult.failure
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        (target as ConnectionPlanner).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                if (firstFailure == null) {
                    firstFailure = e
                } else {
                    ExceptionUtils.addSuppressed(firstFailure, e)
                }
                // The collected failure is thrown only once the planner reports no further route;
                // otherwise the loop tries the next plan.
                if (!(target as ConnectionPlanner).hasNext(null)) {
                    throw firstFailure
                }
            }
        }
        // Reached only after the call is canceled.
        IoFailures.raise("Canceled")
        return null
    }

    override fun length(): Long {
        return (target as SizedValue).size
    }

    override fun planner(): ConnectionPlanner {
        return target as ConnectionPlanner
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Logs the name of the install result code; codes 6, 7 and 8 are logged as errors with data as
     * the throwable, so data must then be a Throwable or null. Any other code logs at debug level,
     * and every code is passed on to the held receiver.
     */
    override fun onResult(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /** Returns the magnifier's width and height packed into one long. */
    fun magnifierSize(): Long {
        val magnifier = target as Magnifier
        // Example: width 300 and height 40 put 300 in the high 32 bits and 40 in the low ones; the
        // mask keeps a negative height from filling the width bits with ones.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    /**
     * Does nothing when no view is held; otherwise asks the input method service to hide the
     * keyboard for that view's window.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /** Requests an invoice for [amount] from the pay endpoint, passing the zap request along. */
    fun fetchInvoice(payInfo: LnurlPayInfo, amount: Long, zapRequest: SignedEvent, continuation: ContinuationFrame): Any? {
        val frame: InvoiceRequestFrame
        // A frame of this type with the sign bit of label set is being resumed from its own
        // suspension, so the bit is cleared to recover the step and the frame is reused; otherwise
        // a new frame wrapping the caller's continuation is made.
        if (continuation is InvoiceRequestFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = InvoiceRequestFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        val failure = PaymentError.Invoice
        // Step 0 builds and starts the request; step 1 is the return from the background fetch
        // with its result.
        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            val callback = payInfo.callback
            var url: ParsedUrl? = null
            // A callback that cannot be parsed leaves url null, so it ends in an Invoice payment
            // error rather than the parser's exception.
            try {
                val builder = UrlBuilder()
                builder.parse(null, callback)
                url = builder.build()
            } catch (e: IllegalArgumentException) {
            }
            if (url != null) {
                // Only HTTPS endpoints or onion hosts are accepted.
                if (!Checks.areEqual(url.scheme, "https") && !StringMatching.endsWith(url.host, ".onion", false)) {
                    url = null
                }
            }
            if (url == null) {
                throw PaymentException(failure)
            }
            val builder = url.newBuilder()
            // The amount is sent as given, and the signed zap request goes along as its JSON text
            // in the nostr parameter.
            builder.addQueryParameter("amount", amount.toString())
            val zapJson = zapRequest.toJson().toString()
            builder.addQueryParameter("nostr", zapJson)
            val requestUrl = builder.build().url
            // Set before the fetch so that a resume after suspension lands in the step 1 branch.
            frame.label = 1
            // The fetch runs on the IO dispatcher; if it suspends, the marker is returned and this
            // method runs again with the frame once the result is ready.
            result = ContextSwitching.runWith(IoDispatcher.instance, BackgroundTask(this, requestUrl, null, 5), frame)
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        } else {
            if (label != 1) {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        }
        // optString gives an empty string for a missing pr field, so a missing or blank invoice
        // ends in the same Invoice error.
        val invoice = (result as JSONObject).optString("pr")
        var found: String? = null
        if (!StringOps.isBlank(invoice)) {
            found = invoice
        }
        if (found == null) {
            throw PaymentException(failure)
        }
        return found
    }

    fun notifyVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    /**
     * Called when the held reference's socket fails. The socket is dropped and the relay marked
     * disconnected under the relay lock, but only while the reference's generation still matches;
     * the listener and the error report run after the lock is released. A null exception message
     * is reported as "connection failed".
     */
    fun onFailure(socket: WebSocketConnection, e: Exception) {
        val ref = target as ConnectionRef
        val relay = ref.relay as RelayConnection
        val lock = relay.lock
        val generation = ref.generation
        synchronized(lock) {
            // Ignore callbacks from a connection that has since been replaced.
            if (generation != relay.generation) {
                return
            }
            relay.connected = false
            relay.socket = null
        }
        val notified = ref.relay as RelayConnection
        notified.listener.onDisconnected(notified.url)
        val reporting = ref.relay as RelayConnection
        val message = e.message
        RelayConnection.reportError(reporting, message ?: "connection failed")
    }

    /**
     * Feeds the same byte range into every held digest, so several hashes come out of one pass
     * over the data.
     */
    override fun consume(bytes: ByteArray, offset: Int, length: Int) {
        val digests = target as Array<MessageDigest>
        for (digest in digests) {
            digest.update(bytes, offset, length)
        }
    }

    /**
     * Each update reads the buffer up to its limit and moves its position, so the position is put
     * back to its start before each digest, letting every digest see the same bytes.
     */
    override fun consume(buffer: ByteBuffer) {
        val position = buffer.position()
        for (digest in target as Array<MessageDigest>) {
            (buffer as Buffer).position(position)
            digest.update(buffer)
        }
    }

    /**
     * Counterpart of onFailure: under the lock, and only if the generation still matches, the
     * relay is marked connected and every stored subscription and then every pending event is sent
     * again on the new socket. The listener hears of the connection after the lock is released; a
     * stale generation returns without notifying.
     */
    fun onOpen(socket: WebSocketConnection, response: HandshakeResponse) {
        val ref = target as ConnectionRef
        val relay = ref.relay as RelayConnection
        val lock = relay.lock
        val generation = ref.generation
        synchronized(lock) {
            if (generation != relay.generation) {
                return
            }
            relay.connected = true
            val subscriptions: Collection<*> = relay.subscriptions.values
            for (subscription in subscriptions) {
                relay.sendSubscription(subscription as Subscription)
            }
            val pending: Collection<*> = relay.pendingEvents.values
            for (event in pending) {
                relay.sendEvent(event as SignedEvent)
            }
        }
        val notified = ref.relay as RelayConnection
        notified.listener.onConnected(notified.url)
    }

    /** Looks up the pay endpoint of a name@domain address. */
    fun resolveAddress(address: String, continuation: ContinuationFrame): Any? {
        val frame: AddressLookupFrame
        if (continuation is AddressLookupFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = AddressLookupFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        val failure = PaymentError.NoAddress
        if (label != 0) {
            if (label != 1) {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // Whitespace is trimmed and letters lowercased; the text must then split on '@' into
            // exactly two non-blank parts, so "a@b@c", "@host" and "name" all end in a NoAddress
            // error.
            val normalized = StringOps.trim(address).toString().lowercase(Locale.ROOT)
            var parts: List<*>? = StringOps.split(normalized, charArrayOf('@'), 6)
            if (parts!!.size == 2) {
                if (!parts.isEmpty()) {
                    for (part in parts) {
                        if (StringOps.isBlank(part as String)) {
                            parts = null
                            break
                        }
                    }
                }
            } else {
                parts = null
            }
            if (parts == null) {
                throw PaymentException(failure)
            }
            val user = parts[0] as String
            // The lookup always goes over https to the well-known lnurlp path on the domain part,
            // named by the user part.
            val endpoint = "https://" + (parts[1] as String) + "/.well-known/lnurlp/" + user
            frame.label = 1
            result = ContextSwitching.runWith(IoDispatcher.instance, BackgroundTask(this, endpoint, null, 5), frame)
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val json = result as JSONObject
        // The response must carry tag payRequest; a missing allowsNostr reads as false and gives
        // NoZaps.
        if (!Checks.areEqual(json.optString("tag"), "payRequest")) {
            throw PaymentException(failure)
        }
        if (!json.optBoolean("allowsNostr")) {
            throw PaymentException(PaymentError.NoZaps)
        }
        // getString throws a JSONException when callback is missing, unlike the optional fields
        // below.
        val callback = json.getString("callback")
        // Missing limits default to 1000 and Long.MAX_VALUE, and the nostr pubkey is kept only
        // when it is exactly 64 characters long, otherwise null.
        val minSendable = json.optLong("minSendable", 1000L)
        val maxSendable = json.optLong("maxSendable", Long.MAX_VALUE)
        val pubkey = json.optString("nostrPubkey")
        val nostrPubkey = if (pubkey.length == 64) pubkey else null
        return LnurlPayInfo(minSendable, maxSendable, callback, nostrPubkey)
    }

    /**
     * Turns a batch of raw pointers into changes keyed by pointer id, pairing each one with the
     * previous sample stored in the held map. A pointer with no stored entry counts as new: its
     * previous time and position equal the current ones, and previous-down is false. After each
     * change, a pointer that is down is stored for the next batch and one that is up is removed,
     * so a lifted pointer starts fresh next time.
     */
    fun produceChanges(input: PointerEventInput, mapper: PositionMapper): PointerEventResult {
        val previousPointers = target as LongKeyMap
        val pointers = input.pointers as List<*>
        val changes = LongKeyMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val pointer = pointers[index] as RawPointer
            val id = pointer.id
            val previousData = previousPointers.get(id) as PreviousPointerData?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previousData == null) {
                previousTime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousTime = previousData.uptime
                previousDown = previousData.down
                // Stored positions are in screen space and are converted to local coordinates with
                // the mapper given for this batch.
                previousPosition = mapper.screenToLocal(previousData.positionOnScreen)
            }
            val changeId = pointer.id
            changes.put(
                changeId,
                PointerChange(
                    changeId, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
                    previousTime, previousPosition, previousDown, pointer.type, pointer.historical,
                    pointer.scrollDelta, pointer.originalPosition, pointer.gestureScale, pointer.gesturePan
                )
            )
            val down = pointer.down
            if (down) {
                previousPointers.put(id, PreviousPointerData(pointer.uptime, pointer.positionOnScreen, down))
            } else {
                previousPointers.remove(id)
            }
        }
        return PointerEventResult(changes, input, 4)
    }

    /**
     * Runs block in a nested snapshot whose reads go to the manager's observer for key, between
     * beginWatching and endWatching. A disposed manager, meaning a null target, fails first. If
     * the held manager serves a single channel and key is a different one, the manager is promoted
     * before watching.
     */
    fun runAndWatch(key: WatchTarget, block: Producer): Any? {
        if ((target as WatchManager?) == null) {
            ManagerErrors.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = target as WatchManager?
        if (current is SingleChannelManager) {
            val channel = current.channel
            if (channel != null && channel != key) {
                // A second channel appeared: move every subscriber over to a multi-channel manager.
                val promoted = MultiChannelManager()
                val activeChannel = current.channel
                if (activeChannel == null) {
                    ManagerErrors.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscribers = current.subscribers
                val bindings = promoted.bindings
                if (subscribers == null) {
                    val subscriber = current.subscriber
                    bindings.add(ChannelBinding(subscriber, activeChannel))
                } else {
                    val elements = subscribers.elements
                    val metadata = subscribers.metadata
                    // Metadata holds one long per group of eight slots; lastIndex is the last
                    // group scanned.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Each metadata byte below 0x80 marks an occupied slot.
                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                // For any group before lastIndex the difference is negative, its
                                // inverse has a clear sign bit, and all 8 slots are read; at group
                                // equal to lastIndex, the inverse of 0 is -1, shifting gives 1,
                                // and 7 slots are read.
                                val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        bindings.add(ChannelBinding(element, activeChannel))
                                    }
                                    // Shifts the next slot's metadata byte into the low bits.
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The new manager subscribes every binding before the old one is released, and
                // only then does it replace target.
                promoted.subscribeAll()
                current.release()
                target = promoted
            }
        }
        val manager = target as WatchManager
        val observer = manager.observerFor(key)
        val snapshot = SnapshotRegistry.current().takeNested(observer)
        manager.beginWatching(key)
        // The previous snapshot is restored and the nested one disposed even if block throws, but
        // endWatching is then skipped.
        val result = try {
            val previous = snapshot.enter()
            try {
                block.produce()
            } finally {
                SnapshotHandle.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.endWatching()
        return result
    }

    /**
     * Encodes text as UTF-8 and queues it under the socket's lock, but only while the socket has
     * neither failed nor begun closing and the queue plus this message stays within 16777216
     * bytes. Example: with 16777000 bytes queued, a 300-byte message would reach 16777300, so the
     * socket is closed with code 1001 instead. Every path that does not queue reaches the
     * "WebSocket send failed" call.
     */
    fun send(text: String) {
        val socket = target as WebSocketConnection
        val message = ByteStrings.encodeUtf8(text)
        synchronized(socket) {
            if (!socket.failed && !socket.enqueuedClose) {
                val queued = socket.queueSize
                val bytes = message.bytes
                if (bytes.size + queued <= 16777216L) {
                    socket.queueSize = queued + bytes.size
                    socket.messageQueue.add(QueuedMessage(message))
                    socket.runWriter()
                    return
                }
                socket.close(1001, null)
            }
        }
        Preconditions.throwIllegalState("WebSocket send failed")
    }

    fun setRegion(bounds: IntBounds) {
        (target as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    fun resetToDefault() {
        (target as StyleSlot).current = StyleConstants.DEFAULT
    }

    /**
     * A held view that is in edit mode or is a text editor requests focus and is used itself;
     * otherwise the focused view in its root is used, falling back to the root's content view. The
     * task is posted only when the chosen view has window focus.
     */
    fun showKeyboard() {
        val host = target as View?
        if (host != null) {
            var view: View?
            if (!host.isInEditMode && !host.onCheckIsTextEditor()) {
                view = host.rootView.findFocus()
            } else {
                host.requestFocus()
                view = host
            }
            if (view == null) {
                view = host.rootView.findViewById<View>(android.R.id.content)
            }
            if (view != null && view.hasWindowFocus()) {
                view.post(TaskRunnable(12, view))
            }
        }
    }

    /**
     * Holds a configured value built from the default config and the given source.
     */
    constructor(source: ConfigSource?) {
        target = ConfiguredValue(DefaultConfig.INSTANCE, source)
    }

    constructor(value: Any?) {
        target = value
    }

    /**
     * Leaves target null until it is set from outside; methods casting it to a non-null type fail
     * until then.
     */
    constructor()
}
