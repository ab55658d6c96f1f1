/*
 * Function that returns the same fixed fragment each time it is invoked.
 */
package cn.lornenor.room.dialogfragment

import androidx.fragment.app.Fragment

class FragmentProducer(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
