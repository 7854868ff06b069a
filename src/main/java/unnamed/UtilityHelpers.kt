/*
 * Collects static helpers for a Compose-based Android app: rounding, ASN.1 tag naming, SQLite
 * column access, color-space bitmaps, shared-flow and channel setup, work cancellation,
 * notifications and text measuring. Nearly all of it sits in the companion, so callers need no
 * instance. The composable functions all follow one protocol. Each opens a restart group, folds
 * each parameter's change state into dirty bits, and then either skips or runs the body. Each then
 * registers a lambda that replays the call with the same arguments. Several functions are also
 * reachable through short aliases declared at the end.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.sqlite.driver.bundled.BundledSQLiteStatementKt
import dev.welsalio.app.R
import java.io.Closeable
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Subclasses must implement align. fallbackValue yields null unless a subclass overrides it.
 */
abstract class UtilityHelpers {

  open fun fallbackValue(placeable: PlaceableItem): Int? {
    return null
  }

  abstract fun align(size: Int, space: Int, direction: LayoutDirectionKind, placeable: PlaceableItem, beforeLine: Int): Int

  companion object {
    @JvmField
    val spectrumTable = FloatArray(91)

    @JvmField
    val stateKeyPrimary = ComposableLambdaHolder(ContentLambda(0), false, 636288403)

    @JvmField
    val stateKeySecondary = ComposableLambdaHolder(ContentLambda(1), false, -1357803046)

    @JvmField
    val unitValue = 1.0f

    /**
     * CIE chromaticity coordinates (x, y) of the standard illuminants C, D50, D60 and D65.
     */
    @JvmField
    val whitePointC = WhitePoint(0.31006f, 0.31616f)

    @JvmField
    val whitePointD50 = WhitePoint(0.34567f, 0.3585f)

    @JvmField
    val whitePointD60 = WhitePoint(0.32168f, 0.33767f)

    @JvmField
    val whitePointD65 = WhitePoint(0.31271f, 0.32902f)

    /**
     * The D50 white point as XYZ with Y normalized to 1, the counterpart of whitePointD50.
     */
    @JvmField
    val d50WhiteXyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    /**
     * The two named markers are distinct objects that share the number argument; the alias m
     * further down is the same object as noValue.
     */
    @JvmField
    val noOwnerToken = NamedSymbol("NO_OWNER", 12)

    @JvmField
    val defaultSlots = SwitchFunction(21)

    @JvmField
    val stateKeyTertiary = ContentLambda(2)

    @JvmField
    val noValue = NamedSymbol("NO_VALUE", 12)

    /**
     * Five plain objects whose only useful property is identity: none equals any other value, so
     * each can mark a state no real value collides with.
     */
    @JvmField
    val sentinelFirst = Any()

    @JvmField
    val sentinelSecond = Any()

    @JvmField
    val sentinelThird = Any()

    @JvmField
    val sentinelFourth = Any()

    @JvmField
    val sentinelFifth = Any()

    @JvmStatic
    fun observeSnapshot(node: ModifierNodeBase, block: Thunk) {
      // The scope is created once and stored on the node, so repeated calls reuse the same
      // observation key. The cast means only an ObserverNode can arrive here without a scope.
      var scope = node.ownerScope
      if (scope == null) {
        scope = ObserverScope(node as ObserverNode)
        node.ownerScope = scope
      }
      // requireOwner's result must be an OwnerView. Its snapshot observer runs block and ties the
      // reads to scope, with onReadsChanged as the callback.
      val snapshotObserver = (NodeUtils.requireOwner(node) as OwnerView).snapshotObserver
      val onChanged = ObservationCallbacks.onReadsChanged
      snapshotObserver.observer.observeReads(scope, onChanged, block)
    }

    @JvmStatic
    fun parseAccessRules(tags: List<*>): RelayPermissions {
      // LinkedHashSet drops duplicate normalized URLs while keeping first-seen order in each list.
      val writeRelays: MutableCollection<RelayUrl> = LinkedHashSet()
      val readRelays: MutableCollection<RelayUrl> = LinkedHashSet()
      // Only tags whose first element is "r" count. A missing URL, a URL that normalizes to null,
      // or an unknown marker makes the tag be ignored.
      for (tag in tags as List<List<*>>) {
        if (CollectionUtils.getOrNullAt(0, tag) == "r") {
          val url = CollectionUtils.getOrNullAt(1, tag) as String?
          if (url != null) {
            val normalized = SharedUtils.normalizeRelayUrl(url)
            if (normalized == null) {
              continue
            }
            val marker = CollectionUtils.getOrNullAt(2, tag) as String?
            if (marker == null) {
              writeRelays.add(RelayUrl(normalized))
              readRelays.add(RelayUrl(normalized))
              continue
            }
            if (marker == "write") {
              writeRelays.add(RelayUrl(normalized))
              continue
            }
            if (marker == "read") {
              readRelays.add(RelayUrl(normalized))
            }
          }
        }
      }
      // The sets are copied to lists, so the result shares no storage with the working sets.
      return RelayPermissions(CollectionUtils.toListCopy(writeRelays), CollectionUtils.toListCopy(readRelays))
    }

    @JvmStatic
    fun newBufferedFlow(scope: CoroutineScopeProvider, capacity: Int, block: SuspendBlock, defaults: Int): ProducerJob {
      // The value-2 bit of defaults replaces capacity with 0. The other two arguments go to
      // createChannel as fixed values.
      val channel = RectFactory.createChannel(if ((defaults and 2) != 0) 0 else capacity, 4, BufferOverflow.SUSPEND)
      val context = ContextHelpers.newCoroutineContext(scope, ContextDefaults.baseContext)
      // The producer is both the job that owns the channel and the receiver of block. It is
      // started with DEFAULT before being returned.
      val producer = ProducerJob(context, channel)
      producer.start(CoroutineStart.DEFAULT, producer, block)
      return producer
    }

    @JvmStatic
    fun roundToInt(value: Double): Int {
      if (!value.isNaN()) {
        // The bounds are checked first because Math.round(Double) yields a Long, and narrowing it
        // with toInt would wrap. So 3.0E9 returns Int.MAX_VALUE instead of a negative number.
        if (value > 2.147483647E9) {
          return Int.MAX_VALUE
        }
        if (value < -2.147483648E9) {
          return Int.MIN_VALUE
        }
        // Math.round rounds halves toward positive infinity: 2.5 gives 3 and -2.5 gives -2.
        return Math.round(value).toInt()
      }
      // NaN has no integer value, so it goes to Failures.fail; 0 is returned only if that call
      // comes back.
      Failures.fail("Cannot round NaN value.")
      return 0
    }

    @JvmStatic
    fun roundFloatToInt(value: Float): Int {
      if (!value.isNaN()) {
        // Math.round(Float) already returns an Int that saturates at the Int bounds, so no
        // clamping is needed.
        return Math.round(value)
      }
      Failures.fail("Cannot round NaN value.")
      return 0
    }

    @JvmStatic
    fun roundToLong(value: Double): Long {
      if (!value.isNaN()) {
        // Math.round(Double) returns a Long and saturates at the Long bounds.
        return Math.round(value)
      }
      Failures.fail("Cannot round NaN value.")
      return 0L
    }

    // Loads the 2D part of a 4x4 matrix into the platform 3x3 matrix, then restores the array.
    @JvmStatic
    fun applyTransposedMatrix(matrix: Matrix, values: FloatArray) {
      // The source is read column-major, so entry col*4+row. Rows and columns 0, 1 and 3 are
      // written row-major, as Matrix.setValues expects, and the z row and column are dropped.
      // Example: target slot 2 (row 0, column 2) takes source 12 (column 3, row 0).
      val v0 = values[0]
      val v1 = values[1]
      val v2 = values[2]
      val v3 = values[3]
      val v4 = values[4]
      val v5 = values[5]
      val v6 = values[6]
      val v7 = values[7]
      val v8 = values[8]
      val v12 = values[12]
      val v13 = values[13]
      val v15 = values[15]
      values[0] = v0
      values[1] = v4
      values[2] = v12
      values[3] = v1
      values[4] = v5
      values[5] = v13
      values[6] = v3
      values[7] = v7
      values[8] = v15
      matrix.setValues(values)
      // Only entries 0 to 8 were overwritten, so entries 9 to 15 need no restoring.
      values[0] = v0
      values[1] = v1
      values[2] = v2
      values[3] = v3
      values[4] = v4
      values[5] = v5
      values[6] = v6
      values[7] = v7
      values[8] = v8
    }

    @JvmStatic
    fun describeTag(tagClass: Int, tagNumber: Int): String {
      // Tag numbers follow the ASN.1 universal numbering. Numbers not listed print as hex, so 30
      // gives "0x1e".
      val className = tagClassName(tagClass)
      val typeName: String
      if (tagNumber != 16) {
        if (tagNumber != 17) {
          if (tagNumber != 23) {
            if (tagNumber != 24) {
              typeName = when (tagNumber) {
                1 -> "BOOLEAN"
                2 -> "INTEGER"
                3 -> "BIT STRING"
                4 -> "OCTET STRING"
                5 -> "NULL"
                6 -> "OBJECT IDENTIFIER"
                else -> "0x" + Integer.toHexString(tagNumber)
              }
            } else {
              typeName = "GENERALIZED TIME"
            }
          } else {
            typeName = "UTC TIME"
          }
        } else {
          typeName = "SET"
        }
      } else {
        typeName = "SEQUENCE"
      }
      // Class 2 has an empty prefix, so only the type name comes back. Class 0 with tag 2 gives
      // "UNIVERSAL INTEGER".
      if (className!!.isEmpty()) {
        return typeName
      }
      return Strings.concat(className, " ", typeName)
    }

    @JvmStatic
    fun tagClassName(tagClass: Int): String? {
      if (tagClass != 0) {
        if (tagClass != 1) {
          if (tagClass != 2) {
            if (tagClass == 3) {
              return "PRIVATE"
            }
            // Classes outside 0 to 3 go to Failures.fail.
            Failures.fail(Texts.withInt(tagClass, "Unsupported type class: "))
            return null
          }
          return ""
        }
        return "APPLICATION"
      }
      return "UNIVERSAL"
    }

    @JvmStatic
    fun getNullableString(statement: BundledStatement, index: Int): String? {
      // The NULL check comes first, so a NULL column yields null without going through readString.
      if (statement.isNull(index)) {
        return null
      }
      return statement.readString(index)
    }

    // Turns a packed pair of ints into a packed pair of float bits.
    @JvmStatic
    fun swapFloatPairs(original: Long): Long {
      // Each int is converted by value to a Float and stored as its raw IEEE bits, the high int in
      // the high half. Example: ints 1 and 2 give 0x3F800000_40000000.
      val high = (original shr 32).toInt().toFloat().toRawBits().toLong()
      // The mask keeps the sign-extended bits of a negative low float from spilling into the high
      // half.
      return ((original and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    @JvmStatic
    fun createColorSpaceBitmap(width: Int, height: Int, bitmapConfig: Int): BitmapImage {
      // The catalog space is matched by equality against each catalog entry, and each entry maps
      // to the platform named space of the same name.
      val colorSpace: RgbSpace? = ColorSpaceCatalog.srgb
      ImageConfigs.toBitmapConfig(bitmapConfig)
      val config = ImageConfigs.toBitmapConfig(bitmapConfig)
      val space: ColorSpace
      if (colorSpace == ColorSpaceCatalog.srgb) {
        space = ColorSpace.get(ColorSpace.Named.SRGB)
      } else if (colorSpace == ColorSpaceCatalog.aces) {
        space = ColorSpace.get(ColorSpace.Named.ACES)
      } else if (colorSpace == ColorSpaceCatalog.acescg) {
        space = ColorSpace.get(ColorSpace.Named.ACESCG)
      } else if (colorSpace == ColorSpaceCatalog.adobeRgb) {
        space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
      } else if (colorSpace == ColorSpaceCatalog.bt2020) {
        space = ColorSpace.get(ColorSpace.Named.BT2020)
      } else if (colorSpace == ColorSpaceCatalog.bt709) {
        space = ColorSpace.get(ColorSpace.Named.BT709)
      } else if (colorSpace == ColorSpaceCatalog.cieLab) {
        space = ColorSpace.get(ColorSpace.Named.CIE_LAB)
      } else if (colorSpace == ColorSpaceCatalog.cieXyz) {
        space = ColorSpace.get(ColorSpace.Named.CIE_XYZ)
      } else if (colorSpace == ColorSpaceCatalog.dciP3) {
        space = ColorSpace.get(ColorSpace.Named.DCI_P3)
      } else if (colorSpace == ColorSpaceCatalog.displayP3) {
        space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
      } else if (colorSpace == ColorSpaceCatalog.extendedSrgb) {
        space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
      } else if (colorSpace == ColorSpaceCatalog.linearExtendedSrgb) {
        space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
      } else if (colorSpace == ColorSpaceCatalog.linearSrgb) {
        space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
      } else if (colorSpace == ColorSpaceCatalog.ntsc1953) {
        space = ColorSpace.get(ColorSpace.Named.NTSC_1953)
      } else if (colorSpace == ColorSpaceCatalog.proPhotoRgb) {
        space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
      } else if (colorSpace == ColorSpaceCatalog.smpteC) {
        space = ColorSpace.get(ColorSpace.Named.SMPTE_C)
      } else {
        // BT2020 HLG and PQ exist as platform named spaces only from API 34, so older releases
        // fall through to the generic rebuild below.
        val sdkInt = Build.VERSION.SDK_INT
        var parameters: ColorSpace.Rgb.TransferParameters? = null
        var platformSpace: ColorSpace? = null
        if (sdkInt >= 34) {
          if (colorSpace == ColorSpaceCatalog.bt2020Hlg) {
            platformSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG)
          } else if (colorSpace == ColorSpaceCatalog.bt2020Pq) {
            platformSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ)
          } else {
            platformSpace = null
          }
        }
        if (platformSpace != null) {
          space = platformSpace
        } else if (colorSpace != null) {
          val name = colorSpace.name
          val whitePoint = colorSpace.whitePoint.toXyz()
          val transfer = colorSpace.transferParameters
          // The parametric transfer coefficients are copied one to one into the platform's
          // TransferParameters.
          if (transfer != null) {
            parameters = ColorSpace.Rgb.TransferParameters(
                transfer.coefficientA,
                transfer.coefficientB,
                transfer.coefficientC,
                transfer.coefficientD,
                transfer.coefficientE,
                transfer.coefficientF,
                transfer.gamma
            )
          }
          val transform = colorSpace.transform
          val rgb: ColorSpace.Rgb
          if (parameters != null) {
            val primaries = colorSpace.primaries
            rgb = ColorSpace.Rgb(name, primaries, whitePoint, parameters)
            // A catalog transform whose first entry is NaN counts as absent. A present transform
            // that differs from the matrix the platform derives from the primaries wins, so both
            // objects use the same RGB-to-XYZ matrix.
            if (!transform[0].isNaN() && !Arrays.equals(rgb.transform, transform)) {
              space = ColorSpace.Rgb(name, transform, parameters)
            } else {
              space = rgb
            }
          } else {
            // Without parametric coefficients, the OETF and EOTF are adapted into platform
            // operators and passed with the valid component range.
            val primaries = colorSpace.primaries
            val oetf = colorSpace.oetf
            val oetfOperator = DoubleOperatorAdapter(oetf, 0)
            val eotf = colorSpace.eotf
            val eotfOperator = DoubleOperatorAdapter(eotf, 1)
            val min = colorSpace.min
            val max = colorSpace.max
            rgb = ColorSpace.Rgb(name, primaries, whitePoint, oetfOperator, eotfOperator, min, max)
            space = rgb
          }
        } else {
          // A null catalog space falls back to sRGB.
          space = ColorSpace.get(ColorSpace.Named.SRGB)
        }
      }
      // No DisplayMetrics is passed. The bitmap has alpha and uses the resolved color space.
      val bitmap = Bitmap.createBitmap(null, width, height, config, true, space)
      return BitmapImage(bitmap)
    }

    @JvmStatic
    fun renderComposable(
        modifier: UiModifier,
        state: ListScrollState,
        contentPadding: PaddingSpec,
        isVertical: Boolean,
        flingBehavior: FlingSpec,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollSpec,
        horizontalAlignment: HorizontalAlign?,
        verticalArrangement: VerticalArrangementSpec?,
        verticalAlignment: VerticalAlign?,
        horizontalArrangement: HorizontalArrangementSpec?,
        content: ContentBuilder,
        composer: ComposerRuntime,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
      // The dirty bits give each parameter a three-bit slot, starting at bit 1. If the caller's
      // slot is zero (unknown), the composer compares the value: 4 in that slot's position means
      // changed, 2 means unchanged. Bit 0 of changed goes to shouldExecute.
      composer.startRestartGroup(924924659)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
      }
      // This is the unchanged mark for content's slot in dirty1, used when content is compared
      // further down.
      val contentUnchangedBit = 1024
      if ((changed and 0xc00) == 0) {
        // This slot tracks the constant false rather than a parameter, yet it keeps its place in
        // the bit layout.
        dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isVertical)) 16384 else 8192)
      }
      if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
      }
      if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288)
      }
      if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(overscrollEffect)) 8388608 else 4194304)
      }
      // This slot, bits 25 to 27, is marked unchanged without a comparison. The 0xf1ffffff mask
      // clears it again.
      if ((changed and 0x6000000) == 0) {
        dirty = dirty or 0x2000000
      }
      // Bits 0x200, 0x400, 0x800 and 0x1000 of defaults mark horizontalAlignment,
      // verticalArrangement, verticalAlignment and horizontalArrangement as not supplied. Such a
      // slot gets both of its bits set, as 0x30000000 here, so no comparison runs, and the value
      // becomes null in the defaults block.
      val horizontalAlignmentDefault = defaults and 0x200
      var horizontalAlignmentValue: HorizontalAlign?
      if (horizontalAlignmentDefault != 0) {
        dirty = dirty or 0x30000000
        horizontalAlignmentValue = horizontalAlignment
      } else {
        horizontalAlignmentValue = horizontalAlignment
        if ((changed and 0x30000000) == 0) {
          dirty = dirty or (if (composer.changed(horizontalAlignment)) 536870912 else 268435456)
        }
      }
      val verticalArrangementDefault = defaults and 0x400
      var dirty1: Int
      var verticalArrangementValue: VerticalArrangementSpec?
      if (verticalArrangementDefault != 0) {
        dirty1 = changed1 or 6
        verticalArrangementValue = verticalArrangement
      } else {
        verticalArrangementValue = verticalArrangement
        if ((changed1 and 6) == 0) {
          dirty1 = changed1 or (if (composer.changed(verticalArrangement)) 4 else 2)
        } else {
          dirty1 = changed1
        }
      }
      val verticalAlignmentDefault = defaults and 0x800
      if (verticalAlignmentDefault != 0) {
        dirty1 = dirty1 or 0x30
      } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(verticalAlignment)) 32 else 16)
      }
      val horizontalArrangementDefault = defaults and 0x1000
      if (horizontalArrangementDefault != 0) {
        dirty1 = dirty1 or 0x180
      } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changed(horizontalArrangement)) 256 else 128)
      }
      if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(content)) 2048 else contentUnchangedBit)
      }
      val horizontalArrangementValue: HorizontalArrangementSpec?
      val verticalAlignmentValue: VerticalAlign?
      if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        composer.startDefaults()
        val noStickyPlacement: StickyPlacement? = null
        val dirtyMasked: Int
        // When bit 0 of changed is set and the defaults are still valid, the defaults group is
        // skipped and the supplied arguments are used as they are.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
          composer.skipToGroupEnd()
          dirtyMasked = dirty and 0xf1ffffff.toInt()
          verticalAlignmentValue = verticalAlignment
          horizontalArrangementValue = horizontalArrangement
        } else {
          dirtyMasked = dirty and 0xf1ffffff.toInt()
          // Otherwise each parameter whose defaults bit is set takes null.
          if (horizontalAlignmentDefault != 0) {
            horizontalAlignmentValue = null
          }
          if (verticalArrangementDefault != 0) {
            verticalArrangementValue = null
          }
          if (verticalAlignmentDefault != 0) {
            verticalAlignmentValue = null
          } else {
            verticalAlignmentValue = verticalAlignment
          }
          if (horizontalArrangementDefault != 0) {
            horizontalArrangementValue = null
          } else {
            horizontalArrangementValue = horizontalArrangement
          }
        }
        composer.endDefaults()
        // shifted3 moves state's slot from bits 4-6 to bits 1-3. Content's slot moves from dirty1
        // bits 10-12 to bits 4-6, so the checks below read each slot at a fixed position.
        val shifted3 = dirtyMasked shr 3
        val stateBits = shifted3 and 0xe
        val providerBits = ((dirty1 shr 6) and 0x70) or stateBits
        val updatedContent = SnapshotStates.rememberUpdated(content, composer)
        // The slot test works as follows. An unknown slot (0) asks composer.changed, a slot marked
        // changed forces true, and unchanged or both-bits slots give false. Example: slot bits 4
        // make (4 xor 6) = 2, which is not above 4, but (4 and 6) == 4, so the result is true.
        val providerInvalid = ((providerBits and 0xe) xor 6) > 4 && composer.changed(state) || (providerBits and 6) == 4
        var o = composer.rememberedValue()
        val empty = ComposerEmpty.empty
        if (providerInvalid || o === empty) {
          // The item provider is a chain of derived states. One derives from the latest content
          // lambda, the next from that, state and keyIndexHolder, and PropertyRef reads the last
          // state's value. Both key-index boxes start at Int.MAX_VALUE.
          val keyIndexHolder = KeyIndexHolder()
          keyIndexHolder.first = IntStateBox(Int.MAX_VALUE)
          keyIndexHolder.second = IntStateBox(Int.MAX_VALUE)
          val stateClass = ValueState::class.java
          val policy = EqualityPolicies.referential
          val intervalState = SnapshotStates.derivedOf(StateReaderLambda(updatedContent, 3), policy)
          val providerState = SnapshotStates.derivedOf(ItemProviderLambda(intervalState, state, keyIndexHolder, 17), policy)
          o = PropertyRef(0, 2, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
          composer.updateRememberedValue(o)
        }
        val itemProvider = o as PropertyRef
        val shifted9 = dirtyMasked shr 9
        val semanticBits = stateBits or (shifted9 and 0x70)
        // The semantic state is rebuilt only when the slot test reports state or isVertical as
        // changed.
        val stateChanged = ((semanticBits and 0xe) xor 6) > 4 && composer.changed(state) || (semanticBits and 6) == 4
        val semanticInvalid = (((semanticBits and 0x70) xor 0x30) > 32 && composer.changedBoolean(isVertical) ||
            (semanticBits and 0x30) == 32) or stateChanged
        var o1 = composer.rememberedValue()
        if (semanticInvalid || o1 === empty) {
          o1 = ListSemanticState(state, isVertical)
          composer.updateRememberedValue(o1)
        }
        val semanticState = o1 as SemanticState
        // The coroutine scope is created on first composition and reused afterwards.
        var o2 = composer.rememberedValue()
        if (o2 === empty) {
          o2 = ScopeFactory.createScope(composer)
          composer.updateRememberedValue(o2)
        }
        val scope = o2 as CoroutineScopeProvider
        val graphicsContext = composer.consume(LocalValues.graphicsContext) as GraphicsProvider
        // Sticky placement is null while a scroll capture is in progress; otherwise items stick to
        // the top.
        val stickyPlacement: StickyPlacement? =
            if (!(composer.consume(LocalValues.scrollCaptureInProgress) as Boolean)) StickyPlacements.stickToTop else noStickyPlacement
        val shifted18 = dirty1 shl 18
        // policyBits repacks the slots of dirty and dirty1 so each measure-policy input sits at
        // one known position. graphicsContext and stickyPlacement have no slot, so they are always
        // compared.
        val policyBits = (dirtyMasked and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
            (shifted18 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
        val policyInvalid = (((policyBits and 0x70) xor 0x30) > 32 && composer.changed(state) || (policyBits and 0x30) == 32) or
            (((policyBits and 0x380) xor 0x180) > 256 && composer.changed(contentPadding) || (policyBits and 0x180) == 256) or
            (((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(false) || (policyBits and 0xc00) == 2048) or
            (((0xe000 and policyBits) xor 0x6000) > 16384 && composer.changedBoolean(isVertical) || (policyBits and 0x6000) == 16384) or
            composer.changedInt(0) or
            (((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changed(horizontalAlignmentValue) ||
                (policyBits and 0x380000) == 1048576) or
            (((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(verticalAlignmentValue) ||
                (policyBits and 0xc00000) == 8388608) or
            (((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(horizontalArrangementValue) ||
                (policyBits and 0x6000000) == 67108864) or
            (((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(verticalArrangementValue) ||
                (policyBits and 0x30000000) == 536870912) or
            composer.changed(graphicsContext) or composer.changed(stickyPlacement)
        var o3 = composer.rememberedValue()
        val provider: PropertyRef
        // The remembered policy is reused unless some input differs, in which case a new
        // ListMeasurePolicy is built with the resolved values and remembered.
        if (!policyInvalid && o3 !== empty) {
          provider = itemProvider
        } else {
          provider = itemProvider
          val measurePolicy = ListMeasurePolicy(
              state,
              isVertical,
              contentPadding,
              provider,
              verticalArrangementValue,
              horizontalArrangementValue,
              scope,
              graphicsContext,
              stickyPlacement,
              horizontalAlignmentValue,
              verticalAlignmentValue
          )
          composer.updateRememberedValue(measurePolicy)
          o3 = measurePolicy
        }
        val measurePolicy = o3 as MeasurePolicyBase
        val orientation = if (isVertical) Axis.Vertical else Axis.Horizontal
        val beyondBounds: UiModifier
        // The replace groups use distinct keys, so the slot table stays consistent when
        // userScrollEnabled flips. For the same reason, the disabled branch opens and closes an
        // empty group.
        if (userScrollEnabled) {
          composer.startReplaceGroup(-2077147368)
          // This reads state's slot straight from shifted3, with the same slot test as above.
          val stateDirty = ((shifted3 and 0xe) xor 6) > 4 && composer.changed(state) || (shifted3 and 6) == 4
          val beyondBoundsInvalid = composer.changedInt(0) or stateDirty
          var o4 = composer.rememberedValue()
          if (beyondBoundsInvalid || o4 === empty) {
            o4 = BeyondBoundsState(state)
            composer.updateRememberedValue(o4)
          }
          beyondBounds = NodeUtils.beyondBoundsModifier(o4 as BeyondBoundsState, state.beyondBoundsInfo, orientation)
          composer.endGroup(false)
        } else {
          composer.startReplaceGroup(-2076718545)
          composer.endGroup(false)
          beyondBounds = ModifierRoot.empty
        }
        // The modifier chain runs: the caller's modifier, then the remeasurement and await-layout
        // hooks, then semantics, beyond-bounds and item animation. The scrolling container is
        // applied around that whole chain.
        SharedUtils.lazyLayout(
            provider,
            SharedUtils.scrollingContainer(
                Builders.listSemantics(
                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                    provider,
                    semanticState,
                    orientation,
                    userScrollEnabled
                ).then(beyondBounds).then(state.itemAnimator.modifier),
                state,
                orientation,
                overscrollEffect,
                userScrollEnabled,
                flingBehavior,
                state.interactionSource,
                null
            ),
            state.prefetchState,
            measurePolicy,
            composer,
            0
        )
      } else {
        // On skip, the resolved values fall back to the passed arguments so the restart lambda
        // still has them.
        composer.skipToGroupEnd()
        verticalAlignmentValue = verticalAlignment
        horizontalArrangementValue = horizontalArrangement
      }
      // A non-null restart scope gets a lambda that repeats this call with the same arguments and
      // flags.
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateBlock = ListRestartLambda(
            modifier,
            state,
            contentPadding,
            isVertical,
            flingBehavior,
            userScrollEnabled,
            overscrollEffect,
            horizontalAlignmentValue,
            verticalArrangementValue,
            verticalAlignmentValue,
            horizontalArrangementValue,
            content,
            changed,
            changed1,
            defaults
        )
      }
    }

    @JvmStatic
    fun renderSelectionState(listState: ListScrollState, uiState: AppListState, onLoadMore: Thunk, composer: ComposerRuntime, changed: Int) {
      composer.startRestartGroup(-411039756)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changed(listState)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        // Bit 0x40 of changed makes uiState be compared by instance instead of by equality.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(uiState) else composer.changedInstance(uiState)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onLoadMore)) 256 else 128)
      }
      // The body is skipped only when bit 0 is clear and all three slots carry their unchanged bit
      // (0x93 against 146).
      if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The end-reached state is rebuilt only when listState's slot reads as changed.
        val stateInvalid = (dirty and 0xe) == 4
        var o = composer.rememberedValue()
        val empty = ComposerEmpty.empty
        if (stateInvalid || o === empty) {
          o = SnapshotStates.derivedOfDefault(EndReachedLambda(listState, 1))
          composer.updateRememberedValue(o)
        }
        val endReached = o as ValueState
        // Reading value here ties this composition to the derived state, so a flip of that value
        // recomposes this function.
        val value = endReached.value as Boolean
        val loadingMore: Boolean = uiState.loadingMore
        val hasMore: Boolean = uiState.hasMore
        // The suspend block is rebuilt when the derived state object, uiState or onLoadMore
        // changes, so it never holds stale inputs.
        val effectInvalid = composer.changed(endReached) or
            ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.changedInstance(uiState)) or
            ((dirty and 0x380) == 256)
        var o1 = composer.rememberedValue()
        if (effectInvalid || o1 === empty) {
          val loadMore = LoadMoreLambda(uiState, onLoadMore, endReached, null, 2)
          composer.updateRememberedValue(loadMore)
          o1 = loadMore
        }
        val block = o1 as SuspendBlock
        val context = composer.applyCoroutineContext
        // A new EffectLauncher replaces the remembered one whenever the end-reached value,
        // loadingMore or hasMore changes. It gets the composer's coroutine context and the current
        // block.
        val launcherInvalid = composer.changed(value) or composer.changed(loadingMore) or composer.changed(hasMore)
        var o2 = composer.rememberedValue()
        if (launcherInvalid || o2 === empty) {
          o2 = EffectLauncher(context, block)
          composer.updateRememberedValue(o2)
        }
        o2 as EffectLauncher
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateBlock = SelectionRestartLambda(listState, uiState, onLoadMore, changed, 4)
      }
    }

    @JvmStatic
    fun renderWithProviders(entry: BackStackEntry, stateHolder: StateHolder, content: ComposableLambdaHolder, composer: ComposerRuntime, changed: Int) {
      composer.startRestartGroup(233973821)
      // Instance comparisons of entry and stateHolder are folded into changed. The third slot
      // comes only from changed, since content is not compared here. 0x93 against 146 then needs
      // bit 0 clear and all three unchanged bits set.
      if ((((if (composer.changedInstance(entry)) 4 else 2) or changed or (if (composer.changedInstance(stateHolder)) 32 else 16)) and 0x93) == 146 &&
          composer.skipping()) {
        composer.skipToGroupEnd()
      } else {
        // The back-stack entry is provided as ViewModel store owner, lifecycle owner and
        // saved-state owner, so content below resolves all three from it.
        RuntimeHelpers.provideAll(
            arrayOf<ProvidedValue>(
                ViewModelOwnerLocal.local.provides(entry),
                LifecycleOwnerLocal.local.provides(entry),
                SavedStateOwnerLocal.local.provides(entry)
            ),
            ComposableLambdas.remember(1808964477, ProviderContentLambda(stateHolder, content, 6), composer),
            composer,
            56
        )
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateBlock = ProviderRestartLambda(entry, stateHolder, content, changed, 11)
      }
    }

    @JvmStatic
    fun createSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): ReplayFlow? {
      // Negative replay or extraBufferCapacity is reported, and null is returned.
      if (replay >= 0) {
        if (extraBufferCapacity >= 0) {
          // With neither replay nor extra buffer, any overflow strategy other than SUSPEND is
          // rejected.
          if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
            ArgumentChecks.failWithValue(
                onBufferOverflow,
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
            )
            return null
          }
          // The sum can overflow: replay 1 with extra Int.MAX_VALUE wraps negative, so the
          // capacity becomes Int.MAX_VALUE.
          val total = extraBufferCapacity + replay
          val bufferCapacity = if (total < 0) Int.MAX_VALUE else total
          return ReplayFlow(replay, bufferCapacity, onBufferOverflow)
        }
        Failures.requireFailed(Texts.withInt(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "))
        return null
      }
      Failures.requireFailed(Texts.withInt(replay, "replay cannot be negative, but was "))
      return null
    }

    @JvmStatic
    fun createSharedFlowWithDefaults(extraBufferCapacity: Int, defaults: Int, onBufferOverflow: BufferOverflow): ReplayFlow? {
      // Bit 1 of defaults gives replay 0, otherwise replay is 1. Bit 2 zeroes the extra capacity
      // and bit 4 forces SUSPEND. Example: defaults 7 gives replay 0, extra 0 and SUSPEND.
      return createSharedFlow(
          if ((defaults and 1) != 0) 0 else 1,
          if ((defaults and 2) != 0) 0 else extraBufferCapacity,
          if ((defaults and 4) != 0) BufferOverflow.SUSPEND else onBufferOverflow
      )
    }

    @JvmStatic
    fun renderViewModel(stateHolder: StateHolder, content: ComposableLambdaHolder, composer: ComposerRuntime, changed: Int) {
      composer.startRestartGroup(832919318)
      // stateHolder and content are compared by instance. 0x13 against 18 skips only when bit 0 is
      // clear and both unchanged bits are set.
      val dirty = (if (composer.changedInstance(stateHolder)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
      if ((dirty and 0x13) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
      } else {
        var o1 = composer.rememberedValue()
        // The initializer is created on first composition and reused afterwards.
        if (o1 === ComposerEmpty.empty) {
          o1 = SwitchFunction(2)
          composer.updateRememberedValue(o1)
        }
        val initializer = o1 as ContentBuilder
        val owner = ViewModelOwnerLocal.current(composer)
        // Without a ViewModel store owner, the failure is reported and nothing is composed.
        if (owner == null) {
          Failures.checkFailed("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          return
        }
        val modelClass = Reflection.of(EntryIdModel::class.java)
        // The factory carries a single initializer for EntryIdModel. The owner's default extras
        // are used when the owner offers them.
        val builder = InitializerBuilder(1)
        builder.addInitializer(Reflection.of(EntryIdModel::class.java), initializer)
        val model = ViewModels.get(
            modelClass,
            owner,
            null,
            builder.build(),
            if (owner is DefaultExtrasOwner) owner.defaultExtras() else EmptyExtras.instance,
            composer
        ) as EntryIdModel
        // The model is pointed at the current stateHolder on every run of the body.
        model.holderRef = WeakHolder(stateHolder)
        // The flags are remapped for provideState: stateHolder's slot moves from bits 1-3 to bits
        // 7-9 (shl 6), and content's slot stays at bits 4-6.
        stateHolder.provideState(model.id, content, composer, ((dirty shl 6) and 0x380) or (dirty and 0x70))
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateBlock = ComposeContentLambda2(stateHolder, content, 22)
      }
    }

    @JvmStatic
    suspend fun pollUntilReady(scope: PointerAwaitScope): Any? {
      // Events come from the Main pass, and only event types with a bit of 0x42 set are examined.
      var event = scope.awaitEvent(EventPass.Main)
      while (true) {
        val info = event as PointerEventInfo
        val type = info.type
        val changes = info.changes
        if ((type and 0x42) != 0) {
          val size = changes.size
          var index = 0
          // The first change is returned once every change in the event passes isChangeReady. A
          // single failing change sends the loop back to wait for the next event.
          while (true) {
            if (index >= size) {
              return changes[0]
            }
            if (!PointerChecks.isChangeReady(changes[index] as PointerChange)) {
              break
            }
            index++
          }
        }
        event = scope.awaitEvent(EventPass.Main)
      }
    }

    @JvmStatic
    fun getAlignmentLine(node: MeasuredNode, line: AlignmentLineKey): Int {
      // A null child ends in throwIllegalState.
      val child = node.child()
      if (child == null) {
        Checks.throwIllegalState("Child of " + node + " cannot be null when calculating alignment line")
      }
      // A line already in the measure result wins, and a key mapped to null yields Int.MIN_VALUE.
      if (node.measureResult().alignmentLines().containsKey(line)) {
        val value = node.measureResult().alignmentLines().get(line) as Int?
        if (value != null) {
          return value
        }
      } else {
        // Int.MIN_VALUE from the child means it has no such line.
        val position = child!!.lineValue(line)
        if (position != Int.MIN_VALUE) {
          // Both flags are set only around replace, so that placement pass is marked shallow, and
          // both are reset right after.
          child.shallowPlacing = true
          node.placingForAlignment = true
          node.replace()
          child.shallowPlacing = false
          node.placingForAlignment = false
          return position + (if (line is HorizontalLineKey) child.position() and 0xffffffffL else child.position() shr 32).toInt()
        }
      }
      return Int.MIN_VALUE
    }

    @JvmStatic
    fun setSlot(array: Array<Any?>, index: Long, value: Any?) {
      // The mask wraps the index correctly only when array.size is a power of two: size 8 and
      // index 13 write slot 5. The Long is truncated to Int before masking.
      array[index.toInt() and (array.size - 1)] = value
    }

    @JvmStatic
    fun renderAppList(
        scope: ListScopeBuilder,
        state: AppListState,
        emptyMessage: String,
        onClick: ContentBuilder,
        modifier: UiModifier?,
        header: String?,
        trailingContent: ComposableLambdaHolder?,
        defaults: Int
    ) {
      val modifierValue: UiModifier
      // Bits 8, 0x10 and 0x40 of defaults mean that modifier, header and trailingContent weren't
      // supplied. Bit 0x20 turns showDetails on.
      if ((defaults and 8) != 0) {
        modifierValue = ModifierRoot.empty
      } else {
        modifierValue = modifier!!
      }
      val headerValue: String?
      if ((defaults and 0x10) != 0) {
        headerValue = null
      } else {
        headerValue = header
      }
      val showDetails = (defaults and 0x20) != 0
      val trailing = if ((defaults and 0x40) != 0) null else trailingContent
      val items = state.items
      // The header comes first, even while the list is loading or empty.
      if (headerValue != null) {
        val headerLambda = HeaderLambda(headerValue, modifierValue, 1)
        ListScopeBuilder.item(scope, null, "header", ComposableLambdaHolder(headerLambda, true, -1482824661), 1)
      }
      // While loading with no items, nothing follows the header. An empty list that isn't loading
      // shows only the empty-state item.
      if (!items.isEmpty() || !state.loading) {
        if (items.isEmpty()) {
          val emptyState = EmptyStateLambda(state, emptyMessage, modifierValue, 4)
          ListScopeBuilder.item(scope, null, null, ComposableLambdaHolder(emptyState, true, -1770969165), 3)
          return
        }
        // Keep only the first entry for each identifier.
        val seen = HashSet<Any?>()
        val list = ArrayList<Any?>()
        val iterator = items.iterator()
        while (iterator.hasNext()) {
          val item = iterator.next()
          if (seen.add((item as AppItem).identifier)) {
            list.add(item)
          }
        }
        // The key and content-type lambdas read the deduplicated list by index, and size matches
        // that list.
        val keyLambda = KeyLambda(15)
        val contentTypeLambda = KeyLambda(16)
        val size = list.size
        val key = IndexedItemLambda(keyLambda, list, 5)
        val contentType = IndexedItemLambda(contentTypeLambda, list, 6)
        val row = AppRowLambda(list, state, modifierValue, trailing, onClick, showDetails)
        scope.items(size, key, contentType, ComposableLambdaHolder(row, true, 802480018))
        // The loading footer has a fixed key and appears after the items only while more items are
        // loading.
        if (state.loadingMore) {
          val loading = LoadingLambda(modifierValue, 1)
          ListScopeBuilder.item(scope, "app-list-loading", null, ComposableLambdaHolder(loading, true, -917784680), 2)
        }
      }
    }

    @JvmStatic
    suspend fun awaitClose2(producer: ProducerJob, block: Thunk) {
      // This must run inside the producer's own job. From any other context it reports and returns
      // without running block.
      if (coroutineContext[ContextKeys.job] !== producer) {
        Failures.checkFailed("awaitClose() can only be invoked from the producer context")
        return
      }
      try {
        // The coroutine suspends until the channel closes, when the close handler resumes the
        // cancellable continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
          val cancellable = CancellableCont(1, KtUtils.intercepted(continuation))
          cancellable.initCancellability()
          producer.channel.invokeOnClose(ResumeOnCloseHandler(3, cancellable))
          cancellable.u()
        }
      } finally {
        // Because it sits in finally, block runs after the close and also when the wait is
        // cancelled.
        block.invoke()
      }
    }

    @JvmStatic
    fun buildDownloadNotification(context: Context): Notification {
      // The channel must exist before a notification is built for the "downloads" id.
      ensureDownloadChannel(context)
      // Progress is indeterminate, the notification is ongoing and only its first post alerts. The
      // content intent comes from PendingIntents.openUpdates.
      val notification = Notification.Builder(context, "downloads")
          .setSmallIcon(android.R.drawable.stat_sys_download)
          .setContentTitle(context.getString(R.string.updating_apps)).setProgress(0, 0, true)
          .setContentIntent(PendingIntents.openUpdates(context, 21842)).setOngoing(true).setOnlyAlertOnce(true).build()
      return notification
    }

    @JvmStatic
    fun bindNullableString(statement: BundledStatement, index: Int, value: String?) {
      if (value == null) {
        // A null value skips bindString: ensureOpen runs, then the statement's pointer and the
        // index go to BundledSQLiteStatementKt.c.
        statement.ensureOpen()
        BundledSQLiteStatementKt.c(statement.pointer, index)
        return
      }
      statement.bindString(index, value)
    }

    @JvmStatic
    fun getBlobAsHex(statement: BundledStatement, index: Int): String? {
      if (statement.isNull(index)) {
        return null
      }
      val blob = statement.getBlob(index)
      // Two lowercase hex digits per byte, high nibble first: byte -1 gives "ff" and byte 10 gives
      // "0a".
      val capacity = blob.size * 2
      val builder = StringBuilder(capacity)
      val length = blob.size
      var position = 0
      while (position < length) {
        val b = blob[position].toInt()
        // Masking with 0xff before the shift undoes sign extension, so negative bytes pick high
        // digits 8 to f.
        builder.append("0123456789abcdef"[(b and 0xff) ushr 4])
        // appendCharAt takes the low nibble's digit, and its return value becomes the next
        // position.
        position = Strings.appendCharAt("0123456789abcdef", b and 0xf, builder, position, 1)
      }
      return builder.toString()
    }

    @JvmStatic
    fun cancelWorkChain(workManager: WorkManagerCore, workSpecId: String) {
      val database = workManager.workDatabase
      val workSpecStore = database.u()
      val dependencyStore = database.f()
      // pending works as a stack, so the root id and then its dependents are visited depth first.
      val pending = KtUtils.mutableListOfArray(arrayOf(workSpecId))
      while (!pending.isEmpty()) {
        val id = ListUtils.removeLast(pending) as String
        val state = workSpecStore.getState(id)
        // Rows in state 3 or 4 are not updated, but their dependents are still pushed.
        if (state != 3 && state != 4) {
          val specDatabase = workSpecStore.database
          specDatabase.b()
          val cancelStatement = workSpecStore.cancelStatement
          // The statement is acquired for each id, bound and run between the database's bracketing
          // calls. It is always released in finally.
          val statement = cancelStatement.acquire()
          statement.bindString(1, id)
          try {
            specDatabase.c()
            try {
              statement.executeUpdateDelete()
              specDatabase.p()
            } finally {
              specDatabase.k()
            }
          } finally {
            cancelStatement.release(statement)
          }
        }
        // Dependents are pushed for every visited id, whatever its state.
        pending.addAll(dependencyStore.dependentIds(id))
      }
      val processor = workManager.processor
      // Under the processor lock, the root id is marked cancelled and cleaned up. The runner that
      // cleanUp returns is interrupted after the lock is released.
      val runner = synchronized(processor.lock) {
        WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling " + workSpecId)
        processor.cancelledIds.add(workSpecId)
        processor.cleanUp(workSpecId)
      }
      WorkProcessor.interrupt(workSpecId, runner, 1)
      // Only the root id reaches the processor and the schedulers; dependents are changed only in
      // the database.
      for (scheduler in workManager.schedulers as List<WorkScheduler>) {
        scheduler.cancel(workSpecId)
      }
    }

    @JvmStatic
    fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
      if (closeable != null) {
        // With no earlier failure, a close exception propagates to the caller.
        if (cause == null) {
          closeable.close()
          return
        }
        // With an earlier failure, a close exception is attached to cause as suppressed instead of
        // thrown, so cause stays the primary error.
        try {
          closeable.close()
          return
        } catch (closeFailure: Throwable) {
          RuntimeHelpers.addSuppressed(cause, closeFailure)
          return
        }
      }
    }

    @JvmStatic
    fun createWindowSizeState(context: Context): FontResolver {
      val loader = FontLoader(context, 0)
      // The weight adjustment is read only on API 31 and later; older releases use 0.
      val adjustment = if (Build.VERSION.SDK_INT >= 31) FontWeightAdjustment.instance.get(context) else 0
      val interceptor = FontWeightInterceptor(adjustment)
      return FontResolver(loader, interceptor)
    }

    @JvmStatic
    fun readCompositionLocal(node: LocalConsumerNode, local: LocalKey): Any? {
      // The node must be attached, because the map comes from its layout node.
      if (!(node as ModifierNodeBase).node.isAttached) {
        Checks.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
      }
      val localMap = NodeUtils.requireLayoutNode(node).compositionLocalMap as LocalMapImpl
      return KtUtils.readLocal(localMap, local)
    }

    @JvmStatic
    fun ensureDownloadChannel(context: Context) {
      val systemService = context.getSystemService(NotificationManager::class.java)
      // The "downloads" channel is created only when the manager exists and has no channel with
      // that id, so repeated calls do nothing.
      if ((if (systemService != null) systemService.getNotificationChannel("downloads") else null) == null &&
          systemService != null) {
        systemService.createNotificationChannel(
            NotificationChannel("downloads", context.getString(R.string.downloads_notification_channel), 2)
        )
      }
    }

    @JvmStatic
    fun createBufferedChannel(flow: StateSource, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FlowSource {
      // The source is returned as is when capacity is 0 or -3 with SUSPEND. Any other capacity or
      // overflow strategy wraps it in FusedChannelFlow with the given context.
      if ((capacity != 0 && capacity != -3) || onBufferOverflow != BufferOverflow.SUSPEND) {
        return FusedChannelFlow(capacity, onBufferOverflow, context, flow)
      }
      return flow
    }

    @JvmStatic
    fun measureSpannedTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
      var position = start
      // Plain text, or spanned text with no metric-affecting transition before end, is measured in
      // a single getTextBounds call.
      if (text is Spanned) {
        val spanned = text
        // Starting the search at start - 1 lets a span that begins exactly at start count as a
        // transition.
        if (spanned.nextSpanTransition(position - 1, end, MetricAffectingSpan::class.java) != end) {
          val rect = Rect()
          val partBounds = Rect()
          val measurePaint = TextPaint()
          var nextSpanTransition: Int
          while (position < end) {
            nextSpanTransition = spanned.nextSpanTransition(position, end, MetricAffectingSpan::class.java)
            val spans = spanned.getSpans(position, nextSpanTransition, MetricAffectingSpan::class.java)
            // The paint is reset for each run and only non-empty spans change it, so one run's
            // span can't leak into the next.
            measurePaint.set(paint)
            for (span in spans) {
              if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                span.updateMeasureState(measurePaint)
              }
            }
            measurePaint.getTextBounds(text, position, nextSpanTransition, partBounds)
            // Runs are laid side by side: widths add up in right while left stays 0, and top and
            // bottom take the extremes. Example: runs of width 10 and 15 give right 25.
            val right = rect.right
            rect.right = partBounds.width() + right
            rect.top = Math.min(rect.top, partBounds.top)
            rect.bottom = Math.max(rect.bottom, partBounds.bottom)
            position = nextSpanTransition
          }
          return rect
        }
      }
      val rect = Rect()
      paint.getTextBounds(text, position, end, rect)
      return rect
    }

    @JvmStatic
    fun tagClassToInt(tagClass: TagClass): Int {
      // Ordinals 0 to 3 map to the same numbers, which tagClassName turns back into names.
      val ordinal = tagClass.ordinal
      if (ordinal != 0) {
        var value = 1
        if (ordinal != 1) {
          value = 2
          if (ordinal != 2) {
            if (ordinal == 3) {
              return 3
            }
            Failures.unsupported(tagClass, "Unsupported tag class: ")
            return 0
          }
        }
        return value
      }
      return 0
    }

    @JvmStatic
    fun dataTypeToTag(dataType: DataType): Int {
      // Ordinals map to ASN.1 universal tag numbers that describeTag names, such as 2 INTEGER, 6
      // OBJECT IDENTIFIER and 16 SEQUENCE for two ordinals. Ordinals 0, 1 and above 11 are
      // reported as unsupported.
      when (dataType.ordinal) {
        2 -> return 2
        3 -> return 6
        4 -> return 4
        5, 6 -> return 16
        7 -> return 17
        8 -> return 3
        9 -> return 23
        10 -> return 24
        11 -> return 1
        else -> {
          Failures.unsupported(dataType, "Unsupported data type: ")
          return 0
        }
      }
    }

    // The names the Java callers use for the functions above.
    @JvmField
    val m = noValue

    /**
     * a and createColorSpaceBitmap take the same arguments in the same order.
     */
    @JvmStatic
    fun a(width: Int, height: Int, bitmapConfig: Int): BitmapImage = createColorSpaceBitmap(width, height, bitmapConfig)

    @JvmStatic
    fun K(original: Long): Long = swapFloatPairs(original)

    @JvmStatic
    fun E(value: Float): Int = roundFloatToInt(value)

    /**
     * j keeps setSlot's power-of-two size rule.
     */
    @JvmStatic
    fun j(array: Array<Any?>, index: Long, value: Any?) = setSlot(array, index, value)

    @JvmStatic
    fun parseTags(tags: List<*>): RelayPermissions = parseAccessRules(tags)

    /**
     * Java callers get the same defaults bits as createSharedFlowWithDefaults.
     */
    @JvmStatic
    fun mutableSharedFlow(extraBufferCapacity: Int, defaults: Int, onBufferOverflow: BufferOverflow): ReplayFlow? =
        createSharedFlowWithDefaults(extraBufferCapacity, defaults, onBufferOverflow)

    @JvmStatic
    fun currentValueOf(node: LocalConsumerNode, local: LocalKey): Any? = readCompositionLocal(node, local)

    /**
     * closeFinally applies the same close-then-suppress rule as closeWithSuppressed.
     */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) = closeWithSuppressed(closeable, cause)
  }
}
