// Stand-in for the dalnerio SDK's interaction view base: a coloured placeholder that reports a tap as its interaction.
package com.dalnerio.biz.widget.interaction;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalnerio.utils.DalneRioDisplayUtil;

public abstract class BaseInteractionView extends FrameLayout {

    public interface InteractionListener {
        void onClick(ViewGroup clickView, int interactType);
    }

    private final int interactType;
    private InteractionListener interactionListener;

    protected BaseInteractionView(Context context, int interactType, int color) {
        super(context);
        this.interactType = interactType;
        setBackgroundColor(color);
        setMinimumWidth(DalneRioDisplayUtil.dp2px(120));
        setMinimumHeight(DalneRioDisplayUtil.dp2px(48));
        setOnClickListener(v -> report(this));
    }

    protected void report(ViewGroup clickView) {
        if (interactionListener != null) {
            interactionListener.onClick(clickView, interactType);
        }
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /** The placeholder has one look, with or without an action bar. */
    public void setShowActionBarUi(boolean show) {
    }

    /** The placeholder gives no feedback style. */
    public void setConfigRaft(int raft) {
    }

    /** In dp. */
    public int getBottomMargin() {
        return 60;
    }
}
