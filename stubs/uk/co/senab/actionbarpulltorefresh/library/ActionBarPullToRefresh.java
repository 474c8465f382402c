package uk.co.senab.actionbarpulltorefresh.library;

import android.app.Activity;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

/**
 * Stand-in for ActionBar-PullToRefresh's ActionBarPullToRefresh: the chain
 * from(activity).allChildrenArePullable().listener(l).options(o).setup(layout) that gives a
 * PullToRefreshLayout its header, listener and pullable children.
 */
public final class ActionBarPullToRefresh {
	private ActionBarPullToRefresh() {
	}

	public static SetupWizard from(Activity activity) {
		return new SetupWizard(activity);
	}

	public static final class SetupWizard {
		private final Activity activity;
		private boolean allChildrenArePullable;
		private OnRefreshListener listener;
		/**
		 * Without options(), this default has header layout 0, so setup inflates no header; the
		 * library's default options use its built-in header layout instead.
		 */
		private Options options = Options.create().build();

		SetupWizard(Activity activity) {
			this.activity = activity;
		}

		public SetupWizard allChildrenArePullable() {
			this.allChildrenArePullable = true;
			return this;
		}

		public SetupWizard listener(OnRefreshListener listener) {
			this.listener = listener;
			return this;
		}

		public SetupWizard options(Options options) {
			this.options = options;
			return this;
		}

		public void setup(PullToRefreshLayout layout) {
			layout.setup(activity, options, listener, allChildrenArePullable);
		}
	}
}
