/*
 * Finishes a successful login. It stores the user record, id, token and mobile number in app
 * config, then logs the result without the token itself. Next it routes by profile state: a user
 * whose sex is null or 0 is sent to the profile-completion screen with a nickname and invite code,
 * and any other user opens the main activity in a fresh task. A single eagerly created instance is
 * shared through getInstance.
 */
package cn.lornenor.login.utils;

import android.content.Intent;
import android.text.TextUtils;

import cn.lornenor.base.bean.UserBean;
import cn.lornenor.base.manager.OpenInstallManager;
import cn.lornenor.base.utils.AppConfig;
import cn.lornenor.base.utils.EmasLog;
import cn.lornenor.login.activity.ImproveInfoActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登陆逻辑处理类
 */
public class LoginLogic {
    /**
     * Created when the class loads; with the private constructor, getInstance always returns this
     * one object.
     */
    private final static LoginLogic sLoginLogic = new LoginLogic();

    private LoginLogic() {
    }

    /**
     * userBean must be non-null; the user data is saved before any navigation so the next screen
     * can read it.
     */
    public void loginSuccess(UserBean userBean) {
        AppConfig.saveUser(userBean);
        AppConfig.setUserId(userBean.getUser_id());
        AppConfig.setToken(userBean.getToken());
        AppConfig.setValue("mobile", userBean.getMobile());


        EmasLog.loginBack("login_success",
                "loginUserId=" + userBean.getUser_id()
                        + ", tokenExists=" + !TextUtils.isEmpty(userBean.getToken())
                        + ", sex=" + userBean.getSex()
                        + ", code=" + userBean.getCode());
        // A null or 0 sex is taken to mean the profile is not complete yet.
        if (userBean.getSex() == null || userBean.getSex() == 0) {
            try {
                Intent intent = null;
                // Uses the invite code stored by OpenInstallManager first and falls back to the
                // "invite_code" key of the "Imechos" preferences; the code may still be empty.
                String inviteCode = OpenInstallManager.INSTANCE.fetchSavedInviteCode();
                if (TextUtils.isEmpty(inviteCode)) {
                    inviteCode = SPUtils.getInstance("Imechos").getString("invite_code");
                }
                // Any exception while building or starting the intent is only printed, so the user
                // stays on the current screen.
                intent = new Intent(ActivityUtils.getTopActivity(), ImproveInfoActivity.class);
                // With an empty nickname, a default is formatted as a fixed prefix followed by the
                // user code, e.g. user code 1024 gives the prefix plus "1024".
                intent.putExtra("nickname", TextUtils.isEmpty(userBean.getNickname()) ? String.format("情话派对用户%s", userBean.getUser_code()) : userBean.getNickname());
                intent.putExtra("invite_code", inviteCode);
                ActivityUtils.startActivity(intent);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            Map<String, String> param = new HashMap<>();
            param.put("userid", userBean.getUser_id());
            // NEW_TASK with CLEAR_TASK removes the login screens from the back stack, so pressing
            // back cannot return to them.
            ARouter.getInstance()
                    .build("/moduleApp/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        }
    }

    public static LoginLogic getInstance() {
        return sLoginLogic;
    }
}
