/*
 * Event for a combo gift send that earns a rebate, with public fields that can be read or changed
 * directly after construction.
 */
package cn.lornenor.base.event;

public class SendComboRebateEvent {
    /**
     * Held as an int here, while the other event classes keep room ids as strings.
     */
    public int room_id;
    public String user_id;
    public int gift_id;
    public int points_open;
    public String pit;
    public int count;
    public String picture;
    /** 战队抽奖 */
    public boolean teamDraw;

    /**
     * Passes teamDraw as false to the full constructor, so callers that leave it out get a
     * non-team event.
     */
    public SendComboRebateEvent(int room_id, String user_id, int gift_id, int points_open, String pit, int count, String picture) {
        this(room_id, user_id, gift_id, points_open, pit, count, picture, false);
    }

    public SendComboRebateEvent(int room_id, String user_id, int gift_id, int points_open, String pit, int count, String picture, boolean teamDraw) {
        this.room_id = room_id;
        this.user_id = user_id;
        this.gift_id = gift_id;
        this.points_open = points_open;
        this.pit = pit;
        this.count = count;
        this.picture = picture;
        this.teamDraw = teamDraw;
    }
}
