/*
 * Lists the evaluations for the designer named by the intent's designerId, loaded 20 at a time
 * through ListController with pull-to-refresh and load-more. In owner mode (isSelf), rows without
 * a reply show a reply button. Tapping it calls startReply, which records replyTarget and opens
 * the input bar with the keyboard. sendReply posts the reply on a worker thread, and both list
 * pages and reply results reach the UI thread through runOnUiThread wrappers.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.Evaluate;
import com.lansatec.sida.common.webservice.bean.request.EvaluateListRequest;
import com.lansatec.sida.common.webservice.bean.response.EvaluateAddEvaluateReplyResponse;
import com.lansatec.sida.common.webservice.bean.response.EvaluateListResponse;
import com.lansatec.sida.common.widget.RatingBar;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.dps.AppResourceIds;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.DateUtils2;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;

public class DpsOtherCommentActivity extends JFragmentActivity {

    int designerId;
    private ScrollMoreListView listView;
    private PullToRefreshLayout refreshLayout;
    private ListController commentService;
    CommentAdapter adapter;
    private ViewGroup commentLayout;
    EditText commentEdit;
    private TextView sendView;
    /**
     * Evaluation currently being answered; startReply sets it.
     */
    Evaluate replyTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutRes.dps_minesys_activity_othercomment);
        commentService = ListController.create();
        designerId = getIntent().getIntExtra("designerId", 0);
        initViews();
    }

    private void initViews() {
        JTitlebar titlebar = new JTitlebar(this);
        titlebar.setTitle1(AppResourceIds.StringRes.dps_minesys_othercomment_title);
        titlebar.showBackButton();
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        listView = (ScrollMoreListView) findViewById(AppResourceIds.IdRes.dps_minesys_othercomment_lv);
        refreshLayout = (PullToRefreshLayout) findViewById(AppResourceIds.IdRes.dps_minesys_othercomment_pl);
        commentLayout = (ViewGroup) findViewById(AppResourceIds.IdRes.dps_minesys_othercomment_layout_comment);
        commentEdit = (EditText) findViewById(AppResourceIds.IdRes.dps_minesys_othercomment_et_comment);
        sendView = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_othercomment_tv_send);

        adapter = new CommentAdapter();
        adapter.setActivity(this);
        // Defaults to false, so without the extra the rows never get reply buttons.
        adapter.setSelf(getIntent().getBooleanExtra("isSelf", false));
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new CommentScrollListener(this));
        sendView.setOnClickListener(new ReplySendClickListener(this));
        loadComments();
    }

    private void loadComments() {
        EvaluateListRequest request = new EvaluateListRequest();
        request.designerId = designerId;
        // Pages of 20 items are fetched by EvaluateListLoader against this request.
        commentService.init(this, listView, refreshLayout, request, new EvaluateListLoader(this), 20);
        commentService.setLoadMoreEnabled(true);
        commentService.enablePullToRefresh(true);
        showLoading("");
        // Initial load; the loading indicator was shown just before.
        commentService.load(ListController.LoadType.Init, false);
    }

    /**
     * Passes the page and its clear flag to EvaluateListUpdater on the UI thread.
     */
    void showComments(EvaluateListResponse response, boolean clear) {
        runOnUiThread(new EvaluateListUpdater(this, response, clear));
    }

    /**
     * The adapter is static, so it reaches the activity only through the reference given to
     * setActivity.
     */
    public static class CommentAdapter extends BaseListAdapter<CommentViewHolder, Evaluate> {

        DpsOtherCommentActivity activity;
        private boolean isSelf = false;

        public CommentAdapter() {
            super(CommentViewHolder.class);
        }

        public void setActivity(DpsOtherCommentActivity activity) {
            this.activity = activity;
        }

        public void setSelf(boolean isSelf) {
            this.isSelf = isSelf;
        }

        /**
         * A row with a reply shows it and hides the button, while a row without one shows the
         * button; both changes apply only in owner mode. In visitor mode the button keeps the
         * visibility set by the layout. Because owner mode sets the button in both branches, a
         * recycled row never keeps a stale state.
         */
        @Override
        public void bindView(int position, CommentViewHolder holder) {
            Evaluate evaluate = (Evaluate) getItem(position);
            ImageLoader.loadAvatar(holder.avatarView, evaluate.avatar);
            holder.nameView.setText(evaluate.srcName);
            holder.commentView.setText(evaluate.comment);
            holder.ratingBar.setRate(evaluate.rating);
            holder.timeView.setText(DateUtils2.getRelativeTime(evaluate.createTime));
            if (StringUtils.isNotEmpty(evaluate.reply)) {
                holder.replyView.setVisibility(View.VISIBLE);
                holder.replyView.setText("[搭配师回复]：" + evaluate.reply);
                if (isSelf) {
                    // INVISIBLE keeps the button's space in the layout; clearing the listener
                    // stops a recycled row from opening a reply.
                    holder.replyButton.setVisibility(View.INVISIBLE);
                    holder.replyButton.setOnClickListener(null);
                }
            }
            else {
                holder.replyView.setVisibility(View.GONE);
                if (isSelf) {
                    holder.replyButton.setVisibility(View.VISIBLE);
                    holder.replyButton.setOnClickListener(new EvaluateItemClickListener(this, evaluate));
                }
            }
        }

        @Override
        public void initHolder(int position, CommentViewHolder holder) {
            super.initHolder(position, holder);
            // Sizes the rating bar once per holder, at 100 by 12 units of app_min_size, rather
            // than on every bind.
            holder.ratingBar.init(JApplication.getContext().getResources()
                    .getDimensionPixelOffset(AppResourceIds.DimenRes.app_min_size) * 100,
                    JApplication.getContext().getResources().getDimensionPixelOffset(AppResourceIds.DimenRes.app_min_size) * 12, false);
        }

        @Override
        public int getLayoutResId() {
            return AppResourceIds.LayoutRes.dps_minesys_activity_othercomment_item;
        }
    }

    public static final class CommentViewHolder extends BaseListAdapter.BaseViewHolder {

        public RatingBar ratingBar;

        public ImageView avatarView;

        public TextView nameView;

        public TextView timeView;

        public TextView commentView;
        public TextView replyView;
        public ImageView replyButton;

        @Override
        public void initViews(View view) {
            ratingBar = (RatingBar) view.findViewById(AppResourceIds.IdRes.dps_minesys_othercomment_item_rb);
            avatarView = (ImageView) view.findViewById(AppResourceIds.IdRes.dps_minesys_othercomment_item_iv_srcicon);
            nameView = (TextView) view.findViewById(AppResourceIds.IdRes.dps_minesys_othercomment_item_tv_srcname);
            timeView = (TextView) view.findViewById(AppResourceIds.IdRes.dps_minesys_othercomment_item_tv_createtime);
            commentView = (TextView) view.findViewById(AppResourceIds.IdRes.dps_minesys_othercomment_item_tv_comment);
            replyView = (TextView) view.findViewById(AppResourceIds.IdRes.dps_minesys_othercomment_item_tv_reply);
            replyButton = (ImageView) view.findViewById(AppResourceIds.IdRes.dps_minesys_othercomment_item_iv_reply);
        }
    }

    public void startReply(Evaluate evaluate) {
        replyTarget = evaluate;
        commentLayout.setVisibility(View.VISIBLE);
        commentEdit.setHint("@" + evaluate.srcName);
        commentEdit.setFocusable(true);
        commentEdit.setFocusableInTouchMode(true);
        commentEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) commentEdit.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(commentEdit, 0);
    }

    /**
     * Hides the keyboard with the field's window token before hiding the bar that contains the
     * field.
     */
    final void hideReplyBox() {
        InputMethodManager imm = (InputMethodManager) commentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
        commentLayout.setVisibility(View.GONE);
    }

    /**
     * Shows progress and runs EvaluateReplySender on a new thread; the outcome comes back through
     * showReplyResult.
     */
    final void sendReply() {
        showProgress();
        new Thread(new EvaluateReplySender(this)).start();
    }

    /**
     * Hands the response, the target evaluation and the reply text to ReplyResultUpdater on the UI
     * thread.
     */
    final void showReplyResult(EvaluateAddEvaluateReplyResponse response, Evaluate evaluate, String text) {
        runOnUiThread(new ReplyResultUpdater(this, response, evaluate, text));
    }
}
