/*
 * A callable that always returns the fragment it was given, so that fragment can serve wherever a
 * fragment-producing lambda is expected.
 */
package cn.lornenor.room.dialogfragment

import androidx.fragment.app.Fragment

/**
 * 提供DialogFragment 拥有者
 */
internal class OwnerFragment(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
