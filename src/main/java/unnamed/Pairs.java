package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedText;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class Pairs {
   public static final ComposableLambdaImpl defaultRipple;
   public static final float disabledOnSurfaceAlpha;
   public static final float disabledAlphaA;
   public static final float disabledAlphaB;
   public static final float defaultSpacing;
   public static Profile defaultShape;
   public static final float disabledAlphaC;
   public static final float pressedAlpha;
   public static final float disabledAlphaD;
   public static final float disabledAlphaE;
   public static final float minTouchSize;
   public static final ParagraphStyleHolder defaultDensity;
   public static final StackTraceElement[] emptyStackTrace;
   public static final CornerSize cornerFull = CornerSize.CornerFull;
   public static final float IconSizeLarge = 24;
   public static final float defaultPadding = 24;
   public static final float mediumSpacing = 16;
   public static final float smallTouchSize = 32;
   public static final CornerSize cornerFullAlt = cornerFull;
   public static final float largeTouchSize = 52;
   public static final float cornerLarge = 28;
   public static final float IconSize = 24;
   public static final float strokeWidth = 2;
   public static final float defaultBorderWidth = 1;
   public static final ColorRole colorOnPrimaryContainer;
   public static final ColorRole colorOnSurfaceVariant;
   public static final ColorRole colorOnSurfaceDisabled;
   public static final ColorRole colorOnSurfaceDisabledAlt;
   public static final ColorRole colorOnSurfaceDisabledSecond;
   public static final ColorRole colorOnSurface;
   public static final ColorRole colorOnSurfaceVariantAlt;
   public static final ColorRole colorSurface;
   public static final ColorRole colorSurfaceAlt;
   public static final ColorRole colorSurfaceAltSecond;
   public static final ColorRole colorSurfaceContainerHighest;
   public static final ColorRole colorSurfaceContainerHighestAlt;
   public static final ColorRole colorSurfaceContainerHighestAltSecond;
   public static final ColorRole colorSurfaceThird;
   public static final ColorRole colorSurfaceThirdAlt;

   public static Flow collectAsStateOf(final CoroutineContext context, final Function2 block) {
      context.getClass();
      return RememberHelper.collectState(new ProducerFlow(context, kotlinx.coroutines.CoroutineStart.DEFAULT, block));
   }

   // Searches for a nonce whose SHA-256 hash has at least `difficulty` leading zero bits.
   public static ArrayList mineNonce(final String pubkey, final long createdAt, final int kind, final List tags, final String content, final int difficulty, final ContinuationImpl continuation) {
      try {
         ArrayList filtered = new ArrayList<>();
         Iterator iter = tags.iterator();
         while (iter.hasNext()) {
            Object tag = iter.next();
            if (!Intrinsics.equalsNullSafe(ListUtils.C0((List) tag), "nonce")) {
               filtered.add(tag);
            }
         }

         byte[] serialized = EventUtil.serializeEvent(pubkey, createdAt, kind, ListUtils.M0(filtered, CollectionUtils.W(CollectionUtils.X(new String[]{"nonce", "\u0000", String.valueOf(difficulty)}))), content);
         byte[] marker = "[\"nonce\",\"\\u0000\"".getBytes(Charsets.a);
         marker.getClass();
         int index = serialized.length - marker.length;
         search:
         while (true) {
            if (-1 >= index) {
               index = -1;
               break;
            }
            int markerLength = marker.length;
            for (int offset = 0; offset < markerLength; offset++) {
               if (serialized[index + offset] != marker[offset]) {
                  index--;
                  continue search;
               }
            }
            break;
         }

         if (index >= 0) {
            // The placeholder nonce value is replaced by the counter between these two parts.
            byte[] prefix = ArrayUtils.copyRange(serialized, 0, marker.length + index - 7);
            byte[] suffix = ArrayUtils.copyRange(serialized, index + marker.length - 1, serialized.length);
            MessageDigest base = MessageDigest.getInstance("SHA-256");
            base.update(prefix);
            long nonce = 0L;
            while (true) {
               if ((0xffffL & nonce) == 0L) {
                  Ranges.L(continuation.f());
               }

               Object copy = base.clone();
               copy.getClass();
               MessageDigest digest = (MessageDigest) copy;
               byte[] nonceBytes = String.valueOf(nonce).getBytes(Charsets.a);
               nonceBytes.getClass();
               digest.update(nonceBytes);
               digest.update(suffix);
               byte[] hash = digest.digest();
               hash.getClass();
               int zeroBits = 0;
               for (byte value : hash) {
                  int unsigned = value & 0xff;
                  if (unsigned != 0) {
                     zeroBits = Integer.numberOfLeadingZeros(unsigned) + zeroBits - 24;
                     break;
                  }
                  zeroBits += 8;
               }

               if (zeroBits >= difficulty) {
                  return ListUtils.M0(filtered, CollectionUtils.W(CollectionUtils.X(new String[]{"nonce", String.valueOf(nonce), String.valueOf(difficulty)})));
               }

               nonce += 1L;
            }
         }

         ErrorLogger.q("Check failed.");
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static CoroutineContext elementIfKeyMatches(final ContextElement element, final ScreenDensityProvider key) {
      key.getClass();
      if (Intrinsics.equalsNullSafe(element.getKey(), key)) {
         return EmptyCoroutineContext.INSTANCE;
      }
      return element;
   }

   public static final String normalizeRelayUrl(final String relayUrl) {
      relayUrl.getClass();
      String trimmed = StringUtils.k0(relayUrl).toString();
      String portPart = null;
      if (trimmed.length() <= 4096) {
         for (int i = 0; i < trimmed.length(); i++) {
            char ch = trimmed.charAt(i);
            if (isWhitespaceOrSpace(ch) || Character.isISOControl(ch) || ch == ',') {
               ErrorLogger.p("relay URL must be a single URL");
               return null;
            }
         }

         Object parsed;
         try {
            parsed = new URI(trimmed);
         }
         catch (Throwable e) {
            parsed = new ResultFailure(e);
         }

         Throwable error = ResultErrors.a(parsed);
         if (error != null) {
            throw new IllegalArgumentException("invalid relay URL", error);
         }

         URI uri = (URI) parsed;
         String scheme = uri.getScheme();
         String lowerScheme;
         if (scheme != null) {
            lowerScheme = scheme.toLowerCase(Locale.ROOT);
            lowerScheme.getClass();
         }
         else {
            lowerScheme = null;
         }

         if (!Intrinsics.equalsNullSafe(lowerScheme, "ws") && !Intrinsics.equalsNullSafe(lowerScheme, "wss")) {
            ErrorLogger.p("relay URL must be ws:// or wss://");
            return null;
         }

         String host = uri.getHost();
         if (host != null) {
            String lowerHost = host.toLowerCase(Locale.ROOT);
            lowerHost.getClass();
            if (lowerHost.length() <= 0) {
               lowerHost = null;
            }

            if (lowerHost != null) {
               if (uri.getRawUserInfo() == null) {
                  int port = uri.getPort();
                  Number number = port;
                  // Default ports are dropped.
                  if (port == -1 || Intrinsics.equalsNullSafe(lowerScheme, "wss") && port == 443 || Intrinsics.equalsNullSafe(lowerScheme, "ws") && port == 80) {
                     number = null;
                  }

                  String rawPath = uri.getRawPath();
                  String path = rawPath == null ? "" : rawPath;
                  Pattern pattern = Pattern.compile("/{2,}");
                  pattern.getClass();
                  String replaced = pattern.matcher(path).replaceAll("/");
                  replaced.getClass();
                  String trimmedPath = StringUtils.m0(replaced, '/');
                  String rawQuery = uri.getRawQuery();
                  String query;
                  if (rawQuery != null) {
                     query = "?".concat(rawQuery);
                  }
                  else {
                     query = null;
                  }

                  if (query == null) {
                     query = "";
                  }

                  if (number != null) {
                     portPart = StringBuilders.k(number.intValue(), ":");
                  }

                  return lowerScheme + "://" + lowerHost + (portPart != null ? portPart : "") + trimmedPath + query;
               }

               ErrorLogger.p("relay URL must not carry credentials");
               return null;
            }
         }

         ErrorLogger.p("relay URL needs a host");
         return null;
      }

      ErrorLogger.p("relay URL must be a single URL");
      return null;
   }

   public static CacheControl parseCacheControl(final Headers headers) {
      headers.getClass();
      int size = headers.size();
      boolean canUseHeaderValue = true;
      String headerValue = null;
      boolean noCache = false;
      boolean noStore = false;
      int maxAgeSeconds = -1;
      int sMaxAgeSeconds = -1;
      boolean isPrivate = false;
      boolean isPublic = false;
      boolean mustRevalidate = false;
      int maxStaleSeconds = -1;
      int minFreshSeconds = -1;
      boolean onlyIfCached = false;
      boolean noTransform = false;
      boolean immutable = false;

      for (int i = 0; i < size; i++) {
         String name = headers.c(i);
         String value = headers.f(i);
         if (name.equalsIgnoreCase("Cache-Control")) {
            if (headerValue == null) {
               headerValue = value;
            } else {
               canUseHeaderValue = false;
            }
         } else {
            if (!name.equalsIgnoreCase("Pragma")) {
               continue;
            }
            canUseHeaderValue = false;
         }

         int pos = 0;
         while (pos < value.length()) {
            int length = value.length();
            int end = pos;
            while (true) {
               if (end >= length) {
                  end = value.length();
                  break;
               }
               if (StringUtils.I("=,;", value.charAt(end))) {
                  break;
               }
               end++;
            }

            String directive = StringUtils.k0(value.substring(pos, end)).toString();
            String parameter;
            if (end != value.length() && value.charAt(end) != ',' && value.charAt(end) != ';') {
               end++;
               byte[] unused = ParseUtils.a;
               int length1 = value.length();
               while (true) {
                  if (end >= length1) {
                     end = value.length();
                     break;
                  }
                  char ch = value.charAt(end);
                  if (ch != ' ' && ch != '\t') {
                     break;
                  }
                  end++;
               }

               if (end < value.length() && value.charAt(end) == '"') {
                  end++;
                  int closingQuote = StringUtils.N(value, '"', end, 4);
                  parameter = value.substring(end, closingQuote);
                  pos = closingQuote + 1;
               } else {
                  int length2 = value.length();
                  pos = end;
                  while (true) {
                     if (pos >= length2) {
                        pos = value.length();
                        break;
                     }
                     if (StringUtils.I(",;", value.charAt(pos))) {
                        break;
                     }
                     pos++;
                  }
                  parameter = StringUtils.k0(value.substring(end, pos)).toString();
               }
            } else {
               end++;
               pos = end;
               parameter = null;
            }

            if ("no-cache".equalsIgnoreCase(directive)) {
               noCache = true;
            } else if ("no-store".equalsIgnoreCase(directive)) {
               noStore = true;
            } else if ("max-age".equalsIgnoreCase(directive)) {
               maxAgeSeconds = ParseUtils.m(-1, parameter);
            } else if ("s-maxage".equalsIgnoreCase(directive)) {
               sMaxAgeSeconds = ParseUtils.m(-1, parameter);
            } else if ("private".equalsIgnoreCase(directive)) {
               isPrivate = true;
            } else if ("public".equalsIgnoreCase(directive)) {
               isPublic = true;
            } else if ("must-revalidate".equalsIgnoreCase(directive)) {
               mustRevalidate = true;
            } else if ("max-stale".equalsIgnoreCase(directive)) {
               maxStaleSeconds = ParseUtils.m(Integer.MAX_VALUE, parameter);
            } else if ("min-fresh".equalsIgnoreCase(directive)) {
               minFreshSeconds = ParseUtils.m(-1, parameter);
            } else if ("only-if-cached".equalsIgnoreCase(directive)) {
               onlyIfCached = true;
            } else if ("no-transform".equalsIgnoreCase(directive)) {
               noTransform = true;
            } else if ("immutable".equalsIgnoreCase(directive)) {
               immutable = true;
            }
         }
      }

      String resultHeaderValue = !canUseHeaderValue ? null : headerValue;
      return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue);
   }

   public static CoroutineContext combineContext(final ContextElement element, final CoroutineContext context) {
      context.getClass();

      if (context == EmptyCoroutineContext.INSTANCE) {
         return element;
      } else {
         return (CoroutineContext) context.fold(element, new SpecBuilder(14, (byte)0));
      }

   }

   public static final String parseRelayHost(final String relayUrl) {
      relayUrl.getClass();
      Object result;
      try {
         String normalized = normalizeRelayUrl(relayUrl);
         result = new CatalogNameKey(normalized);
      }
      catch (Throwable e) {
         result = new ResultFailure(e);
      }

      CatalogNameKey success = (CatalogNameKey) (result instanceof ResultFailure ? null : result);
      if (success != null) {
         return success.a;
      }
      return null;
   }


   public static final CompositionContextImpl initLayoutState(final Composer composer) {
      composer.Y(206, ComposeConstants.e);

      if (composer.S) {
         RuntimeChecks.z(composer.I);
      }

      final Object nextSlot = composer.H();
      RememberedValue rememberedValue = null;
      if (nextSlot instanceof RememberedValue) {
         rememberedValue = (RememberedValue)nextSlot;
      }
      if (rememberedValue == null) {
          rememberedValue = new RememberedValue(new LayoutHolder(new CompositionContextImpl(composer, composer.T, composer.q, composer.C, composer.h.A)), -1);
         composer.m0(rememberedValue);
      }
      RememberObserver wrapperKey = rememberedValue.a;
      wrapperKey.getClass();
      CompositionContextImpl holder = ((LayoutHolder)wrapperKey).h;
      CompositionLocalMap c = composer.l();
      holder.f.setValue(c);
      composer.p(false);
      return holder;
   }

   public static final Modifier applyPagerModifier(final Modifier modifier, final PagerState state, final Orientation orientation, final FlingBehavior flingBehavior, final boolean userScrollEnabled, final PagerSnap snapPosition, final MutableInteractionSource density, final PagerScrollConfig parentData) {
      return modifier.d((orientation == Orientation.Vertical) ? ModifierExtensions.v(ModifierCompanion.b, AxisConstraints.d) : ModifierExtensions.v(ModifierCompanion.b, AxisConstraints.c))
       .d(new PagerDrag(flingBehavior, parentData, snapPosition, density, orientation, state, userScrollEnabled, false));
   }

   public static final int findIndexForOffset(final BinaryIndex index, final int utf8ByteOffset) {
      final int[] starts = index.m;
      final int target = utf8ByteOffset + 1;
      final int length = index.l.length;
      int high = length - 1;
      int low = 0;
      int mid;
      // Binary search over the first `length` entries; a miss yields the insertion point.
      while (true) {
         if (low > high) {
            mid = -low - 1;
            break;
         }
         mid = low + high >>> 1;
         final int value = starts[mid];
         if (value < target) {
            low = mid + 1;
            continue;
         }
         if (value <= target) {
            break;
         }
         high = mid - 1;
      }
      if (mid >= 0) {
         return mid;
      }
      return ~mid;
   }

   public static String toTitleCaseChar(char c) {
      final Locale root = Locale.ROOT;
      root.getClass();
      String title = String.valueOf(c);
      title.getClass();
      String uppercase = title.toUpperCase(root);
      uppercase.getClass();
      if (uppercase.length() > 1) {
         if (c == '\u0149') {
            return uppercase;
         }
         char firstChar = uppercase.charAt(0);
         String rest = uppercase.substring(1).toLowerCase(root);
         rest.getClass();

         return firstChar + rest;
      }

      title = String.valueOf(c);
      title.getClass();
      String normalUppercase = title.toUpperCase(root);
      normalUppercase.getClass();

      if (uppercase.equals(normalUppercase)) {
         return String.valueOf(Character.toTitleCase(c));
      } else {
         return uppercase;
      }
   }

   public static final String describeObject(final Continuation continuation) {
      Object description;
      if (continuation instanceof ContinuationImplBase) {
         return continuation.toString();
      }
      else {
         try {
            description = continuation + "@" + identityHex(continuation);
         }
         catch (Throwable e) {
            description = new ResultFailure(e);
         }

         if (ResultErrors.a(description) != null) {
            description = continuation.getClass().getName() + "@" + identityHex(continuation);
         }

         return ((String)description);
      }
   }

   public static final ExtractedText toExtractedText(final TextFieldValue value) {
      ExtractedText extractedText;
      ExtractedText extractedText2;
      extractedText2 = (extractedText = new ExtractedText());
      extractedText.text = value.a.text;
      extractedText2.startOffset = 0;
      extractedText2.partialEndOffset = value.a.text.length();
      extractedText2.partialStartOffset = -1;
      extractedText2.selectionStart = TextUnitValue.f(value.b);
      extractedText2.selectionEnd = TextUnitValue.e(value.b);
      extractedText2.flags = (StringUtils.I(value.a.text, '\n') ^ true) ? 1 : 0;
      return extractedText2;
   }

   public static final ContentTransform createSelectionState(final SelectionAnchorState anchorState, final SelectionDirection direction) {
      final ObjectKey j = ObjectKey.j;
      return new ContentTransform(anchorState, direction, 0.0F, new ObjectRef(j));
   }

   public static final SpringSpec resolveShapeByType(final ShapeType type, final Composer composer) {
      final ShapeSet shapeSet = (ShapeSet)composer.j(ShapeLocals.a);
      switch (type.ordinal()) {
         case 0: {
            shapeSet.getClass();
            final SpringSpec b = ShapeSet.b;
            b.getClass();
            return b;
         }
         case 1: {
            shapeSet.getClass();
            final SpringSpec c = ShapeSet.c;
            c.getClass();
            return c;
         }
         case 2: {
            shapeSet.getClass();
            final SpringSpec d = ShapeSet.d;
            d.getClass();
            return d;
         }
         case 3: {
            shapeSet.getClass();
            final SpringSpec e = ShapeSet.e;
            e.getClass();
            return e;
         }
         case 4: {
            shapeSet.getClass();
            final SpringSpec f = ShapeSet.f;
            f.getClass();
            return f;
         }
         case 5: {
            shapeSet.getClass();
            final SpringSpec g = ShapeSet.g;
            g.getClass();
            return g;
         }
         default: {
            ErrorLogger.f();
            return null;
         }
      }
   }

   public static final void SearchBar(final OnboardingStep onboardingStep, final Modifier modifier, final Function1 onClick, final Alignment lazyToken, final String label, final Function1 clearTag, final ComposableLambdaImpl theme, Composer composer, int changed) {

      composer.c0(1501828832);
      final int dirty = changed | (composer.f(onboardingStep) ? 4 : 2) | (composer.f(modifier) ? 32 : 16) | (composer.h(onClick) ? 256 : 128) | 0x30c00;
      Function1 function1;
      Alignment lazyToken2;
      if (composer.S((dirty & 1), ((dirty & 0x92493) != 599186))) {
         final Alignment bounds = Ranges2.i;
         Object g = composer.P();
         final EmptyMarker element = ComposerEmpty.a;
         if (g == element) {
            g = Defaults.s;
            composer.l0(g);
         }
         function1 = (Function1)g;
         final int n = dirty & 0xE | 0x30;
         Object p5 = composer.P();
         if (p5 == element) {
            p5 = new Carousel(new a62(onboardingStep), null, label);
            composer.l0(p5);
         }
         final Carousel tag = (Carousel)p5;
         tag.a(onboardingStep, composer, n & 0xE | 0x30);
         Object p6 = composer.P();
         if (p6 == element) {
            p6 = new DisposeLambda(tag, 0);
            composer.l0(p6);
         }
         ComposeRenderer.b(tag, (Function1)p6, composer);
         ContentCarousel(tag, modifier, onClick, bounds, function1, theme, composer, ((dirty & 0x1FF0) | 0x36000));
         lazyToken2 = bounds;
      } else {
         composer.V();
         lazyToken2 = lazyToken;
         function1 = clearTag;
      }
      final ScopeUpdateScope q = composer.t();
      if (q != null) {
         q.d = new SearchBarContent(onboardingStep, modifier, onClick, lazyToken2, label, function1, theme, changed);
      }
   }

   public static final void ContentCarousel(final Carousel carousel, final Modifier modifier, final Function1 transitionSpec, final Alignment viewportSize, final Function1 key, final ComposableLambdaImpl containerColor, Composer composer, int changed) {
      composer.c0(511725103);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(carousel) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(modifier) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.h(transitionSpec) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.f(viewportSize) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.h(key) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.h(containerColor) ? 131072 : 65536;
      }
      if (composer.S((dirty & 1), ((0x12493 & dirty) != 74898))) {
         final LayoutDirection direction = (LayoutDirection)composer.j(CompositionLocals.n);
         final boolean b = ((dirty & 0xE) == 0x4);
         Object p7 = composer.P();
         final EmptyMarker element = ComposerEmpty.a;
         if (b || p7 == element) {
            p7 = new CarouselScope(carousel, viewportSize, direction);
            composer.l0(p7);
         }
         final CarouselScope scope = (CarouselScope)p7;
         final boolean b2 = ((dirty & 0xE) == 0x4);
         Object p8 = composer.P();
         if (b2 || p8 == element) {
            final Object[] initial = { carousel.a.h() };
            final StateList list = new StateList();
            p8 = list;
            list.addAll(ArrayUtils.toList(initial));
            composer.l0(p8);
         }
         final StateList list2 = (StateList)p8;
         final boolean b3 = ((dirty & 0xE) == 0x4);
         Object p9 = composer.P();
         if (b3 || p9 == element) {
            final long[] array = Bits.a;
            p9 = new SlotTable();
            composer.l0(p9);
         }
         final SlotTable t = (SlotTable)p9;
         final CarouselItem b4 = carousel.a;
         final MutableState current = carousel.d;
         if (!list2.contains(b4.h())) {
            list2.clear();
            list2.add(b4.h());
         }
         if (Intrinsics.equalsNullSafe(b4.h(), current.getValue())) {
            if (list2.size() != 1 || !Intrinsics.equalsNullSafe(list2.get(0), b4.h())) {
               list2.clear();
               list2.add(b4.h());
            }
            if (t.e != 1 || t.c(b4.h())) {
               t.a();
            }
            scope.b = viewportSize;
            scope.c = direction;
         }
         if (!Intrinsics.equalsNullSafe(b4.h(), current.getValue()) && !list2.contains(current.getValue())) {
            // Replace the entry with the same key as the new target, or append it.
            final ListIterator iterator = list2.listIterator();
            int index = 0;
            while (true) {
               final StateListIterator listIterator = (StateListIterator)iterator;
               if (!listIterator.hasNext()) {
                  index = -1;
                  break;
               }
               if (Intrinsics.equalsNullSafe(key.l(listIterator.next()), key.l(current.getValue()))) {
                  break;
               }
               ++index;
            }
            if (index == -1) {
               list2.add(current.getValue());
            }
            else {
               list2.set(index, current.getValue());
            }
         }
         if (t.c(current.getValue()) && t.c(b4.h())) {
            composer.b0(1968995539);
            composer.p(false);
         }
         else {
            composer.b0(1966410449);
            t.a();
            for (int size2 = list2.size(), i = 0; i < size2; ++i) {
               final Object value3 = list2.get(i);
               final CarouselItemContent value4 = new CarouselItemContent(carousel, value3, transitionSpec, scope, list2, containerColor);
               t.m(value3, SharedUtils.H(-23915175, value4, composer));
            }
            composer.p(false);
         }

         final CarouselTransition transition = carousel.f();
         final boolean scopeChanged = composer.f(scope);
         final boolean b5 = composer.f(transition) | scopeChanged;
         Object p10 = composer.P();
         if (b5 || p10 == element) {
            p10 = (ContentTransform)transitionSpec.l(scope);
            composer.l0(p10);
         }
         final ContentTransform page = (ContentTransform)p10;
         final Carousel a2 = scope.a;
         final boolean b6 = composer.f(scope);
         Object p11 = composer.P();
         if (b6 || p11 == element) {
            p11 = StateFactory.m(Boolean.FALSE);
            composer.l0(p11);
         }
         final MutableState modifierData = (MutableState)p11;
         final State target = StateFactory.o(page.d, composer);
         if (Intrinsics.equalsNullSafe(a2.a.h(), a2.d.getValue())) {
            modifierData.setValue(Boolean.FALSE);
         }
         else if (target.getValue() != null) {
            modifierData.setValue(Boolean.TRUE);
         }
         final boolean booleanValue = (Boolean)modifierData.getValue();
         Modifier v = ModifierCompanion.b;
         DeferredAnimation deferredAnimation;
         if (booleanValue) {
            composer.b0(1353077497);
            deferredAnimation = NavigationKt.t(scope.a, Ranges.n, null, composer, 0, 2);
            final boolean animationChanged = composer.f(deferredAnimation);
            Object p12 = composer.P();
            if (animationChanged || p12 == element) {
               final ObjectRef value = (ObjectRef)target.getValue();
               p12 = ModifierExtensions.w(v);
               composer.l0(p12);
            }
            v = (Modifier)p12;
            composer.p(false);
         }
         else {
            composer.b0(1353343539);
            composer.p(false);
            deferredAnimation = null;
            scope.f = null;
         }
         final Modifier d = modifier.d(v.d(new ContentCarouselModifierData<>(deferredAnimation, target, scope)));
         Object p13 = composer.P();
         if (p13 == element) {
            p13 = new ContentCarouselCallback(scope);
            composer.l0(p13);
         }
         final ContentCarouselCallback measurePolicy = (ContentCarouselCallback)p13;
         final int compositeKeyHash = Long.hashCode(composer.T);
         final CompositionLocalMap l = composer.l();
         final Modifier m2 = RememberHelper.M(composer, d);
         ComposeNodeCompanion.c.getClass();
         final NodeFactory b8 = ComposeNodeNames.b;
         composer.e0();
         if (composer.S) {
            composer.k(b8);
         }
         else {
            composer.o0();
         }
         NodeSetters.l(ComposeNodeNames.f, composer, measurePolicy);
         NodeSetters.l(ComposeNodeNames.e, composer, l);
         final Integer n2 = compositeKeyHash;
         final NodeSetter setHash = ComposeNodeNames.g;
         if (composer.S) {
            composer.b(setHash, n2);
         }
         NodeSetters.k(composer, ComposeNodeNames.h);
         NodeSetters.l(ComposeNodeNames.d, composer, m2);

         composer.b0(-860173498);
         for (int size3 = list2.size(), i = 0; i < size3; ++i) {
            final Object value6 = list2.get(i);
            composer.Z(-2026002954, key.l(value6));
            final Function2 function3 = (Function2)t.g(value6);
            if (function3 == null) {
               composer.b0(1618454323);
            }
            else {
               composer.b0(-2026001778);
               function3.i(composer, 0);
            }
            composer.p(false);
            composer.p(false);
         }
         composer.p(false);
         composer.p(true);
      }
      else {
         composer.V();
      }
      final ScopeUpdateScope c2 = composer.t();
      if (c2 != null) {
         c2.d = new ContentCarouselBlock(carousel, modifier, transitionSpec, viewportSize, key, containerColor, changed);
      }
   }

   public static final DensityWithConverter createDensity(final Context context) {
      final float fontScale = context.getResources().getConfiguration().fontScale;
      final float density = context.getResources().getDisplayMetrics().density;
      FontScaleConverter fontScaleConverter;
      if ((fontScaleConverter = FontScaleConverters.a(fontScale)) == null) {
         fontScaleConverter = new LinearFontScaleConverter(fontScale);
      }
      return new DensityWithConverter(density, fontScale, fontScaleConverter);
   }

   public static final void requirePositivePx(final int px) {
      if (px > 0) {
         return;
      }
      ErrorLogger.p("px must be > 0.");
   }

   public static final void NavigationBar(final LazyIntHolder state, final Modifier modifier, final FloatSource reverseLayout, final EqualityPolicy verticalArrangement, final HorizontalAlignment horizontalAlignment, final TransitionState flingBehavior, final boolean userScrollEnabled, final t82 contentPadding, final EqualityPolicy beyondViewportPageCount, final FlingBehavior pageSize, final ComposableLambdaImpl pageSpacing, Composer composer, final int changed) {
      composer.c0(1860873769);
      final int n2 = changed | (composer.f(state) ? 4 : 2) | 0x5B6D80 | (composer.g(userScrollEnabled) ? 67108864 : 33554432) | 0x30000000;
      FloatSource reverseLayout2;
      EqualityPolicy verticalArrangement2;
      HorizontalAlignment horizontalAlignment2;
      TransitionState flingBehavior2;
      t82 contentPadding2;
      EqualityPolicy beyondViewportPageCount2;
      FlingBehavior pageSize2;
      if (composer.S((n2 & 0x1), (0x12492493 & n2) != 306783378)) {
         composer.X();
         int n3;
         if ((changed & 0x1) != 0x0 && !composer.B()) {
            composer.V();
            n3 = (n2 & 0xFE3FFFFF);
            reverseLayout2 = reverseLayout;
            verticalArrangement2 = verticalArrangement;
            flingBehavior2 = flingBehavior;
            contentPadding2 = contentPadding;
            beyondViewportPageCount2 = beyondViewportPageCount;
            pageSize2 = pageSize;
            horizontalAlignment2 = horizontalAlignment;
         }
         else {
            final FillPageSize value = RetryPolicy2.e();
            verticalArrangement2 = EqualityPolicy.r;
            horizontalAlignment2 = Ranges2.s;
            final int n4 = n2 & 0xE | 0x30000;
            final SnapState state2 = new SnapState();
            final ScrollStateHolder viewportSize = Formatter2.a(composer);
            final Map a = MapHolder.a;
            final SpringSpec spring = RetryPolicy2.T(0.0F, 400.0F, 1.0F, 1);
            final Density contentScale = (Density)composer.j(CompositionLocals.h);
            final LayoutDirection layoutDirection = (LayoutDirection)composer.j(CompositionLocals.n);
            final boolean b = (((n4 & 0xE) ^ 0x6) > 0x4 && composer.f(state)) || (n4 & 0x6) == 0x4;
            final boolean b2 = b | composer.f(viewportSize) | composer.f(spring) | composer.f(state2) | composer.f(contentScale) | composer.d(layoutDirection.ordinal());
            Object p13 = composer.P();
            final EmptyMarker element = ComposerEmpty.a;
            if (b2 || p13 == element) {
               final DispatchLambda navigationInteractor = new DispatchLambda(state, layoutDirection, 6);
               final FlingHandler dragHandler = new FlingHandler(state, navigationInteractor, state2);
               final TransitionState transitionState = new TransitionState(dragHandler, viewportSize, spring);
               composer.l0(transitionState);
               p13 = transitionState;
            }
            flingBehavior2 = (TransitionState)p13;
            n3 = (n2 & 0xFE3FFFFF);
            final int n5 = n2 & 0xE | 0x1B0;
            final boolean b3 = (((n5 & 0xE) ^ 0x6) > 0x4 && composer.f(state)) || (n5 & 0x6) == 0x4;
            Object nestedScrollConnection = composer.P();
            if (b3 || nestedScrollConnection == element) {
               nestedScrollConnection = new FlingScrollConnection(state);
               composer.l0(nestedScrollConnection);
            }
            final FlingScrollConnection connection = (FlingScrollConnection)nestedScrollConnection;
            beyondViewportPageCount2 = EqualityPolicy.E;
            pageSize2 = FlingBehaviorHelper.a(composer);
            contentPadding2 = connection;
            reverseLayout2 = value;
         }
         composer.q();
         PagerComposables.g(modifier, state, reverseLayout2, flingBehavior2, userScrollEnabled, pageSize2, verticalArrangement2, contentPadding2, horizontalAlignment2, beyondViewportPageCount2, pageSpacing, composer, ((n3 >> 6 & 0x380000) | (n3 << 3 & 0x70 | 0x6D86) | 0x36000000), 1797510);
      }
      else {
         composer.V();
         reverseLayout2 = reverseLayout;
         verticalArrangement2 = verticalArrangement;
         horizontalAlignment2 = horizontalAlignment;
         flingBehavior2 = flingBehavior;
         contentPadding2 = contentPadding;
         beyondViewportPageCount2 = beyondViewportPageCount;
         pageSize2 = pageSize;
      }
      final ScopeUpdateScope t = composer.t();
      if (t != null) {
         t.d = new ContentLambda(state, modifier, reverseLayout2, verticalArrangement2, horizontalAlignment2, flingBehavior2, userScrollEnabled, contentPadding2, beyondViewportPageCount2, pageSize2, pageSpacing, changed);
      }
   }

   public static final void ProvideRoute(final Function0 headlineContent, final Modifier modifier, final sq1 parent, final GestureState gesture, Composer composer, final int n) {

      composer.c0(1055276397);
      final int n3 = n | (composer.h(headlineContent) ? 4 : 2) | (composer.f(modifier) ? 32 : 16) | (composer.f(parent) ? 256 : 128) | (composer.f(gesture) ? 2048 : 1024);
      if (composer.S((n3 & 0x1), (n3 & 0x493) != 0x492)) {
         final State m = StateFactory.o(headlineContent, composer);
         CollectionUtils.d(SharedUtils.H(-933153643, new ProfileContentLambda(parent, modifier, gesture, m, 0), composer), composer, 6);
      }
      else {
         composer.V();
      }
      final ScopeUpdateScope t = composer.t();
      if (t != null) {
         t.d = new ComposeContentLambda(headlineContent, modifier, parent, gesture, n);
      }
   }

   public static final String buildBundleUrl(long from, String relayUrl, String version) throws UnsupportedEncodingException {
      relayUrl.getClass();
      version.getClass();

      String relayCopy = StringUtils.g0(StringUtils.g0(StringPredicates.C(StringPredicates.C(relayUrl, "wss://", "https://"), "ws://", "http://"), '#'), '?');
      int indexOfSchemeEnd = StringUtils.O(relayCopy, "://", 0, false, 6);
      if (indexOfSchemeEnd > 0) {
         indexOfSchemeEnd += 3;
         String rest = relayCopy.substring(indexOfSchemeEnd);
         int slash = StringUtils.N(rest, '/', 0, 6);
         String host = StringUtils.m0(slash != -1 ? rest.substring(0, slash) : rest, '/');
         String origin = relayCopy.substring(0, indexOfSchemeEnd) + host;
         String bundleUrl = origin + "/v1/bundle?from=" + from;
         if (version.length() == 0) {
            return bundleUrl;
         }
         return StringHelpers.i(bundleUrl, "&v=", URLEncoder.encode(version, "UTF-8"));
      }
      ErrorLogger.h("invalid relay URL ".concat(relayUrl));
      return null;
   }

   public static void checkRadix(final int radix) {
      if (!(Character.MIN_RADIX <= radix ? radix < 37 : false)) {
         throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(Character.MIN_RADIX, 36, 1));
      }
   }

   public static final Tuple produceChannelState(final Flow flow) {
      FlowConfig.b.getClass();
      final int b = ChannelDefaults.b;
      final int n2 = (1 >= b ? 1 : b) - 1;
      if (flow instanceof ChannelFlow) {
         final ChannelFlow channelFlow = (ChannelFlow)flow;
         final BufferOverflow j = channelFlow.j;
         final Flow g = channelFlow.g();
         if (g != null) {
            final int i = channelFlow.i;
            int n4;
            if (i != -3 && i != -2 && i != 0) {
               n4 = i;
            }
            else if (j == BufferOverflow.SUSPEND && i != 0) {
               n4 = n2;
            }
            else {
               n4 = 0;
            }
            return new Tuple(n4, j, channelFlow.h, g);
         }
      }
      return new Tuple(n2, BufferOverflow.SUSPEND, EmptyCoroutineContext.INSTANCE, flow);
   }

   public static byte[] hexToBytes(final String hex) {
      if (hex.length() % 2 != 0) {
         ErrorLogger.p("Expected a string of even length");
      } else {
         final byte[] array = new byte[hex.length() / 2];
         for (int i = 0; i < array.length; ++i) {
            final int n = i * 2;
            final int digit = Character.digit(hex.charAt(n), 16);
            final int digit2 = Character.digit(hex.charAt(n + 1), 16);
            if (digit == -1 || digit2 == -1) {
               ErrorLogger.p("input is not hexadecimal");
               return null;
            }
            array[i] = (byte)(digit * 16 + digit2);
         }
         return array;
      }
      return null;
   }

   public static String bytesToHex(final byte[] array) {
      final StringBuilder sb = new StringBuilder(array.length * 2);
      for (int n = array.length, i = 0; i < n; ++i) {
         final int n2 = array[i] & 0xFF;
         sb.append("0123456789abcdef".charAt(n2 / 16));
         sb.append("0123456789abcdef".charAt(n2 % 16));
      }
      return sb.toString();
   }

   public static final boolean charsEqualIgnoreCase(final char lhs, final char rhs, final boolean ignoreCase) {
      if (lhs == rhs) {
         return true;
      }
      if (!ignoreCase) {
         return false;
      }
      final char upperLhs = Character.toUpperCase(lhs);
      final char upperRhs = Character.toUpperCase(rhs);
      return upperLhs == upperRhs || Character.toLowerCase(upperLhs) == Character.toLowerCase(upperRhs);
   }

   public static SigningBlockLocation findApkSigningBlock(final ByteSource source, final ZipSectionInfo sections) throws IOException, SigningBlockException {
      final long a = sections.a;
      final long n = a + sections.b;
      final long d = sections.d;
      if (n == d) {
         if (a < 32L) {
            throw new SigningBlockException("APK too small for APK Signing Block. ZIP Central Directory offset: " + a);
         }
         final ByteBuffer a2 = source.a(a - 24L, 24);
         a2.order(ByteOrder.LITTLE_ENDIAN);
         // Magic bytes of the APK Signing Block footer.
         if (a2.getLong(8) == 2334950737559900225L && a2.getLong(16) == 3617552046287187010L) {
            final long long1 = a2.getLong(0);
            if (long1 < a2.capacity() || long1 > 2147483639L) {
               throw new SigningBlockException("APK Signing Block size out of range: " + long1);
            }
            final int n2 = (int)(long1 + 8L);
            final long n3 = a - n2;
            if (n3 < 0L) {
               throw new SigningBlockException("APK Signing Block offset out of range: " + n3);
            }
            final ByteBuffer a3 = source.a(n3, 8);
             a3.order(ByteOrder.LITTLE_ENDIAN);
            final long long2 = a3.getLong(0);
            if (long2 == long1) {
               return new SigningBlockLocation(n3, source.e(n3, n2));
            }
            throw new SigningBlockException("APK Signing Block sizes in header and footer do not match: " + long2 + " vs " + long1);
         } else {
            throw new SigningBlockException("No APK Signing Block before ZIP Central Directory");
         }
      }
      throw new SigningBlockException(new StringBuilder("ZIP Central Directory is not immediately followed by End of Central Directory. CD end: ").append(n).append(", EoCD start: ").append(d).toString());
   }

   public static ContextElement getIfKey(final ContextElement element, final ScreenDensityProvider key) {
      key.getClass();
      if (Intrinsics.equalsNullSafe(element.getKey(), key)) {
         return element;
      }
      return null;
   }

   public static final int currentHash(final Composer composer) {
      composer.getClass();
      return Long.hashCode(composer.T);
   }

   public static final long currentSnapshotId(final Composer composer) {
      return composer.T;
   }

   public static Set getEmojiConsistencySet() {
      Set set;
      try {
         final Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", (Class<?>[])new Class[0]).invoke(null, new Object[0]);
         if (invoke == null) {
            return Collections.EMPTY_SET;
         }
         set = (Set)invoke;
         final Iterator<Object> iterator = set.iterator();
         do {
            if (!iterator.hasNext()) {
               return set;
            }
         } while (iterator.next() instanceof int[]);
         return Collections.EMPTY_SET;
      }
      catch (Throwable t) {}
      return Collections.EMPTY_SET;
   }

   public static final String identityHex(final Object o) {
      return Integer.toHexString(System.identityHashCode(o));
   }

   public static final int metaStateOf(final KeyEvent keyEvent) {
      final int n = keyEvent.isAltPressed() ? 1 : 0;
      int n2 = n;
      if (keyEvent.isCtrlPressed()) {
         n2 = (n | 0x2);
      }
      int n3 = n2;
      if (keyEvent.isMetaPressed()) {
         n3 = (n2 | 0x4);
      }
      int n4 = n3;
      if (keyEvent.isShiftPressed()) {
         n4 = (n3 | 0x8);
      }
      return n4;
   }

   public static String getNavigatorName(final Class clazz) {
      Object value = NavigatorNames.b;
      final String s = (String)((LinkedHashMap)value).get(clazz);
      if (s != null) {
         return s;
      }
      value = clazz.getAnnotation((Class)NavigatorNameAnnotation.class);
      if (value != null) {
         value = ((NavigatorNameAnnotation)value).value();
      }
      else {
         value = null;
      }
      if (value != null && ((String)value).length() > 0) {
         ((LinkedHashMap)NavigatorNames.b).put(clazz, value);
         return (String)value;
      }
      ErrorLogger.h("No @Navigator.Name annotation found for ".concat(clazz.getSimpleName()));
      return null;
   }

   public static final Modifier modifierWithCallback(final Modifier modifier2, final Function1 function1) {
      return modifier2.d(new TapHandler(function1));
   }

   public static Modifier scaleModifier(final Modifier modifier2, float v, float v2, float v3, final float n, OutlineShape shape, final int n2) {
      if ((n2 & 0x1) != 0x0) {
         v = 1.0f;
      }
      if ((n2 & 0x2) != 0x0) {
         v2 = 1.0f;
      }
      if ((n2 & 0x4) != 0x0) {
         v3 = 1.0f;
      }
      float translationX;
      if ((n2 & 0x20) != 0x0) {
         translationX = 0.0f;
      }
      else {
         translationX = n;
      }
      final long w = TransformOrigin.b;
      if ((n2 & 0x800) != 0x0) {
         shape = Ranges.e;
      }
      return modifier2.d(new GraphicsLayerModifier(v, v2, v3, 0.0f, 0.0f, translationX, 0.0f, w, shape, false, Color.a, Color.a));
   }

   public static Modifier graphicsModifier(final Modifier modifier2, float v, float v2, float v3, float v4, float v5, final float n, OutlineShape shape, final int n2) {
      if ((n2 & 0x1) != 0x0) {
         v = 1.0f;
      }
      if ((n2 & 0x2) != 0x0) {
         v2 = 1.0f;
      }
      if ((n2 & 0x4) != 0x0) {
         v3 = 1.0f;
      }
      final float n3 = 0.0f;
      float translationX;
      if ((n2 & 0x8) != 0x0) {
         translationX = 0.0f;
      }
      else {
         translationX = v4;
      }
      float translationY;
      if ((n2 & 0x10) != 0x0) {
         translationY = n3;
      }
      else {
         translationY = v5;
      }
      final float n4 = 0.0f;
      float rotationX;
      if ((n2 & 0x100) != 0x0) {
         rotationX = n4;
      }
      else {
         rotationX = n;
      }
      final long b = TransformOrigin.b;
      if ((n2 & 0x800) != 0x0) {
         shape = Ranges.e;
      }
      return modifier2.d(new GraphicsLayerModifier(v, v2, v3, translationX, translationY, n4, rotationX, b, shape, (n2 & 0x1000) == 0x0, Color.a, Color.a));
   }

   public static final String extractHost(final String url) {
      final String hostPart = StringUtils.g0(StringUtils.e0(url, "://"), '/');
      // Bracketed IPv6 literal.
      if (StringPredicates.E(hostPart, "[", false)) {
         return StringUtils.d0(StringUtils.g0(hostPart, ']'), '[');
      }
      return StringUtils.g0(hostPart, ':');
   }

   public static final boolean isOnionHost(final String url) {
      url.getClass();
      return StringPredicates.x(extractHost(url), ".onion", false);
   }

   public static boolean isWhitespaceOrSpace(final char c) {
      return Character.isWhitespace(c) || Character.isSpaceChar(c);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      final SpecBuilder sizeResolver = new SpecBuilder(2, (byte)0);
      defaultRipple = new ComposableLambdaImpl(sizeResolver, false, 1541976582);
      defaultDensity = new ParagraphStyleHolder(new PlatformParagraphStyle());
      colorOnSurface = ColorRole.OnSurface;
      disabledOnSurfaceAlpha = 0.38F;
      colorOnSurfaceDisabled = colorOnSurface;
      disabledAlphaA = 0.38F;
      colorOnSurfaceDisabledAlt = colorOnSurfaceDisabled;
      disabledAlphaB = 0.38F;
      colorOnSurfaceDisabledSecond = colorOnSurfaceDisabledAlt;
      colorOnSurfaceVariant = ColorRole.OnSurfaceVariant;
      defaultSpacing = 24.0F;
      colorOnSurfaceVariantAlt = colorOnSurfaceVariant;
      emptyStackTrace = new StackTraceElement[0];
      colorSurface = ColorRole.Surface;
      colorSurfaceAlt = colorOnSurfaceDisabledSecond;
      disabledAlphaC = 0.38F;
      colorSurfaceAltSecond = colorSurfaceAlt;
      pressedAlpha = 0.12F;
      colorSurfaceThird = colorSurfaceAltSecond;
      disabledAlphaD = 0.38F;
      colorSurfaceContainerHighest = ColorRole.SurfaceContainerHighest;
      disabledAlphaE = 0.38F;
      colorSurfaceContainerHighestAlt = colorSurfaceContainerHighest;
      colorSurfaceThirdAlt = colorSurfaceThird;
      colorOnPrimaryContainer = ColorRole.OnPrimaryContainer;
      minTouchSize = 40.0F;
      colorSurfaceContainerHighestAltSecond = colorSurfaceContainerHighestAlt;
   }

   /** The layer scope that graphics layer blocks run in, shared and reset before each use. */
   public static LayerScope sharedScope;
}
