/*
 * Holds audio settings as nullable Integer fields: codec, channel count, bitrate, switches for
 * noise suppression, echo cancellation and gain control, plus a noise-suppression level, a
 * scenario and headphone echo cancellation. Because the fields are Integer and not int, null can
 * mean "not provided", distinct from 0 meaning off. Fields are public and also have getters and
 * setters, so either access path reads the same value.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;

public class Config implements Serializable {
    /**
     * Unboxing any of these fields to int while it is null throws NullPointerException, so check
     * for null first.
     */
    public Integer codecID;  // 编码方式
    public Integer channel;  // 声音通道数
    public Integer bitrate;  // 音频文件编码时比特率
    /**
     * ANS, AEC and AGC all use the same 1/0 on/off convention; values other than 1 or 0 are stored
     * as given.
     */
    public Integer ANS;       // 是否打开自动降噪 1开0关
    public Integer AEC;       // 是否打开回声消除 1开0关
    public Integer AGC;       // 是否打开自动增益 1开0关
    public Integer ANSMode;  // 降噪等级
    public Integer scenario; // 降噪场景
    /**
     * Capitalised unlike the neighbouring fields, which is why its setter assigns it without this.
     */
    public Integer HeadphoneAEC;// 耳机回声消除


    public Integer getAEC() {
        return AEC;
    }

    public Integer getAGC() {
        return AGC;
    }

    public Integer getANS() {
        return ANS;
    }

    public Integer getANSMode() {
        return ANSMode;
    }

    public Integer getBitrate() {
        return bitrate;
    }

    public Integer getChannel() {
        return channel;
    }

    public Integer getCodecID() {
        return codecID;
    }

    public Integer getHeadphoneAEC() {
        return HeadphoneAEC;
    }

    public Integer getScenario() {
        return scenario;
    }

    public void setAEC(Integer AEC) {
        this.AEC = AEC;
    }

    public void setAGC(Integer AGC) {
        this.AGC = AGC;
    }

    public void setANS(Integer ANS) {
        this.ANS = ANS;
    }

    public void setANSMode(Integer ANSMode) {
        this.ANSMode = ANSMode;
    }

    public void setBitrate(Integer bitrate) {
        this.bitrate = bitrate;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setCodecID(Integer codecID) {
        this.codecID = codecID;
    }

    public void setHeadphoneAEC(Integer headphoneAEC) {
        // Works without this because the parameter name headphoneAEC differs in case from the
        // field HeadphoneAEC.
        HeadphoneAEC = headphoneAEC;
    }

    public void setScenario(Integer scenario) {
        this.scenario = scenario;
    }
}
