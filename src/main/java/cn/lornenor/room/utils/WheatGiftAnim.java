/*
 * Creates short-lived overlay views for room gift effects, adds them to the current Activity's
 * content root, animates them and removes them when the animation ends or is cancelled. Each
 * public entry point builds its own ImageView (or LinearLayout or AnimView) from a target view's
 * size and screen position, then drives it with an AnimatorSet. The AnimatorSet listener then
 * releases the Glide request and detaches the view. Only setGitBean reads and updates the shared
 * live-animation counter, which caps how many of its gift views exist at once. Most entry points
 * return early when AppConfig.getOpenEffect() is 0.
 */
package cn.lornenor.room.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.lornenor.base.R;
import cn.lornenor.base.bean.RoomGiveGiftModel;
import cn.lornenor.base.event.SendRebateResp;
import cn.lornenor.base.utils.AppConfig;
import cn.lornenor.base.utils.GiftAnimatorUtil;
import cn.lornenor.base.utils.GlideApp;
import cn.lornenor.base.utils.ImageLoader;
import cn.lornenor.base.utils.Mp4AnimUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.qgame.animplayer.AnimView;

import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

public class WheatGiftAnim {

    private static final int MAX_ACTIVE_ANIM_COUNT = 30; // 连麦礼物动画同时存在的总上限
    /**
     * setGitBean increments this once per gift view it attaches, and that view's listener
     * decrements it once at end or cancel.
     */
    private static final AtomicInteger sActiveAnimCount = new AtomicInteger(0); // 当前存活的动画数，原子化保证线程安全

