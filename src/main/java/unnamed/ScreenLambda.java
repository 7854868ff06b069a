package unnamed;

/**
 * kind 0 renders an icon action button; kind 17 restarts CatalogUi.UpToDateMessage; any other kind renders
 * a label. extraArg and contentArg hold different types for each kind.
 */
public final class ScreenLambda implements Function2 {
  public final int kind;
  public final int intArg;
  public final String text;
  public final Object extraArg;
  public final Object contentArg;
  public final long longArg;
  public final int defaultFlags;

  public ScreenLambda(Painter painter, String text, Modifier modifier, long longArg, int intArg, int defaultFlags) {
    this.kind = 1;
    this.contentArg = painter;
    this.text = text;
    this.extraArg = modifier;
    this.longArg = longArg;
    this.intArg = intArg;
    this.defaultFlags = defaultFlags;
  }

  public ScreenLambda(int intArg, String text, Function0 onClick, String contentArg, long longArg, int changed, int defaultFlags) {
    this.kind = 0;
    this.intArg = intArg;
    this.text = text;
    this.extraArg = onClick;
    this.contentArg = contentArg;
    this.longArg = longArg;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0: {
        Function0 onClick = (Function0) this.extraArg;
        String str = (String) this.contentArg;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags here come from a fixed constant. The label branch derives its flags from intArg
        // instead.
        AppDetailsUi.iconActionButton(this.intArg, this.text, onClick, str, this.longArg, composer, ComposeUtils2.interleaveBits(3073), this.defaultFlags);
        return Unit.INSTANCE;
      }
      case 17: {
        // CatalogUi.UpToDateMessage's restart: it calls the composable again with the saved flags.
        CatalogUi.UpToDateMessage(ComposeUtils2.interleaveBits(this.intArg | 1), (Composer) obj);
        return Unit.INSTANCE;
      }
      default: {
        Painter painter = (Painter) this.contentArg;
        Modifier modifier = (Modifier) this.extraArg;
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        CaptionText.Label(painter, this.text, modifier, this.longArg, composer2, ComposeUtils2.interleaveBits(this.intArg | 1), this.defaultFlags);
        return Unit.INSTANCE;
      }
    }
  }

  /** A restart block that holds only its composable's changed flags (kind 17: CatalogUi.UpToDateMessage). */
  public ScreenLambda(int changed, int kind) {
    this.kind = kind;
    this.intArg = changed;
    this.text = null;
    this.extraArg = null;
    this.contentArg = null;
    this.longArg = 0L;
    this.defaultFlags = 0;
  }
}
