/**
 * Stand-in for the Umeng feedback SDK's FeedbackFragment: a support Fragment that shows the
 * replies of one conversation thread (com.umeng.fb.Conversation) as a simple list, with an
 * input and a send button that add a reply to the thread.
 */
package com.umeng.fb.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.umeng.fb.Conversation;

public class FeedbackFragment extends Fragment {
	private static final String ARG_CONVERSATION_ID = "conversation_id";

	private Conversation conversation;
	private ArrayAdapter<String> adapter;
	private EditText input;

	/** A feedback screen for the thread with this id; a null id means the default thread. */
	public static FeedbackFragment a(String conversationId) {
		FeedbackFragment fragment = new FeedbackFragment();
		Bundle args = new Bundle();
		args.putString(ARG_CONVERSATION_ID, conversationId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = getActivity();
		String id = getArguments() == null ? null : getArguments().getString(ARG_CONVERSATION_ID);
		conversation = id == null ? new com.umeng.fb.a_2(context).b() : Conversation.get(context, id);

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);

		ListView list = new ListView(context);
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);
		list.setAdapter(adapter);
		root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

		LinearLayout inputRow = new LinearLayout(context);
		inputRow.setOrientation(LinearLayout.HORIZONTAL);
		input = new EditText(context);
		input.setHint("请输入您的反馈");
		inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		Button send = new Button(context);
		send.setText("发送");
		send.setOnClickListener(new SendClickListener(this));
		inputRow.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		a();
		return root;
	}

	/** Shows the thread's replies again, as they are now. */
	public void a() {
		if (adapter == null) {
			return;
		}
		adapter.clear();
		for (String reply : conversation.getReplies()) {
			adapter.add(reply);
		}
		adapter.notifyDataSetChanged();
	}

	void sendInput() {
		String text = input.getText().toString().trim();
		if (text.length() == 0) {
			return;
		}
		conversation.addReply(text);
		input.setText("");
		a();
	}

	static class SendClickListener implements View.OnClickListener {
		final FeedbackFragment fragment;

		SendClickListener(FeedbackFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			fragment.sendInput();
		}
	}
}
