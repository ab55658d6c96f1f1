package cn.lornenor.base.utils

import cn.lornenor.base.R

/**
 * Images of the room's dice and finger-guess expressions, picked by the number the message
 * carries. A number out of range gives the first image.
 */
object ImageLoaderUtils {
    private val DICE_ANIM = intArrayOf(
        R.drawable.base1_dice_anim_1, R.drawable.base1_dice_anim_2, R.drawable.base1_dice_anim_3,
        R.drawable.base1_dice_anim_4, R.drawable.base1_dice_anim_5, R.drawable.base1_dice_anim_6
    )
    private val DICE = intArrayOf(
        R.drawable.base1_dice_1, R.drawable.base1_dice_2, R.drawable.base1_dice_3,
        R.drawable.base1_dice_4, R.drawable.base1_dice_5, R.drawable.base1_dice_6
    )
    private val FINGER_GUESS = intArrayOf(
        R.drawable.base1_finger_guess_1, R.drawable.base1_finger_guess_2, R.drawable.base1_finger_guess_3
    )

    private fun pick(images: IntArray, number: Int): Int = images[if (number in 1..images.size) number - 1 else 0]

    /**
     * The rolling dice ending on number (1 to 6).
     */
    @JvmStatic
    fun getRandom(number: Int): Int = pick(DICE_ANIM, number)

    /**
     * The finger-guess hand for number (1 to 3).
     */
    @JvmStatic
    fun getFingerGuess(number: Int): Int = pick(FINGER_GUESS, number)

    /**
     * The still dice face of number (1 to 6), shown once the animation ends.
     */
    @JvmStatic
    fun getRandomStatic(number: Int): Int = pick(DICE, number)
}
