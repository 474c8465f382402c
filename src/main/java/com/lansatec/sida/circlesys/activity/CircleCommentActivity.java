/*
 * Full-screen comment editor for the post named by the Intent extra postid. onCreate wires four
 * listener classes: a send click, a touch on the root layout, a height increase of that layout,
 * and text changes, which recolour the send button. The touch and height listeners call
 * onBackPressed, which, like the send path, ends in submitComment. Unsent text is kept in a static
 * map keyed by post id and restored the next time the screen opens for that post.
 */
package com.lansatec.sida.circlesys.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.widget.CircleCommentLayout;
import com.lansatec.sida.common.service.ActionService.ActionResult;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Comment input screen. The text always goes back through finishWithResult, and success is true only
 * when the user sent it.
 */
public class CircleCommentActivity extends JFragmentActivity {

    @InjectView(R.id.circlecomment_et) EditText mEtComment;
    @InjectView(R.id.circlecomment_tv_send) TextView mTvSend;
    // Unsent comment text per post id
    private static Map<Integer, String> commentDrafts = new HashMap<Integer, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBar.hide();
        setContentView(R.layout.activity_circlecomment);
        ButterKnife.inject(this);

        // A status of 1 focuses the input at once; any other value, including the -1 default,
        // leaves it unfocused.
        int status = getIntent().getIntExtra("status", -1);
        Logger.debug("status", String.valueOf(status));
        if (status == 1) {
            showKeyboard(mEtComment);
        }

        String username = getIntent().getStringExtra("tgtUserName");
        if (StringUtils.isNotEmpty(username)) {
            mEtComment.setHint("@" + username);
        } else {
            mEtComment.setHint("添加评论");
        }
        mTvSend.setHintTextColor(Color.parseColor("#999999"));

        CircleCommentLayout layout = (CircleCommentLayout) findViewById(R.id.circlecomment_rootview);
        layout.setSizeChangeListener(new CommentSizeChangeListener(this));

        layout.setOnTouchListener(new CommentTouchListener(this));

        mTvSend.setOnClickListener(new CommentSendClickListener(this));

        mEtComment.addTextChangedListener(new CommentTextWatcher(this));

        // Restores the draft saved by an earlier back press for the same post id.
        if (commentDrafts.containsKey(getIntent().getIntExtra("postid", -1))) {
            mEtComment.setText(commentDrafts.get(getIntent().getIntExtra("postid", -1)));
        }
    }

    /**
     * Back leaves the screen through submitComment(false), which saves the text as a draft and
     * still returns it with success false.
     */
    @Override
    public void onBackPressed() {
        submitComment(false);
    }

    public void submitComment(boolean send) {
        if (!send) {
            commentDrafts.put(getIntent().getIntExtra("postid", -1), mEtComment.getText()
                    .toString());
        } else {
            // A sent comment discards the draft for that post, so the next open for it starts
            // empty.
            if (commentDrafts.containsKey(getIntent().getIntExtra("postid", -1))) {
                commentDrafts.remove(getIntent().getIntExtra("postid", -1));
            }
        }
        ActionResult result = new ActionResult();
        result.success = send;
        result.message = mEtComment.getText().toString();
        finishWithResult(result);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CommentActivity");//统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CommentActivity");//统计页面
        MobclickAgent.onPause(this);
    }

    /**
     * Requests focus both normally and from touch mode, so the field takes focus even while the
     * device is in touch mode.
     */
    public static void showKeyboard(final View view) {
        Logger.debug("status", "show");
        view.requestFocus();
        view.requestFocusFromTouch();
    }

}
