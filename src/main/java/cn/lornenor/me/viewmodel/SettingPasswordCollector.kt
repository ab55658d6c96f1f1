/*
 * Writes every State of the password-setting request into model.settingPasswordSuccess, so
 * observers must tell success from failure.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class SettingPasswordCollector(private val model: MeViewModel) : FlowCollector<State<Any>> {

    override suspend fun emit(value: State<Any>) {
        model.settingPasswordSuccess.value = value
    }

}
