package zj.health.fjzl.bjsy;

import zj.health.fjzl.bjsy.activitys.askonline.model.OnlineQuestionDetailModel;

/**
 * The events posted on BusProvider.
 */
public class Events {

	private Events() {
	}

	/** The news tables were synced. */
	public static class NewsChangeEvent {
	}

	/** A news sync failed with msg. */
	public static class NewsChangeErrorEvent {
		public String msg;

		public NewsChangeErrorEvent(String msg) {
			this.msg = msg;
		}
	}

	/** An answer t was sent. */
	public static class SendSuccessEvent {
		public OnlineQuestionDetailModel t;

		public SendSuccessEvent(OnlineQuestionDetailModel t) {
			this.t = t;
		}
	}

	/** A question was closed. */
	public static class CloseSuccessEvent {
	}

	/** The contact table was synced. */
	public static class ContactChangeEvent {
	}

	/** The contact list shows (true) or hides its letter index. */
	public static class ContactLetterChangerEvent {
		public boolean isShow;

		public ContactLetterChangerEvent(boolean isShow) {
			this.isShow = isShow;
		}
	}
}
