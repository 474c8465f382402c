/*
 * Binds FriendMsgFragment's list view and pull-to-refresh layout from an inflated root by id, and
 * clears both on reset. ButterKnife.inject in the fragment's onCreateView drives it. Each view is
 * required, so a layout missing either id fails at injection rather than later.
 */
package com.lansatec.sida.msgsys.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lansatec.sida.R;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;

public class FriendMsgFragment$$ViewInjector<T extends FriendMsgFragment>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder paramFinder, T paramFriendMsgFragment, Object paramObject)
  {
    paramFriendMsgFragment.mListView = ((ScrollMoreListView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.msgsys_friendmsg_lv, "field 'mListView'"), R.id.msgsys_friendmsg_lv, "field 'mListView'"));
    paramFriendMsgFragment.mRefreshView = ((PullToRefreshLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.msgsys_friendmsg_pl, "field 'mRefreshView'"), R.id.msgsys_friendmsg_pl, "field 'mRefreshView'"));
  }

  /**
   * Nulls both references so the fragment stops holding views after they are destroyed.
   */
  public void reset(T paramFriendMsgFragment)
  {
    paramFriendMsgFragment.mListView = null;
    paramFriendMsgFragment.mRefreshView = null;
  }
}
