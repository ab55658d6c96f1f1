/*
 * A function object that returns a new MutableLiveData with no value set on every call.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ZfbXianeLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
