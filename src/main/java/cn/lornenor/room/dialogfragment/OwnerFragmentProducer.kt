/*
 * Function that hands back the fragment captured at construction on every call.
 */
package cn.lornenor.room.dialogfragment

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
