/*
 * Requests the RECORD_AUDIO runtime permission through RxPermissions, built inside the activity's
 * runOnUiThread block. The Boolean result goes to RecordAudioPermissionConsumer, which runs the
 * matching callback and shows a toast on refusal.
 */
package cn.lornenor.base.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity

import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionUtil {
    /**
     * @param grantedCallback 已授予权限时的回调
     * @param notGrantedCallback 未授予权限时的回调
     * @param tip 未授予权限时的 Toast 文案；空或 null 时显示默认提示
     */
    @JvmStatic
    fun requestRecordAudioPermission(
        context: FragmentActivity,
        tip: String? = null,
        grantedCallback: (() -> Unit)? = null,
        notGrantedCallback: (() -> Unit)? = null
    ) {
        context.runOnUiThread {
            // request emits true only when the permission is granted.
            RxPermissions(context).request(Manifest.permission.RECORD_AUDIO).subscribe(
                RecordAudioPermissionConsumer(
                    grantedCallback = grantedCallback,
                    notGrantedCallback = notGrantedCallback,
                    tip = tip
                )
            )
        }
    }
}
