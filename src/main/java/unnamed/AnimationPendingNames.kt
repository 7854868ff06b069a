package unnamed

// Names that ApkUtils.kt's composables use, whose bodies wait in pending with them.

/** An icon button in the app's style (AppComponentsKt.TypeLabel), in the composing composer. */
fun TypeLabel(imageVector: Int, contentDescription: String, onClick: () -> Any?, modifier: Modifier, variant: ButtonVariant) =
    AppComponentsKt.TypeLabel(imageVector, contentDescription, Function0 { onClick() }, modifier, variant, Composer.current(), 0)
