/*
 * Always returns the same fragment it was constructed with.
 */
package cn.lornenor.dynamic.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
