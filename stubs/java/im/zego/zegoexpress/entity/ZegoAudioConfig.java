package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;

/** Stand-in for the ZEGO Express SDK (not served): audio encoding settings. */
public class ZegoAudioConfig {
    public ZegoAudioCodecID codecID = ZegoAudioCodecID.DEFAULT;
    public ZegoAudioChannel channel = ZegoAudioChannel.MONO;
    public int bitrate = 48;
}
