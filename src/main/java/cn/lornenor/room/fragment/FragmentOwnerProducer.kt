/*
 * Returns the given fragment itself, making it the ViewModel store owner.
 */
package cn.lornenor.room.fragment

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
