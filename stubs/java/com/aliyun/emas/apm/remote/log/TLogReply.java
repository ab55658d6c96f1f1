package com.aliyun.emas.apm.remote.log;

import com.alibaba.fastjson.JSONObject;

/** Stand-in for the EMAS APM SDK (not served): a reply of the remote-log server, as parsed by TLogReplyParser. */
public class TLogReply {
    public byte[] rawContent;
    public String type;
    public String appKey;
    public String appId;
    public String requestId;
    public String opCode;
    public String replyId;
    public String replyCode;
    public String sessionId;
    public String replyMessage;
    public JSONObject data;
}
