/*
 * Turns a reply payload into a TLogReply. decodeReply decodes the raw bytes and reads the result
 * as UTF-8 JSON text. parseReply copies that JSON's type, selected header entries and data object
 * onto the reply's fields, and keeps the raw bytes alongside them.
 */
package com.aliyun.emas.apm.remote.log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

public class TLogReplyParser {

    private String replyTag = "TLogReply";

    private TLogReplyParser() {
    }
    public static synchronized TLogReplyParser getInstance() {
        return InstanceHolder.instance;
    }
    private static abstract class InstanceHolder {
        private static TLogReplyParser instance = new TLogReplyParser();
    }
    /**
     * UTF-8 is applied only after EncodingUtils.decode, so the input must be the encoded form and
     * not plain JSON bytes.
     */
    public String decodeReply(byte[] result) throws IOException {
        byte[] decodeJsonBody = EncodingUtils.decode(result);
        return new String(decodeJsonBody, "utf-8");
    }
    /**
     * _result is stored unchanged as rawContent, and reply is the text from decodeReply. A missing
     * key leaves its field unset instead of failing.
     */
    public TLogReply parseReply(byte[] _result, String reply) {
        JSONObject parsedReply = JSON.parseObject(reply);
        TLogReply tLogReply = new TLogReply();
        tLogReply.rawContent = _result;
        if (parsedReply.containsKey("type")) {
            tLogReply.type = parsedReply.getString("type");
        }
        // headers must be a JSON object, because any other value fails the cast. Only the X-Rdwp-*
        // entries named below are copied.
        if (parsedReply.containsKey("headers")) {
            JSONObject headers = (JSONObject) parsedReply
                    .get("headers");
            if (headers.containsKey("X-Rdwp-App-Key")) {
                tLogReply.appKey = headers.getString("X-Rdwp-App-Key");
            }
            if (headers.containsKey("X-Rdwp-App-Id")) {
                tLogReply.appId = headers
                        .getString("X-Rdwp-App-Id");
            }
            if (headers.containsKey("X-Rdwp-Request-Id")) {
                tLogReply.requestId = headers
                        .getString("X-Rdwp-Request-Id");
            }
            if (headers.containsKey("X-Rdwp-Op-Code")) {
                tLogReply.opCode = headers
                        .getString("X-Rdwp-Op-Code");
            }
            if (headers.containsKey("X-Rdwp-Reply-Id")) {
                tLogReply.replyId = headers
                        .getString("X-Rdwp-Reply-Id");
            }
            if (headers.containsKey("X-Rdwp-Reply-Code")) {
                tLogReply.replyCode = headers
                        .getString("X-Rdwp-Reply-Code");
            }
            if (headers.containsKey("X-Rdwp-Session-Id")) {
                tLogReply.sessionId = headers
                        .getString("X-Rdwp-Session-Id");
            }
            if (headers.containsKey("X-Rdwp-Reply-Message")) {
                tLogReply.replyMessage = headers
                        .getString("X-Rdwp-Reply-Message");
            }
        }
        // data is read as a nested JSON object and not as a string.
        if (parsedReply.containsKey("data")) {
            tLogReply.data = parsedReply
                    .getJSONObject("data");
        }
        return tLogReply;
    }
}
