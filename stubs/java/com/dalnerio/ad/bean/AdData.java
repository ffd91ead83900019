// Stand-in for the dalnerio SDK's ad data, with the getters as called: interaction type, act type, feedback style.
package com.dalnerio.ad.bean;

public class AdData {
    private final int interactType;
    private final int actType;
    private final int feedbackStyle;

    public AdData(int interactType, int actType, int feedbackStyle) {
        this.interactType = interactType;
        this.actType = actType;
        this.feedbackStyle = feedbackStyle;
    }

    public int s() {
        return interactType;
    }

    public int t() {
        return actType;
    }

    public int A() {
        return feedbackStyle;
    }
}
