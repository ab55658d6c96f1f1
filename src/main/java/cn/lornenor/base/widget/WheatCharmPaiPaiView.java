package cn.lornenor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.lornenor.base.R;

public class WheatCharmPaiPaiView extends WheatCharmView {

    public TextView tvRank;

    public WheatCharmPaiPaiView(Context context) {
        this(context, null, 0);
    }

    public WheatCharmPaiPaiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheatCharmPaiPaiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tvRank = findViewById(R.id.tv_rank);
    }

    @Override
    public int getLayoutId() {
        // The superclass constructor inflates this layout in place of the default charm layout.
        return R.layout.room_view_wheat_paipai_charm;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate only runs when the view comes from XML; the constructor also looks up
        // tvRank for views built in code. setRank still checks for null.
        tvRank = findViewById(R.id.tv_rank);
    }

    public void setRank(String rank) {
        if (tvRank != null) {
            tvRank.setText(rank);
        }
    }


}
