package cn.lornenor.base.net;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The activity on top of the stack, so a reply handler can tell whether its screen is the one the
 * user sees.
 */
public class NetGetActivity {

    public Activity getActivity() {
        return ActivityUtils.getTopActivity();
    }
}
