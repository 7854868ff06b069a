/*
 * Packages three scroll actions as one resumable two-argument suspend lambda. invoke receives the
 * scope value and a completion, create copies the lambda for that completion, and invokeSuspend
 * runs the chosen action on the copy. Kinds 0 and 2 may suspend once and keep their step in
 * labelOrIndex, while kind 1 never suspends and keeps its item index there instead.
 */
package unnamed

/**
 * Suspend lambda shared by three scroll actions, selected by [kind]:
 * kind 0 asks a host's scroller to move to [argument], kind 1 snaps a list state to the
 * item [labelOrIndex] with offset [argument], and any other kind snaps a pager to page [argument].
 */
class ScrollActionLambda : SuspendLambda, BinaryFunction {
    /**
     * create passes kinds 0 and 1 through unchanged and turns any other kind into 2.
     */
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    // Coroutine label for kinds 0 and 2, item index for kind 1.
    @JvmField
    var labelOrIndex: Int = 0

    @JvmField
    val argument: Int

    /**
     * Sets kind 1 and stores the item index where the other kinds keep their step label.
     */
    constructor(index: Int, offset: Int, completion: Continuation?, listState: ItemListState?) : super(2, completion) {
        kind = 1
        target = listState
        labelOrIndex = index
        argument = offset
    }

    constructor(target: Any?, argument: Int, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Each call runs a fresh copy built by create, whose step starts at 0; the scope value is cast
     * but not kept. Kind 1's result is replaced by unit because that action never suspends, while
     * kinds 0 and 2 hand a suspension marker back to the caller.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                val scope = value as CoroutineScopeHandle
                return (create(completion as Continuation, scope) as ScrollActionLambda).invokeSuspend(unit)
            }
            1 -> {
                val scope = value as ScrollingScope
                (create(completion as Continuation, scope) as ScrollActionLambda).invokeSuspend(unit)
                return unit
            }
            else -> {
                val scope = value as ScrollingScope
                return (create(completion as Continuation, scope) as ScrollActionLambda).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val argument = this.argument
        val target = this.target
        return when (kind) {
            0 -> ScrollActionLambda(target as ItemScrollHost, argument, completion, 0)
            1 -> {
                val listState = target as ItemListState
                ScrollActionLambda(labelOrIndex, argument, completion, listState)
            }
            else -> ScrollActionLambda(target as DefaultPagerModel, argument, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val argument = this.argument
        val target = this.target
        when (kind) {
            0 -> {
                val label = labelOrIndex
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scroller = (target as ItemScrollHost).scroller
                    // Set before the scroll call, so a resume after suspension skips the scroll
                    // and returns unit.
                    labelOrIndex = 1
                    if (scroller.scrollToIndex(argument, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                // Checks the incoming result, then snaps to the stored item and offset in one
                // step.
                ResultUtils.throwOnFailure(result)
                (target as ItemListState).snapToItem(labelOrIndex, argument)
                return unit
            }
            else -> {
                val pager: PagerModel = target as DefaultPagerModel
                val label = labelOrIndex
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Set before waiting, so a resume after the pager is ready goes straight to
                    // the snap.
                    labelOrIndex = 1
                    if (pager.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                // Snaps with a zero fraction to argument as coerced by the pager.
                pager.snapToPage(0.0f, pager.coercePage(argument), true)
                return unit
            }
        }
    }
}
