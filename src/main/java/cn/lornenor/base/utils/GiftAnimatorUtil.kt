/*
 * Builds a one-second attention animation from two keyframe tables, one shared by both scale axes
 * and one for rotation. It returns the ObjectAnimator without starting it.
 */
package cn.lornenor.base.utils

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

object GiftAnimatorUtil {

    /**
     * The "tada" attention effect over 1 s: the view shrinks a little, then grows while it
     * wiggles, and settles back at normal size and angle. The caller starts the animator.
     */
    @JvmStatic
    fun tada(view: View): ObjectAnimator {
        // Keyframe fractions are parts of the 1000 ms run. Values between keyframes are blended
        // linearly, so at fraction 0.25 the scale is halfway from 0.9 to 1.1, which is 1.0.
        val scale = arrayOf(
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.1f, .9f),
            Keyframe.ofFloat(.2f, .9f),
            Keyframe.ofFloat(.3f, 1.1f),
            Keyframe.ofFloat(.4f, 1.1f),
            Keyframe.ofFloat(.5f, 1.1f),
            Keyframe.ofFloat(.6f, 1.1f),
            Keyframe.ofFloat(.7f, 1.1f),
            Keyframe.ofFloat(.8f, 1.1f),
            Keyframe.ofFloat(.9f, 1.1f),
            Keyframe.ofFloat(1f, 1f)
        )
        // Rotation is in degrees. Both ends are 0, so the view finishes with no rotation.
        val rotate = arrayOf(
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.1f, -3f),
            Keyframe.ofFloat(.2f, -3f),
            Keyframe.ofFloat(.3f, 3f),
            Keyframe.ofFloat(.4f, -3f),
            Keyframe.ofFloat(.5f, 3f),
            Keyframe.ofFloat(.6f, -3f),
            Keyframe.ofFloat(.7f, 3f),
            Keyframe.ofFloat(.8f, -3f),
            Keyframe.ofFloat(.9f, 3f),
            Keyframe.ofFloat(1f, 0f)
        )
        // The animator writes straight to the view's scaleX, scaleY and rotation, and both scale
        // axes use one array so the view keeps its proportions.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofKeyframe(View.SCALE_X, *scale),
            PropertyValuesHolder.ofKeyframe(View.SCALE_Y, *scale),
            PropertyValuesHolder.ofKeyframe(View.ROTATION, *rotate)
        ).setDuration(1000)
    }
}