    // 查找Activity的辅助方法
    private static Activity getActivity(Context context) {
        // A null context yields no Activity, and every caller then skips attaching.
        if (context == null) return null;
        // Walks down the wrapper chain, for example a themed wrapper around an Activity, until an
        // Activity is found. If the chain ends in a plain Context first, the result is null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // 将view添加到Activity的内容根布局（android.R.id.content）
    private static void attach2Activity(Activity activity, View view) {
        if (activity == null) return;
        // The overlay is added to the content root, so the translation values set later place it
        // relative to that root, using the screen coordinates read from getLocationOnScreen.
        ViewGroup decorView = activity.findViewById(android.R.id.content);
        if (decorView != null) {
            // When no Activity was found this is never reached, and the view is simply never
            // shown.
            decorView.addView(view);
        }
    }

    // 从Activity顶层移除view
    private static void removeFromActivity(View view) {
        // Overlays are built with the target's context, so this resolves to the same Activity and
        // content root the view was added to.
        Activity activity = getActivity(view.getContext());
        if (activity != null) {
            ViewGroup decorView = activity.findViewById(android.R.id.content);
            if (decorView != null) {
                decorView.removeView(view);
            }
        }
    }

    //收获 礼物
    public static void addSendRebateGift(int startX, int startY, String url, View target) {
        // A value of 0 for the effect switch disables this animation entirely, and nothing is
        // created.
        if (AppConfig.getOpenEffect() == 0) {
            return;
        }
        int[] targetLocation = new int[2];
        target.getLocationOnScreen(targetLocation);
        ImageView imageView = new ImageView(target.getContext());
        // The flying image copies the target view's current width and height, so a target that has
        // not been laid out yet gives a 0×0 image.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(target.getWidth(), target.getHeight()));
        ImageLoader.loadImageView(url, imageView);
        attach2Activity(getActivity(target.getContext()), imageView);
        ObjectAnimator scaleAnim = GiftAnimatorUtil.tada(imageView);
        //移动动画
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, targetLocation[1]);
        // The image travels from (startX, startY) to the target's on-screen top-left corner.
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, targetLocation[0]);
        // This 2 second move runs first, and the tada effect from GiftAnimatorUtil runs after it.
        ObjectAnimator valueAnim = ObjectAnimator.ofPropertyValuesHolder(imageView, holder, holder1).setDuration(2000);
        // Both end and cancel release the image and detach it, so the overlay does not stay on
        // screen.
        AnimatorSet set = new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                //清除这个view
                clearImageView(imageView);

            }

            @Override
            public void onAnimationCancel(Animator animator) {
                clearImageView(imageView);

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // playSequentially makes the tada effect start only after the image has reached the
        // target.
        set.playSequentially(valueAnim, scaleAnim);
        set.start();
    }

    //连麦礼物  1
    public static void addGift(int startX, int startY, String url, View target) {
        // A single gift is the same as num = 1.
        addGift(startX, startY, url, target, 1);
    }

    //连麦礼物  多数量
    public static void addGift(int startX, int startY, String url, View target, int num) {
        // Plays only when the luck effect switch is 1. Either branch then runs with the general
        // effect switch at 1 or 0, so here the general switch does not block playback.
        if (AppConfig.getOpenLuckEffect() == 1 && AppConfig.getOpenEffect() == 1) {//开启
            setGitBean(startX, startY, url, target, num);
        } else if (AppConfig.getOpenLuckEffect() == 1 && AppConfig.getOpenEffect() == 0) {
            setGitBean(startX, startY, url, target, num);
        }
    }

    // 连麦礼物动画//礼物魔法
    public static void setGitBean(int startX, int startY, String url, View target) {
        // Same as the count-based overload with one gift.
        setGitBean(startX, startY, url, target, 1);
    }

    // 连麦礼物动画//礼物魔法
    public static void setGitBean(int startX, int startY, String url, View target, int num) {
        // A missing target or a target without a context means there is nowhere to anchor the
        // overlay.
        if (target == null || target.getContext() == null) return;

        // 尝试查找Activity
        Activity activity = getActivity(target.getContext());
        // A destroyed or finishing Activity is skipped so no view is added to a window that is
        // going away.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // 如果当前存活的动画数已经达到上限，直接丢弃新的礼物请求，避免卡顿
        int currentCount = sActiveAnimCount.get();
        // New requests are dropped once 30 gift views are alive.
        if (currentCount >= MAX_ACTIVE_ANIM_COUNT) {
            return;
        }
        int[] targetLocation = new int[2];
        target.getLocationOnScreen(targetLocation);

        // Counts of 0 or below are raised to 1, and counts above 10 are then capped at 10.
        int safeNum = Math.max(1, num);
        // 限制单次连发最多显示 10 个，且总数不超过全局上限
        if (safeNum > 10) safeNum = 10;
        // Also trims to the remaining global room. For example, with 25 alive and num = 12:
        // safeNum becomes 10, available is 5, and only 5 views are created.
        int available = MAX_ACTIVE_ANIM_COUNT - currentCount;
        if (safeNum > available) {
            safeNum = available;
        }
        // Guards against a zero or negative result from the trimming above.
        if (safeNum <= 0) {
            return;
        }
        
        // The destination is read once, so every gift in this burst flies to the same point.
        final float tx = targetLocation[0];
        final float ty = targetLocation[1];

        for (int i = 0; i < safeNum; i++) {

            // Each gift in the burst is a separate ImageView with its own animator set and its own
            // count in the live counter.
            ImageView imageView = new ImageView(target.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(target.getWidth(), target.getHeight()));
            ImageLoader.loadImageView(url, imageView);
            //初始化模式时为透明，正式播放时显示
            imageView.setTranslationX(startX);
            // The view is placed at the start point with alpha 0 before attaching, so it stays
            // invisible while its start delay runs.
            imageView.setTranslationY(startY);
            imageView.setAlpha(0f);

            // The view is counted only after it is attached, so each increment is matched by the
            // listener's single decrement.
            attach2Activity(activity, imageView);
            // 刚把 View 添加到层级中，记录一次存活数量
            sActiveAnimCount.incrementAndGet();
            //缩放动画
            ObjectAnimator scaleAnim = GiftAnimatorUtil.tada(imageView);
            //移动动画
            PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, tx);
            // Movement goes from (startX, startY) to the target's screen position (tx, ty).
            PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, ty);
            // Alpha ramps from 0 to 1 in the first half of the move, then holds at 1.
            PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f, 1.0f);
            // The 1.2 second move runs before the tada effect.
            ObjectAnimator valueAnim = ObjectAnimator.ofPropertyValuesHolder(imageView, holder, holder1, holder2).setDuration(1200);

            AnimatorSet set = new AnimatorSet();
            // Staggers the burst by 65 ms per gift. With 10 gifts, the last one starts 585 ms
            // after the first.
            set.setStartDelay(i * 65L);
            set.addListener(new Animator.AnimatorListener() {
                // On cancel, an AnimatorSet reports onAnimationCancel and then onAnimationEnd.
                // This flag keeps the counter from being decremented twice for one view.
                private boolean isDecremented = false; // 防止子动画重复发 cancel 和 end 导致计数错乱

                private void decrementCount() {
                    if (!isDecremented) {
                        isDecremented = true;
                        sActiveAnimCount.decrementAndGet();
                    }
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    // Makes the view visible once its delay is over and playback actually begins.
                    imageView.setAlpha(1f);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // 走完移动和缩放后，礼物彻底结束，动画数减一
                    decrementCount();
                    // Cleanup runs after the decrement, so the count stays correct even if
                    // clearing fails and is only logged.
                    clearImageView(imageView);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    // 动画被取消，同样必须让计数器安全减一
                    decrementCount();
                    // A cancelled gift frees its slot immediately so later bursts are not blocked.
                    clearImageView(imageView);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            // Move and fade-in first, tada second.
            set.playSequentially(valueAnim, scaleAnim);
            set.start();

        }

    }


    //金币动画
    public static void addGoldAnim(int x, int y, int drawable, View target, boolean big) {
        // A value of 0 for the effect switch disables the coin animation.
        if (AppConfig.getOpenEffect() == 0) {
            return;
        }
        int[] targetLocation = new int[2];
        target.getLocationOnScreen(targetLocation);

        // Pixel sizes come from dimen resources, so every distance below scales with screen
        // density.
        int dp60 = target.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_60);
        int dp40 = target.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_40);
        int dp20 = target.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_20);
        int dp30 = target.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_30);
        int dp5 = target.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_5);
        // The shake amplitude uses the same 5 dp resource as dp5.
        int shake = target.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_5);

        // The random start area is a 60 dp square whose top-left corner is the target's on-screen
        // position.
        int startMinX = targetLocation[0];
        int startMaxX = targetLocation[0] + dp60;
        int startMinY = targetLocation[1];
        int startMaxY = targetLocation[1] + dp60;

        //开始的imageView
        ImageView imageView = new ImageView(target.getContext());
        // The end offset is adjusted by half the coin size so the coin lands centered on (x + dp5,
        // y - dp30). For a big coin at 1 px per dp, the end is (x + 5 - 20, y - 30 - 20) = (x -
        // 15, y - 50).
        int toTargetY = dp30;
        int toTargetX = dp5;
        // A big coin is 40 dp square, and a normal one is 20 dp square.
        if (big) {
            imageView.setLayoutParams(new ViewGroup.LayoutParams(dp40, dp40));
            toTargetY += dp40 / 2;
            toTargetX -= dp40 / 2;
        } else {
            imageView.setLayoutParams(new ViewGroup.LayoutParams(dp20, dp20));
            toTargetY += dp20 / 2;
            toTargetX -= dp20 / 2;
        }
        // The drawable argument is a resource id loaded through ImageLoader.
        ImageLoader.loadImage(imageView.getContext(), imageView, drawable);
        attach2Activity(getActivity(target.getContext()), imageView);
        //缩放动画
        ObjectAnimator scaleAnim = GiftAnimatorUtil.tada(imageView);
        //随机初始位置
        int randomX = targetLocation[0];
        // The start falls back to the target's corner if random generation fails.
        int randomY = targetLocation[1];
        try {
            // nextInt(origin, bound) throws IllegalArgumentException when bound is not above
            // origin, for example if dp_60 resolves to 0. The catch then keeps the fallback
            // position.
            randomX = ThreadLocalRandom.current().nextInt(startMinX, startMaxX);
            randomY = ThreadLocalRandom.current().nextInt(startMinY, startMaxY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setX and setY place the coin at the random start before the pop animation begins.
        imageView.setX(randomX);
        imageView.setY(randomY);

        //弹出动画
        PropertyValuesHolder gifHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f);
        PropertyValuesHolder gifHolder1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f);
        // Pops the coin from zero to full size over 500 ms.
        ObjectAnimator popAnim = ObjectAnimator.ofPropertyValuesHolder(imageView, gifHolder, gifHolder1).setDuration(500);
        //抖动动画
        PropertyValuesHolder shakeHolder = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, randomX - shake, randomX + shake);
        // Moves translationX from 5 dp left of randomX to 5 dp right of it over 500 ms.
        ObjectAnimator shakeAnim = ObjectAnimator.ofPropertyValuesHolder(imageView, shakeHolder).setDuration(500);
        shakeAnim.setRepeatMode(ValueAnimator.REVERSE);
        //移动动画
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, targetLocation[1], y - toTargetY);
        // The horizontal move starts at randomX. The vertical move starts at the target's top, not
        // at randomY.
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, randomX, x + toTargetX);
        // The flight to the destination lasts 2 seconds.
        ObjectAnimator valueAnim = ObjectAnimator.ofPropertyValuesHolder(imageView, holder, holder1).setDuration(2000);
        AnimatorSet set = new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                clearImageView(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                clearImageView(imageView);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // Order: pop, shake, fly to the destination, then tada. Cleanup waits for all four to
        // finish.
        set.playSequentially(popAnim, shakeAnim, valueAnim, scaleAnim);
        set.start();
    }

    //展示金币数量
    public static void addGoldResultView(SendRebateResp.RebateDTO rebateDTO, View currentView) {
        // Ten images are indexed by digit 0–9, so the index taken from each character of the coin
        // string must be a single decimal digit.
        final int[] rebateMultiRes = {R.mipmap.ic_rebate_multi_0, R.mipmap.ic_rebate_multi_1,
                R.mipmap.ic_rebate_multi_2, R.mipmap.ic_rebate_multi_3, R.mipmap.ic_rebate_multi_4,
                R.mipmap.ic_rebate_multi_5, R.mipmap.ic_rebate_multi_6, R.mipmap.ic_rebate_multi_7,
                R.mipmap.ic_rebate_multi_8, R.mipmap.ic_rebate_multi_9};
        // This set is used when multiple is above 0, at the larger 28×25 dp digit size.
        final int[] rebateNormalRes = {R.mipmap.ic_rebate_normal_0, R.mipmap.ic_rebate_normal_1,
                R.mipmap.ic_rebate_normal_2, R.mipmap.ic_rebate_normal_3, R.mipmap.ic_rebate_normal_4,
                R.mipmap.ic_rebate_normal_5, R.mipmap.ic_rebate_normal_6, R.mipmap.ic_rebate_normal_7,
                R.mipmap.ic_rebate_normal_8, R.mipmap.ic_rebate_normal_9};
        int[] targetLocation = new int[2];
        currentView.getLocationOnScreen(targetLocation);

        // Only the sign of multiple matters here. A value above 0 picks the larger digits and adds
        // the background.
        int multiple = rebateDTO.getMultiple();
        int dp190 = currentView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_190);
        int dp110 = currentView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_110);
        int dp23 = currentView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_23);
        int dp20 = currentView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_20);
        int dp65 = currentView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_65);
        int dp28 = currentView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_28);
        int dp25 = currentView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_25);

        LinearLayout linearLayout = new LinearLayout(currentView.getContext());
        // The result panel is 190×110 dp, and its digits sit in one horizontal row.
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(dp190, dp110));

        // The coin amount is truncated to an int before being split into digits. For example,
        // 125.7 becomes "125" and shows three digit images.
        String coin = (int)rebateDTO.getCoin()+"";
        for (int i = 0; i < coin.length(); i++) {
            // Each character becomes an array index. The digit '5' maps to index 5.
            int index = Integer.parseInt(String.valueOf(coin.charAt(i)));
            ImageView imageView = new ImageView(currentView.getContext());
            //直接加上
            LinearLayout.LayoutParams layoutParams;
            // Positive multiple uses 28×25 dp digits, and otherwise 23×20 dp.
            if (multiple > 0) {
                layoutParams = new LinearLayout.LayoutParams(dp28, dp25);
                ImageLoader.loadImageView(rebateNormalRes[index], imageView);
            } else {
                layoutParams = new LinearLayout.LayoutParams(dp23, dp20);
                ImageLoader.loadImageView(rebateMultiRes[index], imageView);
            }

            imageView.setLayoutParams(layoutParams);
            linearLayout.addView(imageView);
            linearLayout.setPadding(0, dp65, 0, 0);

        }
        // Centers the digit row horizontally, while the 65 dp top padding pushes it down inside
        // the panel.
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        attach2Activity(getActivity(currentView.getContext()), linearLayout);
        //背景
        if (multiple > 0) {
            linearLayout.setBackgroundResource(R.mipmap.bg_rebate_multi);
        }
        //位置
        linearLayout.setX(targetLocation[0] - dp190 / 2 + currentView.getWidth() / 2);
        linearLayout.setY(targetLocation[1]);
        ObjectAnimator alphaAnim = GiftAnimatorUtil.tada(linearLayout);
        //弹出动画
        PropertyValuesHolder gifHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f);
        PropertyValuesHolder gifHolder1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f);
        ObjectAnimator popAnim = ObjectAnimator.ofPropertyValuesHolder(linearLayout, gifHolder, gifHolder1).setDuration(500);
        AnimatorSet set = new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The panel stays visible for 3 seconds after the pop and tada finish before it is
                // removed.
                linearLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clearImageViewOnly(linearLayout);
                    }
                }, 3000);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled animation removes the panel at once, without the 3 second wait.
                clearImageViewOnly(linearLayout);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // Pop first, then the tada effect.
        set.playSequentially(popAnim, alphaAnim);
        set.start();
    }

    /**
     * Releases each digit image of the panel before detaching it. Any exception is logged and
     * swallowed.
     */
    private static void clearImageViewOnly(LinearLayout view) {
        try {
            int childCount = view.getChildCount(); // 获取 view 的子视图数量
            for (int i = 0; i < childCount; i++) {
                // The cast holds because addGoldResultView adds only ImageViews to this layout.
                ImageView childView = (ImageView) view.getChildAt(i); // 获取子视图
                GlideApp.with(childView).clear(childView); // 取消 Glide 加载
                childView.setImageDrawable(null); // 释放图片资源
            }
            removeFromActivity(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared cleanup for single flying images. A failure is only logged, so an animation callback
     * never throws.
     */
    private static void clearImageView(ImageView imageView) {
        try {
            // Releases the image and removes the ImageView from the content root.
            GlideApp.with(imageView).clear(imageView);
            // Clearing the drawable after the Glide clear drops the view's own reference to the
            // bitmap.
            imageView.setImageDrawable(null);
            removeFromActivity(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //发布动画
    public static void addPublish(View source, View target, int res) {
        // A value of 0 for the effect switch disables the publish animation.
        if (AppConfig.getOpenEffect() == 0) {
            return;
        }
        //获取view的位置
        int[] startLocation = new int[2];
        // Start and end are both screen positions, taken from source and target respectively.
        source.getLocationOnScreen(startLocation);
        int[] targetLocation = new int[2];
        target.getLocationOnScreen(targetLocation);

        ImageView imageView = new ImageView(target.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(target.getWidth(), target.getHeight()));
        // The resource is set directly here, without ImageLoader.
        imageView.setImageResource(res);
        attach2Activity(getActivity(target.getContext()), imageView);

        //移动动画
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startLocation[1], targetLocation[1]);
        // The image flies from source to target while shrinking to 60% of its size.
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startLocation[0], targetLocation[0]);
        PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.6f);
        PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.6f);
        // A single 1.2 second animation carries all four properties together.
        ObjectAnimator valueAnim = ObjectAnimator.ofPropertyValuesHolder(imageView, holder, holder1, holder2, holder3).setDuration(1200);
        AnimatorSet set = new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                clearImageView(imageView);

            }

            @Override
            public void onAnimationCancel(Animator animator) {
                clearImageView(imageView);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Only one animator, so play is enough. The set exists for the shared end and cancel
        // listener.
        set.play(valueAnim);
        set.start();

    }


    /**
     * Flies the gift picture to currentView, then plays the gift's special MP4 effect over the
     * same spot.
     */
    public static void addInteractionGift(int startX, int startY, RoomGiveGiftModel.GiftListBean giftListBean, ImageView currentView) {
        if (AppConfig.getOpenEffect() == 0) {
            return;
        }
        int[] targetLocation = new int[2];
        currentView.getLocationOnScreen(targetLocation);
        ImageView imageView = new ImageView(currentView.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(currentView.getWidth(), currentView.getHeight()));
        // getPicture gives the flying image, and getSpecial later gives the MP4 source.
        ImageLoader.loadImageView(giftListBean.getPicture(), imageView);
        attach2Activity(getActivity(currentView.getContext()), imageView);
        //移动动画
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, targetLocation[1]);
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, targetLocation[0]);
        // The flight lasts 2 seconds, from (startX, startY) to currentView's on-screen position.
        ObjectAnimator valueAnim = ObjectAnimator.ofPropertyValuesHolder(imageView, holder, holder1).setDuration(2000);
        AnimatorSet set = new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                clearImageView(imageView);
                // The MP4 starts only after a completed flight. A cancelled flight only removes
                // the image.
                startInteractionMp4(currentView, giftListBean.getSpecial());
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // No MP4 is played on cancel.
                clearImageView(imageView);

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        set.play(valueAnim);
        set.start();
    }

    /**
     * Plays an MP4 effect in an AnimView sized and placed like currentView, and detaches it when
     * playback completes.
     */
    private static void startInteractionMp4(ImageView currentView, String url) {

        // Uses the top Activity rather than currentView's context. Playback happens only when that
        // Activity's simple class name is "RoomActivity".
        Activity context = ActivityUtils.getTopActivity();
        // 检查Activity是否为目标房间
        if (context != null && "RoomActivity".equals(context.getClass().getSimpleName())) {
            int[] targetLocation = new int[2];
            currentView.getLocationOnScreen(targetLocation);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(currentView.getWidth(), currentView.getHeight());
            AnimView animView = new AnimView(context);
            animView.setLayoutParams(params);
            attach2Activity(context, animView);
            // Translation is set after attaching, with the same screen coordinates as the other
            // overlays.
            animView.setTranslationX(targetLocation[0]);
            animView.setTranslationY(targetLocation[1]);
            // The URL is passed to Mp4AnimUtils, which downloads and plays it into animView. The
            // callback handles cleanup.
            Mp4AnimUtils.downloadAndPlayMp4(url, animView, new Mp4AnimUtils.OnPlayCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onVideoComplete() {
                    // The view is detached only on completion, so it stays attached until
                    // onVideoComplete is called.
                    removeFromActivity(animView);
                }
            }, true);
        }
    }

}
