package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import dev.welsalio.app.R;

import java.lang.reflect.Method;
import java.net.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public abstract class ComposeUtils2 {
  public static final eu NegativeUnitEu = new eu(-1);
  public static final eu PositiveUnitEu = new eu(1);
  public static final du NegativeUnitDu = new du(-1);
  public static final du PositiveUnitDu = new du(1);
  public static final NamedSymbol ResumeToken = new NamedSymbol("RESUME_TOKEN", 12);
  public static final ComposableLambdaImpl StaticProvider = new ComposableLambdaImpl(new LabelRenderer(12), false, -1861701335);
  public static final ComposableLambdaImpl DynamicProvider = new ComposableLambdaImpl(new LabelRenderer(13), false, 580612462);
  public static final NavigationLambdas DefaultSizeConfig = new NavigationLambdas(20, (byte) 0);
  public static final ColorRole SurfaceVariantColor = ColorRole.OnSurfaceVariant;
  public static final float DisabledAlpha = 0.38f;
  public static final ColorRole ContentColor = SurfaceVariantColor;

  public ComposeUtils2() {}


  public static boolean isLocalHost(String str) {
    str = we3.k0(str).toString();
    // Skips leading '[' characters. If the string is empty or all '[', the result is empty and
    // matches nothing.
    char[] charArray = new char[]{'['};
    int length1 = str.length();

    int i = 0;
    int length;
    CharSequence sequence;
    while (true) {
      if (i >= length1) {
        sequence = "";
        break;
      }

      char c2 = str.charAt(i);
      length = 0;

      int i1;
      while (true) {
        if (length >= 1) {
          i1 = -1;
          break;
        }

        if (c2 == charArray[length]) {
          i1 = length;
          break;
        }

        ++length;
      }

      if (i1 < 0) {
        sequence = str.subSequence(i, str.length());
        break;
      }

      ++i;
    }

    str = we3.m0(sequence.toString(), ']');
    Locale locale = Locale.ROOT;
    // Locale.ROOT keeps the lowercasing independent of the device language; under a Turkish
    // locale, for example, "I" would not become "i".
    str = str.toLowerCase(locale);

    return str.equals("localhost") || str.equals("127.0.0.1") || str.equals("::1") || str.equals("0:0:0:0:0:0:0:1");
  }

  public static jo1 createForMode(LazyMode mode, Function0 initializer) {
    Uninitialized uninitialized = Uninitialized.UNSET;
    // Branches on the ordinal: 0 makes dh3, 1 makes gx2 and 2 makes ds3, so reordering yr1's
    // constants changes which holder is returned. Any other ordinal calls bt0.f and returns null.
    int i = mode.ordinal();
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          bt0.f();
          return null;
        }

        ds3 synchronizedLazyImpl = new ds3();
        synchronizedLazyImpl.h = initializer;
        synchronizedLazyImpl.i = uninitialized;
        return synchronizedLazyImpl;
      }

      SafeLazy safeLazyImpl = new SafeLazy();
      safeLazyImpl.initializer = initializer;
      safeLazyImpl.i = uninitialized;
      return safeLazyImpl;
    }

    LazyValue synchronizedLazyImpl1 = new LazyValue(initializer);
    return synchronizedLazyImpl1;
  }

  public static LazyValue createDefaultHandler(Function0 initializer) {
    initializer.getClass();

    LazyValue synchronizedLazyImpl1 = new LazyValue(initializer);
    return synchronizedLazyImpl1;
  }

  public static Modifier createWrapper(tp1 target, hw callbacks, Orientation options) {
    pp1 wrapper = new pp1(target, callbacks, options);
    return wrapper;
  }

  /**
   * Reads bytes offset to offset+3 as a little-endian int. The & 0xFF keeps negative bytes from
   * sign-extending. Example: 01 02 03 04 gives 0x04030201. The array must hold at least offset+4
   * bytes.
   */
  public static int readLittleEndianInt(byte[] bytes, int offset) {
    return (bytes[offset] & 0xFF) |
      ((bytes[offset + 1] & 0xFF) << 8) |
      ((bytes[offset + 2] & 0xFF) << 16) |
      ((bytes[offset + 3] & 0xFF) << 24);
  }

  public static NavOptions buildConfig(Function1 block) {
    a82 builder = new a82();
    block.l(builder);

    boolean webSocketExtension0 = builder.b;
    boolean webSocketExtension1 = builder.c;
    int webSocketExtension2 = builder.d;
    boolean webSocketExtension3 = builder.e;

    NavOptions config = new NavOptions(webSocketExtension0, webSocketExtension1, webSocketExtension2, false, webSocketExtension3, builder.a.b, builder.a.c);
    return config;
  }

  public static Modifier applyLambdaModifier(Modifier modifier, Function1 block) {
    return modifier.d(new gc0(block));
  }

  public static Modifier applyPointerModifier(Modifier modifier, hc pointerInputModifier) {
    return modifier.d(new pl2(pointerInputModifier));
  }

  /** ChaCha20 quarter round on the given state words. */
  public static void quarterRound(int[] x, int a, int b, int c, int d) {
    // Each step reads words changed by the step before, so these four lines must keep their order.
    // The rotations 16, 12, 8 and 7 are fixed by ChaCha20, and int addition wraps modulo 2^32 as
    // the cipher expects.
    x[d] = Integer.rotateLeft(x[d] ^ (x[a] += x[b]), 16);
    x[b] = Integer.rotateLeft(x[b] ^ (x[c] += x[d]), 12);
    x[d] = Integer.rotateLeft(x[d] ^ (x[a] += x[b]), 8);
    x[b] = Integer.rotateLeft(x[b] ^ (x[c] += x[d]), 7);
  }

  public static MutableState rememberCollectedState(CatalogClient catalogClient, ReadableStateFlow stateFlow, Composer composer) {
    stateFlow.getClass();

    // The remembered flow is recreated whenever catalogClient or stateFlow differs from the last
    // call. The initial list is stateFlow's current value.
    boolean changed = composer.f(catalogClient) | composer.f(stateFlow);
    Object remembered = composer.P();
    if (changed || remembered == ComposerEmpty.a) {
      remembered = CoroutineHelpers.m0(stateFlow, new RetryWrapper(5, null, catalogClient));
      composer.l0(remembered);
    }

    Flow flow = (Flow) remembered;
    List list0 = (List) stateFlow.getValue();
    List list1 = (2 & 1) != 0 ? EmptyList.h : list0;
    EmptyMap emptyMap = EmptyMap.h;
    return FlowStates.f(flow, new SavedListState(list1, emptyMap), null, composer, 0, 2);
  }

  public static void requestRedraw(ki0 node) {
    LayoutNode layoutNode = requireNodeCoordinator(node);
    // Nothing happens when layoutNode.z is set or the owner's T is null.
    if (!layoutNode.z) {
      x7 manager = ((AndroidComposeView) vn1.a(layoutNode)).T;
      if (manager != null) {
        manager.k.b.q(layoutNode.i, new w7(manager, layoutNode));
      }
    }
  }

  public static NodeCoordinator findCoordinator(ki0 node, int type) {
    NodeCoordinator coordinator = ((ModifierNode) node).h.o;
    coordinator.getClass();
    // When node is this coordinator's U0 and type passes wa2.g, the next coordinator w is returned
    // instead.
    if (coordinator.U0() == node && wa2.g(type)) {
      coordinator = coordinator.w;
      coordinator.getClass();
    }

    return coordinator;
  }

  public static NodeCoordinator requireLayoutCoordinates(ki0 node) {
    if (!((ModifierNode) node).h.u) {
      fd1.b("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
    }

    NodeCoordinator coordinator = findCoordinator(node, 2);
    if (!coordinator.U0().u) {
      fd1.b("LayoutCoordinates is not attached.");
    }

    return coordinator;
  }

  public static LayoutNode requireNodeCoordinator(ki0 node) {
    NodeCoordinator coordinator = ((ModifierNode) node).h.o;
    // o is null while the node is not attached.
    if (coordinator == null) {
      throw jf2.f("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    LayoutNode layoutNode = coordinator.v;
    return layoutNode;
  }

  public static cg2 requireOwner(ki0 node) {
    cg2 owner = requireNodeCoordinator(node).u;
    if (owner == null) {
      throw jf2.f("This node does not have an owner.");
    }

    return owner;
  }

  public static String getNonBlankName(Profile profile) {
    String name = null;
    // Falls back to d only when e is null. A blank e therefore yields null even if d has text.
    if (profile == null || (name = profile.e) == null) {
      if (profile != null) {
        name = profile.d;
      }
    }

    if (name != null) {
      String nonBlankName = we3.k0(name).toString();
      // An empty string after we3.k0 is reported as null, so callers see only non-empty names.
      if (nonBlankName != null && nonBlankName.length() > 0) {
        return nonBlankName;
      }
    }

    return null;
  }

  public static String displayNameOrTruncated(String author, Profile profile) {
    author.getClass();
    String displayName = getNonBlankName(profile);
    if (displayName == null) {
      displayName = NavigationKt.encodeNpub(author);
      // Names longer than 12 characters are shortened to counts of 5 and 3 around "...". Shorter
      // names are shown whole.
      if (displayName.length() > 12) {
        displayName = jf2.i(we3.i0(5, displayName), "...", we3.j0(3, displayName));
      }
    }

    return displayName;
  }

  public static long toDuration(int value, vp0 vp) {
    // Up to SECONDS an int always fits the nanosecond range: about 2.1e9 s is 2.1e18 ns, below
    // 2^62, so no range check is needed. Larger units take the long path.
    if (vp.compareTo(vp0.SECONDS) <= 0) {
      long convert = TimeUnit.NANOSECONDS.convert(value, vp.h);
      return convert << 1;
    }
    return toDurationFromLong(value, vp);
  }

    public static long toDurationFromLong(long value, vp0 vp) {
        TimeUnit sourceUnit = vp.h;
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        // This bound is the largest nanosecond value, expressed in the source unit. Inside it the
        // result is nanoseconds shifted left once, with low bit 0. Outside it the value is kept as
        // milliseconds through toDurationRaw, with low bit 1.
        long maxInUnit = sourceUnit.convert(4611686018426999999L, nanoseconds);
        if (-maxInUnit <= value && value <= maxInUnit) {
            return nanoseconds.convert(value, sourceUnit) << 1;
        } else if (vp.compareTo(vp0.MILLISECONDS) >= 0) {
            long multiplier;
            long sign = Long.signum(value);
            long clamped = value;
            // Math.abs(Long.MIN_VALUE) stays negative, so the minimum is raised by one before
            // taking the magnitude. sign was read first, so it is still -1.
            if (value < -9223372036854775807L) {
                clamped = -9223372036854775807L;
            }

            long magnitude = Math.abs(clamped);
            int ordinal = vp.ordinal();
            // These are milliseconds per unit, chosen by ordinal: 1, 1000, 60000 (minute), 3600000
            // (hour), 86400000 (day). This relies on the order of vp0's constants. Any other
            // ordinal reaches bt0.o and returns 0.
            switch (ordinal) {
                case 2:
                    multiplier = 1;
                    break;
                case 3:
                    multiplier = 1000;
                    break;
                case 4:
                    multiplier = 60000;
                    break;
                case 5:
                    multiplier = 3600000;
                    break;
                case 6:
                    multiplier = 86400000;
                    break;
                default:
                    bt0.o(vp, "Wrong unit for millisMultiplier: ");
                    return 0L;
            }

            // Saturating multiplication, capped at the largest millisecond value
            long millis = 0L;
            if (magnitude != 0L) {
                if (magnitude == 1L) {
                    millis = multiplier <= 4611686018427387903L ? multiplier : 4611686018427387903L;
                } else if (multiplier == 1L) {
                    millis = magnitude <= 4611686018427387903L ? magnitude : 4611686018427387903L;
                } else {
                    // The bit lengths of magnitude and multiplier, added, bound the bit length of
                    // their product. Below 63 the product is under 2^62 and fits the cap. At
                    // exactly 63 it still fits in a long but may pass the cap. Above 63 it is at
                    // least 2^62, so it saturates. Example: 3 (2 bits) times 60000 (16 bits) gives
                    // 18 bits, so 180000 is used as is.
                    int bits = 128 - Long.numberOfLeadingZeros(magnitude) - Long.numberOfLeadingZeros(multiplier);
                    if (bits < 63) {
                        millis = magnitude * multiplier;
                    } else if (bits <= 63) {
                        millis = magnitude * multiplier;
                        if (millis > 4611686018427387903L) {
                            millis = 4611686018427387903L;
                        }
                    } else {
                        millis = 4611686018427387903L;
                    }
                }
            }

            return toDurationRaw(sign * millis);
        } else {
            // Units finer than milliseconds that overflow the nanosecond range are converted down
            // to milliseconds, so precision below one millisecond is dropped. ±(2^62-1) are passed
            // as the limits.
            return toDurationRaw(f34.E(TimeUnit.MILLISECONDS.convert(value, sourceUnit), -4611686018427387903L, 4611686018427387903L));
        }
    }

  public static HttpClient buildHttpClient(o6 authenticator, mo3 certificatePinner) {
    ClientBuilder builder = createHttpClientBuilder();
    Proxy proxy = Proxy.NO_PROXY;
    // builder.C is cleared whenever the proxy, p or l is actually replaced, so nothing built for
    // earlier settings carries over.
    if (!ih1.r(proxy, builder.m)) {
      builder.C = null;
    }

    builder.m = proxy;
    po3 pinnerDispatcher = new po3(authenticator, certificatePinner);
    // A freshly made po3 is never identical to builder.p, so this branch always clears C.
    if (pinnerDispatcher != builder.p) {
      builder.C = null;
    }

    builder.p = pinnerDispatcher;
    lo3 hostVerifier = lo3.h;
    if (hostVerifier != builder.l) {
      builder.C = null;
    }

    builder.l = hostVerifier;
    // Narrows the protocols to HTTP/1.1 only, replacing the HTTP/1.1 plus HTTP/2 list set in
    // createHttpClientBuilder.
    builder.a(CollectionUtils.W(up2.HTTP_1_1));
    HttpClient httpClient = new HttpClient(builder);
    return httpClient;
  }

  public static int interleaveBits(int x) {
    int tmp = 0x12492492 & x;
    int high = 0x24924924 & x;
    return x & 0xC9249249 | (high >> 1 | tmp) | tmp << 1 & high;
  }

  public static Modifier applyRxModifier(Modifier modifier, Paddings onRemoteRectChanged) {
    return modifier.d(new ke1(onRemoteRectChanged));
  }

  /**
   * Output is data XORed with the keystream, so the same call both encrypts and decrypts. data is
   * copied first, leaving the caller's array unchanged. Empty data returns an empty array.
   */
  public static byte[] chaCha20Crypt(byte[] key, byte[] nonce, byte[] data) {
    key.getClass();
    nonce.getClass();

    // The key must be exactly 32 bytes and the nonce exactly 12. Otherwise bt0.p is called and
    // null is returned.
    if (key.length != 32) {
      bt0.p("ChaCha20 key must be 32 bytes");
      return null;
    } else if (nonce.length != 12) {
      bt0.p("ChaCha20 nonce must be 12 bytes");
      return null;
    } else {
      byte[] output = Arrays.copyOf(data, data.length);
      int[] state = new int[16];
      // Words 0-3 are the fixed ChaCha20 constants, 4-11 the key, 12 the block counter and 13-15
      // the nonce, all read little-endian.
      state[0] = 1634760805;
      state[1] = 857760878;
      state[2] = 2036477234;
      state[3] = 1797285236;

      int blockCounter;
      for(blockCounter = 0; blockCounter < 8; ++blockCounter) {
        state[blockCounter + 4] = readLittleEndianInt(key, blockCounter * 4);
      }

      for(blockCounter = 0; blockCounter < 3; ++blockCounter) {
        state[blockCounter + 13] = readLittleEndianInt(nonce, blockCounter * 4);
      }

      byte[] keystream = new byte[64];
      // The block counter starts at 0 and rises by one for each 64-byte block.
      blockCounter = 0;

      int blockLength;
      for(int i = 0; i < output.length; i += blockLength) {
        state[12] = blockCounter;
        int[] working = Arrays.copyOf(state, 16);

        // Ten double rounds, columns then diagonals, make up the 20 ChaCha20 rounds.
        for(int j = 0; j < 10; ++j) {
          quarterRound(working, 0, 4, 8, 12);
          quarterRound(working, 1, 5, 9, 13);
          quarterRound(working, 2, 6, 10, 14);
          quarterRound(working, 3, 7, 11, 15);
          quarterRound(working, 0, 5, 10, 15);
          quarterRound(working, 1, 6, 11, 12);
          quarterRound(working, 2, 7, 8, 13);
          quarterRound(working, 3, 4, 9, 14);
        }

        // Adding the input state back after the rounds is part of the ChaCha20 block function.
        // Without it the keystream would not match the cipher.
        for(int j = 0; j < working.length; ++j) {
          working[j] += state[j];
        }

        for(int j = 0; j < working.length; ++j) {
          int block = working[j];
          int wordOffset = j * 4;
          keystream[wordOffset] = (byte)block;
          keystream[wordOffset + 1] = (byte)(block >>> 8);
          keystream[wordOffset + 2] = (byte)(block >>> 16);
          keystream[wordOffset + 3] = (byte)(block >>> 24);
        }

        ++blockCounter;
        // The last block may be shorter than 64 bytes. Only that many keystream bytes are used,
        // and the loop advances i by this same length.
        blockLength = Math.min(64, output.length - i);

        for(int j = 0; j < blockLength; ++j) {
          output[i + j] = (byte)(output[i + j] ^ keystream[j] & 255);
        }
      }

      return output;
    }
  }

  public static void AuthorLine(String str, Profile profile, Modifier modifier, boolean z, String str2, Function0 onClick, Composer composer, int value, int value2) {
    String displayName;
    composer.c0(874132239);
    int changed;
    if ((value & 6) == 0) {
      changed = (composer.f(str) ? 4 : 2) | value;
    } else {
      changed = value;
    }

    if ((value & 0x30) == 0) {
      changed |= composer.h(profile) ? 0x20 : 16;
    }
    // Bits 4, 8 and 16 of value2 mark modifier, z and str2 as omitted. Their slots are then filled
    // without comparing, and the defaults y22.b, true and null are applied inside the body.
    int value4 = value2 & 4;
    if (value4 != 0) {
      changed |= 0x180;
    } else if ((value & 0x180) == 0) {
      changed |= composer.f(modifier) ? 0x100 : 128;
    }
    int value5 = value2 & 8;
    if (value5 != 0) {
      changed |= 0xc00;
    } else if ((value & 0xc00) == 0) {
      changed |= composer.g(z) ? 0x800 : 0x400;
    }
    int value6 = value2 & 16;
    if (value6 != 0) {
      changed |= 0x6000;
    } else if ((value & 0x6000) == 0) {
      changed |= composer.f(str2) ? 0x4000 : 0x2000;
    }
    if ((value & 0x30000) == 0) {
      changed |= composer.h(onClick) ? 0x20000 : 0x10000;
    }
    // The body runs unless every parameter slot holds the "same" pattern 2 and bit 0 is clear.
    // 74898 (0x12492) is that pattern across six slots.
    if (composer.S(changed & 1, (changed & 0x12493) != 74898)) {
      ModifierCompanion b = ModifierCompanion.b;
      if (value4 != 0) {
        modifier = b;
      }
      if (value5 != 0) {
        z = true;
      }
      if (value6 != 0) {
        str2 = null;
      }
      // The test tag embeds the author string, so str must not be null here.
      Modifier identityTaggedModifier = ih1.T(modifier, "profile:".concat(str));
      Modifier modifier5;
      // With no onClick, no click modifier is added and y22.b is used instead.
      if (onClick == null || (modifier5 = CoroutineHelpers.w(b, false, null, null, onClick, 15)) == null) {
        modifier5 = b;
      }

      Modifier m2 = identityTaggedModifier.d(modifier5);
      VerticalAlignment s = o6.s;
      RowMeasurePolicy rowPolicy = qw2.a(new SpacedAlignedArrangement(6.0F, true, new ArrangementLambda(9)), s, composer, 54);
      int j = Long.hashCode(composer.T);
      CompositionLocalMap wj = composer.l();
      Modifier m3 = dw1.M(composer, m2);
      v90.c.getClass();
      NodeFactory n = u90.b;
      composer.e0();
      if (composer.S) {
        composer.k(n);
      } else {
        composer.o0();
      }

      NodeSetter f = u90.f;
      NodeUpdater.l(f, composer, rowPolicy);
      NodeSetter e = u90.e;
      NodeUpdater.l(e, composer, wj);
      Integer hash = j;
      NodeSetter g = u90.g;
      NodeUpdater.l(g, composer, hash);
      NodeSetter h = u90.h;
      NodeUpdater.k(composer, h);
      NodeSetter d = u90.d;
      NodeUpdater.l(d, composer, m3);
      if (z) {
        composer.b0(-387559781);
        if (str2 == null) {
          composer.b0(-566689795);
          // With no str2, app_by_author is formatted with an empty argument.
          displayName = zt3.m(R.string.app_by_author, new Object[] {""}, composer);
          composer.p(false);
        } else {
          composer.b0(-566690043);
          composer.p(false);
          displayName = str2;
        }
        xl3.b(displayName, null, bo3.i, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.j(cr3.a)).l, composer, 0, 0, 131066);
        composer.p(false);
      } else {
        composer.b0(-387356049);
        composer.p(false);
      }

      Modifier m4 = oq3.q(zj1.v(t83.i(b, 16f), gw2.a), bo3.d, f34.e);
      MeasurePolicy measurePolicy = aw.d(o6.i, false);
      int k = Long.hashCode(composer.T);
      CompositionLocalMap wj1 = composer.l();
      Modifier m5 = dw1.M(composer, m4);
      composer.e0();
      if (composer.S) {
        composer.k(n);
      } else {
        composer.o0();
      }

      NodeUpdater.l(f, composer, measurePolicy);
      NodeUpdater.l(e, composer, wj1);
      jf2.q(k, composer, g, composer, h);
      NodeUpdater.l(d, composer, m5);
      o6 o = o6.C;
      rz1.g(str, profile != null ? profile.g : null, null, o.l(), profile != null ? profile.c : null, composer, changed & 14 | 0x180);
      composer.p(true);
      String displayName2 = displayNameOrTruncated(str, profile);
      TextStyle m8 = ((Typography) composer.j(cr3.a)).l;
      long textColor = bo3.i;
      TextStyle m9 = TextStyle.a(m8, 0L, 0L, FontWeight.n, null, null, 0L, 0L, null, 16777211);
      xl3.b(displayName2, new WeightElement(1f, false), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, m9, composer, 0, 24960, 110584);
      composer.p(true);
    } else {
      composer.V();
    }

    ScopeUpdateScope v = composer.t();
    if (v != null) {
      // The restart lambda receives the original value and value2, so omitted parameters get their
      // defaults again when it runs.
      v.d = new LambdaFunction(str, profile, modifier, z, str2, onClick, value, value2);
    }
  }

  public static void AsyncImageContent(EditorState imageRequest, ComposableLambdaImpl content, Composer composer, int value) {
    composer.c0(-614342087);
    int changed = (composer.h(imageRequest) ? 4 : 2) | value;

    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
      composer.b0(-1009319487);
      yz3.d(ComposeUtils.g0(dw1.Q(new xg(18, null, imageRequest)), imageRequest.g, new d43(0, null, imageRequest), null, new ComputeTask(imageRequest, 3)), content, composer, 48);
      composer.p(false);
    } else {
      composer.V();
    }

    ScopeUpdateScope v = composer.t();
    if (v != null) {
      v.d = new o70(imageRequest, content, value, 0);
    }
  }

  public static void AsyncContentHost(TextFieldSelectionManager asyncContentHostModel, ComposableLambdaImpl content, Composer composer, int value) {
    composer.c0(1533506138);
    int changed;
    if ((value & 6) == 0) {
      changed = (composer.h(asyncContentHostModel) ? 4 : 2) | value;
    } else {
      changed = value;
    }

    if ((value & 0x30) == 0) {
      changed |= composer.h(content) ? 0x20 : 16;
    }

    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
      composer.b0(-885604480);
      // When k() is false, plain y22.b stands in for the modifier chain.
      yz3.d(!asyncContentHostModel.k() ? ModifierCompanion.b : ComposeUtils.g0(dw1.Q(new bl3(asyncContentHostModel, null, 0)), asyncContentHostModel.y, new d43(2, null, asyncContentHostModel), new cl3(asyncContentHostModel, null, 0), new SelectionHandleFunction(asyncContentHostModel, 2)), content, composer, changed & 0x70);
      composer.p(false);
    } else {
      composer.V();
    }

    ScopeUpdateScope v = composer.t();
    if (v != null) {
      v.d = new p70(asyncContentHostModel, content, value, 0);
    }
  }

  public static void InfoAboutListing(Function0 onClick, Modifier modifier, float f, Composer composer, int value) {
    onClick.getClass();
    composer.c0(1161698864);
    int changed = ((value & 6) == 0 ? (composer.h(onClick) ? 4 : 2) | value : value) | 0x30;
    if ((value & 0x180) == 0) {
      changed |= composer.c(f) ? 0x100 : 0x80;
    }

    if (composer.S(changed & 1, (changed & 0x93) != 146)) {
      String sInfo_about_listing = zt3.l(R.string.info_about_listing, composer);
      Alignment center = o6.m;
      ModifierCompanion b = ModifierCompanion.b;
      Modifier modifier5 = CoroutineHelpers.w(zj1.v(t83.i(b, 12.0F + f), gw2.a), false, null, new Role(0), onClick, 11);

      boolean z = composer.f(sInfo_about_listing);
      Object v = composer.P();
      // The semantics lambda is rebuilt only when the localized text changes.
      if (z || v == ComposerEmpty.a) {
        v = new KeyLambda(sInfo_about_listing, 3);
        composer.l0(v);
      }

      Modifier m3 = ih1.T(o43.a(modifier5, false, (Function1) v), "indexedAuthor");
      MeasurePolicy measurePolicy = aw.d(center, false);
      int i = Long.hashCode(composer.T);
      CompositionLocalMap wj = composer.l();
      Modifier m4 = dw1.M(composer, m3);
      v90.c.getClass();
      NodeFactory n = u90.b;
      composer.e0();
      if (composer.S) {
        composer.k(n);
      } else {
        composer.o0();
      }

      NodeUpdater.l(u90.f, composer, measurePolicy);
      NodeUpdater.l(u90.e, composer, wj);
      Integer hash = i;
      NodeUpdater.l(u90.g, composer, hash);
      NodeUpdater.k(composer, u90.h);
      NodeUpdater.l(u90.d, composer, m4);
      Painter o = PainterResources.painterResource(R.drawable.ic_info, 0, composer);
      long j = bo3.j;
      Modifier m6 = t83.i(b, 2.0F + f);
      modifier = b;
      CaptionText.Label(o, null, m6, j, composer, 56, 0);

      composer.p(true);
    } else {
      composer.V();
    }

    ScopeUpdateScope v6 = composer.t();
    if (v6 != null) {
      v6.d = new uq(onClick, modifier, f, value, 2);
    }
  }

  public static void SavedListButton(SavedListState savedListUiState, Function1 onItemClick, Function1 onItemAction, Modifier modifier, Composer composer, int value) {
    savedListUiState.getClass();
    onItemClick.getClass();
    onItemAction.getClass();

    composer.c0(-254378823);
    int changed = value;
    changed |= composer.f(savedListUiState) ? 4 : 2;
    changed |= composer.h(onItemClick) ? 32 : 16;
    changed |= composer.h(onItemAction) ? 256 : 128;
    changed |= 0xC00;

    if (composer.S(changed & 1, (changed & 0x493) != 1170)) {
      Modifier m2 = ih1.T(oq3.q(t83.c, bo3.a, f34.e), "savedList");
      ng2 androidPaddingValues = new ng2(16f, 8f, 16f, 32f);
      // The StateLambda is rebuilt only when one of the three inputs reports "changed" (4, 32 or
      // 256 in its slot), or when nothing is cached yet.
      int i = ((changed & 14) != 4 ? 0 : 1) | ((changed & 0x70) == 32 ? 1 : 0) | ((changed & 0x380) == 256 ? 1 : 0);
      Object v = composer.P();
      if (i != 0 || v == ComposerEmpty.a) {
        v = new StateLambda(savedListUiState, onItemClick, onItemAction, 21);
        composer.l0(v);
      }

      oq3.g(m2, null, androidPaddingValues, null, null, null, false, null, (Function1) v, composer, 0, 0x1FA);
      modifier = ModifierCompanion.b;
    } else {
      composer.V();
    }

    ScopeUpdateScope v3 = composer.t();
    if (v3 != null) {
      v3.d = new ComposeContentLambda(savedListUiState, onItemClick, onItemAction, modifier, value, 6);
    }
  }

  public static void SavedHeader(SavedListState savedListUiState, Function0 onBack, Modifier modifier, boolean z, boolean z1, Composer composer, int value) {
    savedListUiState.getClass();
    onBack.getClass();

    composer.c0(2049615621);
    int changed = value;
    changed |= composer.f(savedListUiState) ? 4 : 2;
    changed |= composer.h(onBack) ? 32 : 16;
    changed |= composer.f(modifier) ? 256 : 128;
    if (composer.S(changed & 1, (changed & 0x2493) != 9362)) {
      String sSaved = zt3.l(R.string.saved, composer);
      Modifier modifier5 = ih1.T(modifier, "savedStack");
      AppCardsKt.AppCardContent(sSaved, savedListUiState.a, savedListUiState.b, modifier5, onBack, null, false, null, null, 0.0f, z, z1, composer, changed << 15 & 0x380000, 3456, 4008);
    } else {
      composer.V();
    }

    ScopeUpdateScope v7 = composer.t();
    if (v7 != null) {
      v7.d = new px2(savedListUiState, onBack, modifier, z, z1, value);
    }
  }

  public static void StackCommentsSection(LoadedPage loadedPage, Function1 onAppClick, Modifier modifier, Function1 onCuratorClick, Function1 onRemoveApp, Function1 onAppAction, Function0 onRefresh, Function2 onPostComment, Function0 onSignIn, Function1 onCommentClick, Function0 onHeaderAction, Composer composer, int value) {
    loadedPage.getClass();
    List articles = loadedPage.f;
    onAppClick.getClass();

    composer.c0(360625147);
    int i = value;
    i |= composer.h(loadedPage) ? 4 : 2;
    i |= composer.h(onAppClick) ? 32 : 16;
    i |= 0x180;
    i |= composer.h(onCuratorClick) ? 0x800 : 0x400;
    i |= composer.h(onRemoveApp) ? 0x4000 : 0x2000;
    i |= composer.h(onAppAction) ? 0x20000 : 0x10000;
    i |= composer.h(onRefresh) ? 0x100000 : 0x80000;
    i |= composer.h(onPostComment) ? 0x800000 : 0x400000;
    i |= composer.h(onSignIn) ? 0x4000000 : 0x2000000;
    i |= composer.h(onCommentClick) ? 0x20000000 : 0x10000000;
    int changed2;
    if (composer.h(onHeaderAction)) {
      changed2 = 4;
    } else {
      changed2 = 2;
    }
    // onHeaderAction's flag is kept in changed2, so that callback alone can also force the body to
    // run.
    if (composer.S(i & 1, (i & 0x12492493) != 306783378 || (changed2 & 3) != 2)) {
      boolean z = ((Boolean) composer.j(cw1.a)).booleanValue();
      String sNo_stack_apps = zt3.l(R.string.no_stack_apps, composer);
      String sCurated_by = zt3.l(R.string.curated_by, composer);
      String sRemove_from_stack = zt3.l(R.string.remove_from_stack, composer);

      Object[] noInputs = new Object[0];
      Object stateFactory = composer.P();
      EmptyMarker empty = ComposerEmpty.a;
      if (stateFactory == empty) {
        stateFactory = new c02(24);
        composer.l0(stateFactory);
      }

      MutableState effectState = (MutableState) hh1.H(noInputs, (Function0) stateFactory, composer, 48);
      Object[] noInputs2 = new Object[0];
      Object stateFactory2 = composer.P();
      if (stateFactory2 == empty) {
        stateFactory2 = new c02(25);
        composer.l0(stateFactory2);
      }

      MutableState secondaryState = (MutableState) hh1.H(noInputs2, (Function0) stateFactory2, composer, 48);
      Integer effectKey = loadedPage.l.c;
      boolean z3 = composer.f(effectState);
      Object effect = composer.P();
      if (z3 || effect == empty) {
        effect = new k70(effectState, null, 2);
        composer.l0(effect);
      }

      wf3.e((Function2) effect, composer, effectKey);
      Object[] noInputs3 = new Object[0];
      Object stateFactory3 = composer.P();
      if (stateFactory3 == empty) {
        stateFactory3 = new c02(26);
        composer.l0(stateFactory3);
      }

      MutableState commentSheetVisible = (MutableState) hh1.H(noInputs3, (Function0) stateFactory3, composer, 48);
      Object replyState = composer.P();
      if (replyState == empty) {
        replyState = StateFactory.m(null);
        composer.l0(replyState);
      }

      MutableState replyTargetState = (MutableState) replyState;
      boolean articlesChanged = composer.f(articles);
      Object rememberedArticles = composer.P();
      if (articlesChanged || rememberedArticles == empty) {
        rememberedArticles = y60.a(articles, EmptyList.h);
        composer.l0(rememberedArticles);
      }

      List articles1 = (List) rememberedArticles;
      ListState columnState = ListStates.remember(composer);
      boolean columnChanged = composer.f(columnState);
      Object refreshAction = composer.P();
      if (columnChanged || refreshAction == empty) {
        refreshAction = new StateValueProvider(columnState, 6);
        composer.l0(refreshAction);
      }

      // i >> 12 moves onRefresh's slot (bits 19-21) down to bits 7-9, the slot of ComposeUtils.e's third
      // argument. For example, 0x100000 >> 12 = 0x100.
      ComposeUtils.e((Function0) refreshAction, loadedPage.i, onRefresh, composer, i >> 12 & 0x380);
      Modifier m2 = oq3.q(t83.c, bo3.a, f34.e);
      WeakHashMap insetsHolders = xy3.w;
      Modifier m3 = applyRxModifier(m2, eh3.g(composer).l);
      ng2 paddingValues = new ng2(16f, 16f, 16f, 36f);
      SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(12f, true, new ArrangementLambda(9));
      // Every input captured by the cached LabeledTask appears in this check. Leaving one out
      // keeps a stale content lambda after that input changes. Tests such as (i & 0x1c00) == 2048
      // read the "changed" pattern of the callback in that slot.
      boolean z4 = (changed2 & 0xe) == 4 | ((i & 0xe) == 4 || composer.h(loadedPage)) | composer.f(sCurated_by)
          | (i & 0x1c00) == 2048 | composer.f(effectState) | composer.f(secondaryState) | (0x70000 & i) == 131072
          | composer.f(sNo_stack_apps) | (i & 0x70) == 32 | composer.f(sRemove_from_stack) | (0xe000 & i) == 16384
          | composer.g(z) | composer.h(articles1) | composer.f(commentSheetVisible) | (0x70000000 & i) == 536870912;
      Object listContent = composer.P();
      if (z4 || listContent == empty) {
        LabeledTask content = new LabeledTask(loadedPage, sNo_stack_apps, onAppClick, z, articles1, onHeaderAction, sCurated_by, onCuratorClick, secondaryState, effectState, onAppAction, sRemove_from_stack, onRemoveApp, commentSheetVisible, onCommentClick, replyTargetState);
        composer.l0(content);
        listContent = content;
      }
      oq3.g(m3, columnState, paddingValues, arrangement, null, null, false, null, (Function1) listContent, composer, 24960, 0x1E8);

      StackRecord stackRecord = loadedPage.a;
      if (stackRecord != null) {
        String str0 = stackRecord.d;
        if (((Boolean) commentSheetVisible.getValue()).booleanValue()) {
          composer.b0(1677392248);
          String sM = zt3.m(R.string.comment_on_stack, new Object[] {str0}, composer);
          String sM1 = zt3.m(R.string.comment_hint_stack, new Object[] {str0}, composer);
          String sComment_sign_in_stack = zt3.l(R.string.comment_sign_in_stack, composer);
          String sPost_comment = zt3.l(R.string.post_comment, composer);
          LoadSource textPublishState = loadedPage.m;
          // 8388608 is 0x800000, the "changed" pattern in onPostComment's slot. The post callback
          // is rebuilt only then, or when nothing is cached yet.
          int postChanged = (i & 0x1c00000) == 8388608 ? 1 : 0;
          Object postAction = composer.P();
          if (postChanged != 0 || postAction == empty) {
            postAction = new xi(2, onPostComment);
            composer.l0(postAction);
          }
          Function1 onPost = (Function1) postAction;

          boolean z7 = composer.f(commentSheetVisible);
          Object dismissAction = composer.P();
          if (z7 || dismissAction == empty) {
            dismissAction = new x51(commentSheetVisible, 11);
            composer.l0(dismissAction);
          }
          // i >> 6 moves onSignIn's slot (bits 25-27) down to bits 19-21, the slot of l70.e's
          // seventh argument.
          l70.e(sM, sM1, sComment_sign_in_stack, sPost_comment, textPublishState, onPost, onSignIn, (Function0) dismissAction, null, null, null, composer, i >> 6 & 0x380000, 1792);

          composer.p(false);
        } else {
          composer.b0(1677867943);
          composer.p(false);
        }
      } else {
        composer.b0(1677867943);
        composer.p(false);
      }

      CommentEntry commentReplyTarget = (CommentEntry) replyTargetState.getValue();
      if (commentReplyTarget == null) {
        composer.b0(1677902445);
        composer.p(false);
      } else {
        composer.b0(1677902446);
        Object[] replyArgs = new Object[1];
        String replyAuthor = commentReplyTarget.b;
        replyArgs[0] = displayNameOrTruncated(replyAuthor, (Profile) loadedPage.g.get(replyAuthor));
        String sM2 = zt3.m(R.string.reply_to, replyArgs, composer);
        String sReply_hint = zt3.l(R.string.reply_hint, composer);
        String sReply_sign_in = zt3.l(R.string.reply_sign_in, composer);
        String sPost_reply = zt3.l(R.string.post_reply, composer);
        LoadSource textPublishState1 = loadedPage.m;
        boolean replyChanged = (i & 0x1c00000) == 8388608 | composer.h(commentReplyTarget);
        Object replyAction = composer.P();
        if (replyChanged || replyAction == empty) {
          replyAction = new yi(onPostComment, commentReplyTarget, 1);
          composer.l0(replyAction);
        }
        Function1 onReply = (Function1) replyAction;

        // clearReply captures only replyTargetState, which is remembered once, so it is created a
        // single time.
        Object clearReply = composer.P();
        if (clearReply == empty) {
          clearReply = new x51(replyTargetState, 12);
          composer.l0(clearReply);
        }
        l70.e(sM2, sReply_hint, sReply_sign_in, sPost_reply, textPublishState1, onReply, onSignIn, (Function0) clearReply, null, commentReplyTarget.d, null, composer, 0xc00000 | i >> 6 & 0x380000, 1280);

        composer.p(false);
      }
      modifier = ModifierCompanion.b;
    } else {
      composer.V();
    }

    ScopeUpdateScope v48 = composer.t();
    if (v48 != null) {
      v48.d = new CommentSheetContent(loadedPage, onAppClick, modifier, onCuratorClick, onRemoveApp, onAppAction, onRefresh, onPostComment, onSignIn, onCommentClick, onHeaderAction, value);
    }
  }

  public static void UnverifiedBadge(Function0 onClick, Modifier modifier, float f, Composer composer, int value) {
    onClick.getClass();

    composer.c0(-2086956061);
    int changed = ((value & 6) == 0 ? (composer.h(onClick) ? 4 : 2) | value : value) | 0x30;
    if ((value & 0x180) == 0) {
      changed |= composer.c(f) ? 0x100 : 0x80;
    }

    if (composer.S(changed & 1, (changed & 0x93) != 146)) {
      String s = zt3.l(R.string.unverified_author, composer);
      Alignment center = o6.m;
      ModifierCompanion b = ModifierCompanion.b;
      Modifier m2 = CoroutineHelpers.w(zj1.v(t83.i(b, 12.0F + f), gw2.a), false, null, new Role(0), onClick, 11);

      boolean z = composer.f(s);
      Object v = composer.P();
      if (z || v == ComposerEmpty.a) {
        v = new KeyLambda(s, 2);
        composer.l0(v);
      }
      Modifier m3 = ih1.T(o43.a(m2, false, (Function1) v), "unverifiedAuthor");
      MeasurePolicy measurePolicy = aw.d(center, false);
      int i = Long.hashCode(composer.T);
      CompositionLocalMap wj = composer.l();
      Modifier m4 = dw1.M(composer, m3);
      v90.c.getClass();
      NodeFactory n = u90.b;
      composer.e0();
      if (composer.S) {
        composer.k(n);
      } else {
        composer.o0();
      }

      NodeUpdater.l(u90.f, composer, measurePolicy);
      NodeUpdater.l(u90.e, composer, wj);
      Integer hash = i;
      NodeUpdater.l(u90.g, composer, hash);
      NodeUpdater.k(composer, u90.h);
      NodeUpdater.l(u90.d, composer, m4);
      PainterResources.image(PainterResources.painterResource(R.drawable.ic_unverified, 0, composer), null, t83.i(b, f), null, null, 0.0f, composer, 56);

      composer.p(true);
      modifier = b;
    } else {
      composer.V();
    }

    ScopeUpdateScope v6 = composer.t();
    if (v6 != null) {
      v6.d = new uq(onClick, modifier, f, value, 0);
    }
  }

  public static void VerifiedBadge(Function0 onClick, Modifier modifier, float f, Composer composer, int value) {
    composer.c0(-792078470);
    int changed = ((value & 6) == 0 ? (composer.h(onClick) ? 4 : 2) | value : value) | 0x30;
    if ((value & 0x180) == 0) {
      changed |= composer.c(f) ? 0x100 : 0x80;
    }

    if (composer.S(changed & 1, (changed & 0x93) != 146)) {
      Alignment center = o6.m;
      ModifierCompanion b = ModifierCompanion.b;
      // The click modifier and the "verifiedSeal" tag are added only when onClick is not null.
      // Unlike UnverifiedBadge, this badge accepts a null onClick.
      Modifier m2 = t83.i(b, 8.0F + f)
          .d(onClick != null ? ih1.T(CoroutineHelpers.w(zj1.v(b, gw2.a), false, null, null, onClick, 15), "verifiedSeal") : b);

      MeasurePolicy measurePolicy = aw.d(center, false);
      int i = Long.hashCode(composer.T);
      CompositionLocalMap wj = composer.l();
      Modifier m3 = dw1.M(composer, m2);
      v90.c.getClass();
      NodeFactory n = u90.b;
      composer.e0();
      if (composer.S) {
        composer.k(n);
      } else {
        composer.o0();
      }

      NodeUpdater.l(u90.f, composer, measurePolicy);
      NodeUpdater.l(u90.e, composer, wj);
      Integer hash = i;
      NodeUpdater.l(u90.g, composer, hash);
      NodeUpdater.k(composer, u90.h);
      NodeUpdater.l(u90.d, composer, m3);
      PainterResources.image(PainterResources.painterResource(R.drawable.ic_verified, 0, composer), zt3.l(R.string.verified_author, composer), t83.i(b, f), null, null, 0.0f, composer, 8);
      composer.p(true);
      modifier = b;
    } else {
      composer.V();
    }

    ScopeUpdateScope v6 = composer.t();
    if (v6 != null) {
      v6.d = new uq(onClick, modifier, f, value, 1);
    }
  }

  public static void forEachLayoutNode(ItemVector vector, ModifierNode node) {
    ItemVector children = requireNodeCoordinator(node).y();
    int j = children.j - 1;
    Object[] items = children.h;
    if (j < items.length) {
      // Children are pushed last to first. The j < items.length check stops the count from
      // indexing past the backing array.
      for (; j >= 0; --j) {
        vector.b(((LayoutNode) items[j]).L.f);
      }
    }
  }

  /** Adds two encoded durations; an infinite operand wins over a finite one. */
  public static long addDurations(long x, long y) {
    // ±(2^62-1) act as the infinite values. Two finite operands are summed. When only y is
    // infinite, y is returned unchanged.
    if (x != 4611686018427387903L && x != -4611686018427387903L) {
      if (y != 4611686018427387903L && y != -4611686018427387903L) {
        return f34.E(x + y, -4611686018427387903L, 4611686018427387903L);
      }
      return y;
    }
    // An infinite x is returned against any finite y or an infinity of the same sign. Only
    // opposite infinities fall through.
    if (-4611686018427387903L < y && y < 4611686018427387903L || (y ^ x) >= 0L) {
      return x;
    }
    return 9223372036854759646L;
  }

  public static ModifierNode getLastChildNode(ItemVector vector) {
    // A null or empty vector gives null.
    if (vector != null) {
      int size = vector.j;
      if (size != 0) {
        return (ModifierNode) vector.l(size - 1);
      }
    }

    return null;
  }

  public static int clampOffset(int target, int offset, int containerSize, boolean vertical) {
    if (offset >= containerSize) {
      if (vertical) {
        return 0;
      }

      return containerSize - offset;
    }

    if (!vertical ? offset <= target : containerSize - offset > target) {
      if (!vertical) {
        return target - offset;
      }
    } else {
      if (vertical ? offset > target : containerSize - offset <= target) {
        if (!vertical) {
          return 0;
        }

        return containerSize - offset;
      }

      if (vertical) {
        return target - offset;
      }
    }

    return target;
  }

  public static LayoutModifierNode findNearestLayoutNode(ModifierNode node) {
    // Bit 2 of j gates the search, and a node without it returns null at once. Inside an li0, the
    // walk descends through w only into li0 nodes that also carry bit 2; otherwise it moves to the
    // sibling m.
    if ((node.j & 2) != 0) {
      if (node instanceof LayoutModifierNode) {
        return (LayoutModifierNode) node;
      }

      if (node instanceof li0) {
        ModifierNode child = ((li0) node).w;
        while (child != null) {
          if (child instanceof LayoutModifierNode) {
            return (LayoutModifierNode) child;
          }

          if (child instanceof li0 && (child.j & 2) != 0) {
            child = ((li0) child).w;
          } else {
            child = child.m;
          }
        }
      }
    }

    return null;
  }

  public static ClientBuilder createHttpClientBuilder() {
    ClientBuilder builder = new ClientBuilder();
    builder.followRedirects = false;
    builder.followSslRedirects = false;
    builder.a(CollectionUtils.X(new up2[]{up2.HTTP_1_1, up2.HTTP_2}));

    TimeUnit timeUnit = TimeUnit.SECONDS;
    timeUnit.getClass();
    builder.connectTimeoutMillis = k34.b(30L);

    timeUnit.getClass();
    builder.readTimeoutMillis = k34.b(120L);

    return builder;
  }

  public static hj0 getWindowSize(View view) {
    Context context0 = view.getContext();
    Context context1 = context0;
    // Walk the wrappers down to the hosting Activity, input method service or Application
    while (true) {
      if (context1 instanceof ContextWrapper) {
        if (context1 instanceof Activity || context1 instanceof InputMethodService || context1 instanceof Application) {
          break;
        }

        ContextWrapper wrapper = (ContextWrapper) context1;
        if (wrapper.getBaseContext() != null) {
          context1 = wrapper.getBaseContext();
          continue;
        }
      }
      // Reached for a non-wrapper context or a wrapper whose base is null. A null here selects the
      // Configuration fallback below.
      context1 = null;
      break;
    }

    if (context1 != null) {
      ez3.a.getClass();
      fz3 decorator = dz3.b;
      decorator.getClass();
      ContextWrapper wrapper = (ContextWrapper) context1;
      int i = Build.VERSION.SDK_INT;
      // SDK 34 and up, 30 and up, and anything older each use a different metrics source.
      WindowMetrics windowMetrics = (i >= 34 ? aj0.i : i >= 30 ? xv.i : k32.O).b(wrapper, decorator.b);
      int width = windowMetrics.a().width();
      // Packs width into the high 32 bits and height into the low 32. The mask stops a set sign
      // bit in height from spilling into width. Example: 1080 x 2400 gives (1080 << 32) | 2400.
      long window1 = 0xFFFFFFFFL & windowMetrics.a().height() | (long) width << 32;
      long window2 = Pairs.createDensity(context1).x(e02.K(window1));

      return new hj0(window1, window2);
    }

    // Without a window host, the size comes from the configuration's dp values converted with the
    // context's density.
    Configuration configuration = context0.getResources().getConfiguration();
    Density density = Pairs.createDensity(context0);
    long window1 = rz1.c(configuration.screenWidthDp, configuration.screenHeightDp);
    long pixelSize = density.d0(window1);
    // pixelSize holds two float bit patterns. Each is decoded and truncated to int before being
    // repacked as width and height.
    int width = (int) Float.intBitsToFloat((int) (pixelSize >> 32));
    long size = (int) Float.intBitsToFloat((int) (pixelSize & 0xFFFFFFFFL)) & 0xFFFFFFFFL | (long) width << 32;
    return new hj0(size, window1);
  }

  public static void checkParallelism(int parallelism) {
    // Zero and negative values go to bt0.h, with the value included in the message.
    if (parallelism >= 1) {
      return;
    }

    bt0.h(xd2.k(parallelism, "Expected positive parallelism level, but got "));
  }

  public static Modifier applyJwModifier(Modifier modifier, Paddings block) {
    return modifier.d(new qr3(block));
  }

  public static Modifier applyJgModifier(Modifier modifier, jg2 block) {
    return modifier.d(new kg2(block));
  }

  /**
   * Stores a millisecond count: shift left and set the low bit, so 5 ms becomes 11. Callers keep
   * value within ±(2^62-1), so the shift cannot overflow.
   */
  public static long toDurationRaw(long value) {
    sp0.i.getClass();
    return (value << 1) + 1L;
  }

  /** Reuses the given or the last cached instance when all inputs are unchanged, else caches a new one. */
  public static TextMeasurer getOrCreateTextMeasure(TextMeasurer old, LayoutDirection direction, TextStyle style, Density density, FontResolver fontFamilyResolver) {
    // The style is compared after u13.e resolution, the density by b() only, and the font resolver
    // by identity.
    if (old != null && direction == old.layoutDirection && u13.e(style, direction).equals(old.style) && density.b() == old.density.h && fontFamilyResolver == old.fontResolver) {
      return old;
    }

    TextMeasurer cached = TextMeasurer.cache;
    if (cached != null && direction == cached.layoutDirection && u13.e(style, direction).equals(cached.style) && density.b() == cached.density.h && fontFamilyResolver == cached.fontResolver) {
      return cached;
    }

    TextStyle resolvedStyle = u13.e(style, direction);
    float scale = density.b();
    float fontScale = density.m();
    DensityValue densityValue = new DensityValue(scale, fontScale);
    // TextMeasurer.cache is one shared slot, and every miss replaces it.
    return TextMeasurer.cache = new TextMeasurer(direction, resolvedStyle, densityValue, fontFamilyResolver);
  }

  public static s41 parseTlsInfo(SSLSession session) {
    String cipherSuite1 = session.getCipherSuite();
    if (cipherSuite1 == null) {
      bt0.q("cipherSuite == null");
      return null;
    }

    // The null cipher suites give null, the same as a missing suite.
    if (!cipherSuite1.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite1.equals("SSL_NULL_WITH_NULL_NULL")) {
      l40 cipherSuite0 = l40.b.o(cipherSuite1);
      String protocol = session.getProtocol();
      if (protocol == null) {
        bt0.q("tlsVersion == null");
        return null;
      }

      // A protocol of "NONE" also gives null.
      if ("NONE".equals(protocol)) {
        pr0.g("tlsVersion == NONE");
        return null;
      }

      un3 tlsVersion = eh3.j(protocol);
      List peerCertificates;
      try {
        // An unverified peer yields hr0.h as the peer list instead of failing the parse.
        peerCertificates = k34.k(session.getPeerCertificates());
      } catch (SSLPeerUnverifiedException e) {
        peerCertificates = EmptyList.h;
      }

      List localCertificates = k34.k(session.getLocalCertificates());
      s41 handshake = new s41(tlsVersion, cipherSuite0, localCertificates, new ih0(1, peerCertificates));
      return handshake;
    }

    pr0.g("cipherSuite == ".concat(cipherSuite1));
    return null;
  }

  public static boolean isDebugLayoutEnabled() {
    try {
      // android.os.SystemProperties is not public API, so it is reached by reflection. The class
      // and method are cached in AndroidComposeView.T0 and AndroidComposeView.U0 after the first lookup.
      if (AndroidComposeView.T0 == null) {
        AndroidComposeView.T0 = Class.forName("android.os.SystemProperties");
      }

      Method method = AndroidComposeView.U0;
      if (method == null) {
        Class cls = AndroidComposeView.T0;
        AndroidComposeView.U0 = cls != null ? cls.getDeclaredMethod("getBoolean", String.class, boolean.class) : null;
      }

      Method method1 = AndroidComposeView.U0;
      Object obj1;
      if (method1 != null) {
        obj1 = method1.invoke(null, "debug.layout", Boolean.FALSE);
      } else {
        obj1 = null;
      }

      return ih1.r(obj1 instanceof Boolean ? (Boolean) obj1 : null, Boolean.TRUE);
    } catch (Exception e) {
      return false;
    }
  }

  public static Class getRawClass(KotlinClass d) {
    d.getClass();
    return  ((KotlinClass)d).a();
  }

  public static Class getBoxedClass(KotlinClass d) {
    d.getClass();
    Class<?> clazz = ((KotlinClass) d).a();
    // Primitive classes, void included, are mapped to their wrapper classes. Other classes are
    // returned unchanged.
    if (clazz.isPrimitive()) switch (clazz.getName()) {
      case "int":
        clazz = Integer.class;
        break;
      case "byte":
        clazz = Byte.class;
        break;
      case "void":
        clazz = Void.class;
        break;
      case "short":
        clazz = Short.class;
        break;
      case "boolean":
        clazz = Boolean.class;
        break;
      case "double":
        clazz = Double.class;
        break;
      case "long":
        clazz = Long.class;
        break;
      case "float":
        clazz = Float.class;
        break;
      case "char":
        clazz = Character.class;
        break;
    }
    return clazz;
  }

  public static Object getParcelableCompat(String key, Bundle bundle) {
    // From SDK 34 the typed lookup goes through m1.b. Earlier versions filter the untyped
    // getParcelable result, so a value of any other type gives null.
    if (Build.VERSION.SDK_INT >= 34) {
      return m1.b(key, bundle);
    }
    Class<ResultData> expected = ResultData.class;
    Parcelable parcelable = bundle.getParcelable(key);
    if (expected.isInstance(parcelable)) {
      return parcelable;
    }
    return null;
  }

  /** The stacks list's title and its loading-more row (StateLambda kind 24) under the names it reads them by. */
  public static final ComposableLambdaImpl title = StaticProvider;
  public static final ComposableLambdaImpl loading = DynamicProvider;

  public static LayoutNode requireLayoutNode(ModifierNode node) {
    return NodeKit.requireLayoutNode(node);
  }

  /** The coordinator that a node of the kind draws or measures in: a layout node's own coordinator wraps the next. */
  public static NodeCoordinator requireCoordinator(DrawModifierNode node, int kind) {
    ModifierNode modifierNode = (ModifierNode) node;
    NodeCoordinator coordinator = modifierNode.o;
    if (coordinator.getTail() != modifierNode || (kind & 2) == 0) {
      return coordinator;
    }
    return coordinator.wrapped;
  }

  public static ModifierNode popNode(ItemVector stack) {
    return NodeKit.popOrNull(stack);
  }

  public static int updateChangedFlags(int flags) {
    return interleaveBits(flags);
  }

  /** The lists screen (SavedListButton) and the stack screen (StackCommentsSection) under the names AppScreenLambda uses. */
  public static void ListsScreen(ListsState state, Function1 onItemClick, Function1 onItemAction, Modifier modifier, Composer composer, int value) {
    SavedListButton((SavedListState) state, onItemClick, onItemAction, modifier, composer, value);
  }

  public static void StackScreen(StackUiState state, Function1 onAppClick, Modifier modifier, Function1 onCuratorClick, Function1 onRemoveApp, Function1 onAppAction,
      Function0 onRefresh, Function2 onPostComment, Function0 onSignIn, Function1 onCommentClick, Function0 onHeaderAction, Composer composer, int value) {
    StackCommentsSection((LoadedPage) state, onAppClick, modifier, onCuratorClick, onRemoveApp, onAppAction, onRefresh, onPostComment, onSignIn, onCommentClick,
        onHeaderAction, composer, value);
  }

  /** The lists store's state (its flow's current value, then each change) for the lists screen over the catalog client. */
  public static State collectState(CatalogClient client, JobFlow flow, Composer composer) {
    return FlowStates.collectAsState(flow, composer);
  }
}
