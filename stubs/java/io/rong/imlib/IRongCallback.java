package io.rong.imlib;

import io.rong.imlib.model.Message;

/** Stand-in for the IM SDK (io.rong.*, not served): callbacks of a send. */
public interface IRongCallback {

    interface ISendMessageCallback {
        /** The message has its local id and is about to go out. */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }
}
