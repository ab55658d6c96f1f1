package cn.lornenor.sud.state;

/**
 * The app's answer to a game's state request: ret_code 0 is success.
 */
public class MGStateResponse {
    public int ret_code;
    public String ret_msg;
}
