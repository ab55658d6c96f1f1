package io.rong.imkit.conversation.messgelist.provider;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): how the kit frames a provider's rows: bubble, centred row,
 * read state, sender name in the summary. The frame draws no portraits, so showPortrait changes nothing here.
 */
public class MessageItemProviderConfig {
    public boolean showPortrait = true;
    public boolean centerInHorizontal = false;
    public boolean showContentBubble = true;
    public boolean showReadState = false;
    public boolean showSummaryWithName = true;
}
