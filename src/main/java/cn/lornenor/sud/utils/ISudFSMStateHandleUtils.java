/*
 * Reports success to a game state handle by sending it a JSON response whose code is 0 and whose
 * message is "success".
 */
package cn.lornenor.sud.utils;

import cn.lornenor.sud.state.MGStateResponse;

import tech.sud.gip.core.ISudFSMStateHandle;

public class ISudFSMStateHandleUtils {

    public static void handleSuccess(ISudFSMStateHandle iSudFSMStateHandle) {
        MGStateResponse mgStateResponse = new MGStateResponse();
        mgStateResponse.ret_code = 0;
        mgStateResponse.ret_msg = "success";
        iSudFSMStateHandle.success(SudJsonUtils.toJson(mgStateResponse));
    }


}
