package com.easemob.chat;

/**
 * Stand-in for the EaseMob chat SDK's EMChatOptions: the chat settings the app sets once at start
 * (friend invitations, roster, read and delivery receipts, history page size). They are kept
 * here for the chat manager; this local stand-in has no roster or receipts to apply them to.
 */
public class EMChatOptions {

	private boolean acceptInvitationAlways;
	private boolean useRoster;
	private boolean requireAck;
	private boolean requireDeliveryAck;
	private int numberOfMessagesLoaded;

	EMChatOptions() {
	}

	public void setAcceptInvitationAlways(boolean value) {
		acceptInvitationAlways = value;
	}

	public void setUseRoster(boolean value) {
		useRoster = value;
	}

	public void setRequireAck(boolean value) {
		requireAck = value;
	}

	public void setRequireDeliveryAck(boolean value) {
		requireDeliveryAck = value;
	}

	public void setNumberOfMessagesLoaded(int count) {
		numberOfMessagesLoaded = count;
	}
}
