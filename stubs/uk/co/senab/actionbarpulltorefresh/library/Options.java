package uk.co.senab.actionbarpulltorefresh.library;

/**
 * Stand-in for ActionBar-PullToRefresh's Options: which layout the refresh header inflates.
 * Built with Options.create().headerLayout(id).build().
 */
public final class Options {
	final int headerLayout;

	private Options(int headerLayout) {
		this.headerLayout = headerLayout;
	}

	public static Builder create() {
		return new Builder();
	}

	public static final class Builder {
		private int headerLayout;

		public Builder headerLayout(int layoutId) {
			this.headerLayout = layoutId;
			return this;
		}

		public Options build() {
			return new Options(headerLayout);
		}
	}
}
