/*
 * Shows whether each listed permission is currently granted, using the project's PermissionUtils
 * for runtime permissions and the utilcode library for overlay and notification state. Every state
 * is read again in onResume, so changes made in system settings show up on return.
 */
package cn.lornenor.me.activity

import android.Manifest
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.utils.PermissionUtils
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityPermissionBinding
import com.blankj.utilcode.util.NotificationUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/PermissionActivity")
class PermissionActivity : BaseVBActivity<MeActivityPermissionBinding>(R.layout.me_activity_permission) {
    override fun onResume() {
        super.onResume()
        mBinding.pivCamera.setPermission(PermissionUtils.hasPermission(this, Manifest.permission.CAMERA))
        mBinding.pivNet.setPermission(PermissionUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE))
        mBinding.pivMicrophone.setPermission(PermissionUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO))
        mBinding.pivStorage.setPermission(PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE))
        mBinding.pivDrawOverlays.apply {
            // Fully qualified to tell the utilcode PermissionUtils apart from the imported project
            // class of the same name.
            setPermission(com.blankj.utilcode.util.PermissionUtils.isGrantedDrawOverlays())
            setOnClickListener {
                // The callbacks do nothing; the indicator picks up the new grant state when
                // onResume runs after the request screen closes.
                com.blankj.utilcode.util.PermissionUtils.requestDrawOverlays(object : com.blankj.utilcode.util.PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                    }

                    override fun onDenied() {
                    }
                })
            }
        }
        mBinding.pivNotification.setPermission(NotificationUtils.areNotificationsEnabled())
    }
    override fun initListener() {

    }
}
