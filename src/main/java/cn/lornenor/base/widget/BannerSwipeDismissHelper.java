/*
 * Turns a leftward swipe on one view into a slide-out-and-fade of another view, reporting around
 * it through a Callback. attach measures thresholds once and installs a touch listener that tracks
 * raw coordinates from press to release. A one-element flag shared by the listener and the end
 * action blocks new gestures while a slide runs. dismissToLeft calls onDismissStart, animates the
 * view off to the left, resets its translation and alpha, then calls onDismissEnd before clearing
 * the flag. Presses that barely move are forwarded as clicks.
 */
package cn.lornenor.base.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class BannerSwipeDismissHelper {
    /**
     * Length in milliseconds of the slide-out and fade.
     */
    private static final long DISMISS_DURATION = 250L;

    /**
     * canDismiss is checked on every touch event; while it returns false the listener returns
     * false and leaves the touch alone.
     */
    public interface Callback {
        boolean canDismiss();

        void onDismissStart();

        void onDismissEnd();
    }

    private BannerSwipeDismissHelper() {
    }

    /**
     * Does nothing if any argument is null; otherwise it replaces whatever touch listener
     * touchView already had.
     */
    public static void attach(View touchView, View dismissView, Callback callback) {
        if (touchView == null || dismissView == null || callback == null) {
            return;
        }
        float touchSlop = ViewConfiguration.get(touchView.getContext()).getScaledTouchSlop();
        // Example: with density 2.0 and a touch slop of 16 px, the threshold is max(80, 64) = 80
        // px of leftward travel.
        float dismissThreshold = Math.max(dp(touchView, 40.0F), touchSlop * 4);
        // Array wrapper so the anonymous listener and the end Runnable can both change one flag
        // captured from this method.
        boolean[] dismissing = new boolean[]{false};

        touchView.setOnTouchListener(new View.OnTouchListener() {
            // Raw screen coordinates are stored so that moving the view during the gesture does
            // not skew the distances.
            private float startX;
            private float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false, including on ACTION_DOWN, means the rest of that gesture is not
                // delivered here.
                if (!callback.canDismiss() || dismissing[0]) {
                    return false;
                }
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        startY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Positive when the finger has moved left of where it went down.
                        float leftDistance = startX - event.getRawX();
                        float verticalDistance = Math.abs(startY - event.getRawY());
                        // Once the drag is clearly leftward and past the slop, the parent is told
                        // not to intercept, so a scrolling container does not take over the swipe.
                        if (leftDistance > touchSlop && leftDistance > verticalDistance && v.getParent() != null) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        leftDistance = startX - event.getRawX();
                        verticalDistance = Math.abs(startY - event.getRawY());
                        // Example with an 80 px threshold: 100 px left and 30 px vertical
                        // dismisses; a rightward drag gives a negative distance and never
                        // dismisses.
                        if (leftDistance > dismissThreshold && leftDistance > verticalDistance) {
                            dismissing[0] = true;
                            dismissToLeft(dismissView, callback, new Runnable() {
                                @Override
                                public void run() {
                                    dismissing[0] = false;
                                }
                            });
                            return true;
                        }
                        // The listener consumes ACTION_DOWN, so the view's own click handling
                        // never runs. A release that stays within the touch slop is therefore
                        // forwarded as a click.
                        if (Math.abs(leftDistance) <= touchSlop && verticalDistance <= touchSlop) {
                            v.performClick();
                        }
                        return true;
                    // A cancelled gesture is consumed with neither click nor dismiss.
                    case MotionEvent.ACTION_CANCEL:
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * Any running property animation is cancelled and any view Animation cleared before the slide
     * starts, so only the slide moves the view.
     */
    private static void dismissToLeft(View dismissView, Callback callback, Runnable finish) {
        callback.onDismissStart();
        dismissView.animate().cancel();
        dismissView.clearAnimation();
        // If the view has not been laid out its width is 0, so the screen width is used to move it
        // fully off-screen.
        float targetX = -dismissView.getWidth();
        if (targetX >= 0) {
            targetX = -dismissView.getResources().getDisplayMetrics().widthPixels;
        }
        dismissView.animate()
                .translationX(targetX)
                .alpha(0f)
                .setDuration(DISMISS_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Translation and alpha are restored so the view is visible in place for
                        // its next use; onDismissEnd runs while the dismissing flag is still set.
                        dismissView.setTranslationX(0f);
                        dismissView.setAlpha(1f);
                        callback.onDismissEnd();
                        finish.run();
                    }
                })
                .start();
    }

    /**
     * Converts dp to pixels with the display density, e.g. 40 dp at density 2.0 is 80 px.
     */
    private static float dp(View view, float value) {
        return value * view.getResources().getDisplayMetrics().density;
    }
}
