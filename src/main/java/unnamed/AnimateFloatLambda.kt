/*
 * Animates one of the owner's two animatables to value. Kind 0 drives the secondary and any other
 * kind the primary. A null animatable is skipped, and useAlternateSpec swaps in the ALTERNATE
 * spec.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimateFloatLambda(
    val owner: ThumbNode,
    val value: Float,
    val kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.secondaryAnimatable?.let {
                it.animateTo(value, if (owner.useAlternateSpec) AnimationSpecs.ALTERNATE else owner.animationSpec)
            }
            else -> owner.primaryAnimatable?.let {
                it.animateTo(value, if (owner.useAlternateSpec) AnimationSpecs.ALTERNATE else owner.animationSpec)
            }
        }
    }
}
