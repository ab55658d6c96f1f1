package cn.lornenor.room.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Seat of the match-making (paipai) room: a numbered seat like RoomDefaultWheatView, with its
 * seat number, boss seat and occupant, placed in pairs around the heart counters of
 * room_fragment_paipai_pk.
 */
public class RoomPaiPaiWheatView extends RoomDefaultWheatView {

    public RoomPaiPaiWheatView(Context context) {
        this(context, null);
    }

    public RoomPaiPaiWheatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomPaiPaiWheatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
