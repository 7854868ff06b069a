package unnamed

import androidx.compose.runtime.remember
import dev.welsalio.app.R

// The app page's stacks sheet (AppDetailsUi.stacksSheet over the state's stacks panel) and publisher sheet
// (AuthorSheetContent: the publisher's details, SheetKt.AuthorDetails), each opened by a button under the publisher.

/** The publisher sheet's greatest height (dp). */
const val AUTHOR_SHEET_MAX_HEIGHT = 600f

private fun action(block: () -> kotlin.Unit) = Function0<Any?> { block(); Unit.INSTANCE }

/**
 * The buttons that open the stacks sheet ([detail]'s panel: toggles with [onToggleInStack], creates with [onCreateStack])
 * and the publisher sheet of [app] (its profile opens through [navigate]), then whichever of the two is open.
 */
fun stacksAndPublisher(detail: AppDetailState, app: AppRelease, navigate: Function1<Any?, Any?>, onToggleInStack: Function1<Any?, Any?>,
    onCreateStack: Function1<Any?, Any?>, onOpenUrl: Function1<Any?, Any?>, composer: Composer) {
    val stacksOpen = remember { StateFactory.mutableStateOf(false) }
    val publisherOpen = remember { StateFactory.mutableStateOf(false) }
    val openStacks = remember { action { stacksOpen.value = true } }
    val openPublisher = remember { action { publisherOpen.value = true } }
    // One row, so that the page's list keeps its room.
    BoxLayout.layout(composer, RowMeasure.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48),
        RememberHelper.materialize(composer, ModifierCompanion.INSTANCE)) {
        Buttons.textButton(StringResources.format(R.string.add_to_stack_title, arrayOf<Any?>(app.name), composer), openStacks,
            SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "stacksOpen"), true, composer, 0)
        Buttons.textButton(StringResources.stringResource(R.string.publisher_details, composer), openPublisher,
            SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "publisherOpen"), true, composer, 0)
    }
    val panel = detail.stacks
    composer.startReplaceGroup(-279847044)
    if (stacksOpen.value as Boolean && panel?.post != null) {
        AppDetailsUi.stacksSheet(panel.release ?: app, panel.post, onToggleInStack, onCreateStack,
            remember { action { stacksOpen.value = false } }, composer, 0)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(-279847045)
    if (publisherOpen.value as Boolean) {
        val close = remember { action { publisherOpen.value = false } }
        val open = remember(navigate) { Function1<Any?, Any?> { key -> publisherOpen.value = false; navigate.invoke(key) } }
        AppDetailsUi.actionSurface(close, SharedUtils.rememberCachedHolder(-279847046, TriFunction<Any?, Any?, Any?, Any?> { _, c, _ ->
            AuthorSheetContent(AUTHOR_SHEET_MAX_HEIGHT, app, detail.profile, TitleState(), close, open, ListStyle(), onOpenUrl).invoke(c, 0)
        }, composer), composer, 0x30)
    }
    composer.endReplaceGroup()
}
