/*
 * Main screen for the designer side: it builds four tabs, listens for new chat messages and acts
 * on navigation targets passed in the launch intent. A designer whose flag is 1 is first sent to
 * UpdateInfoActivity. ServiceResultHandler, PushAddCallbackAdapter and PushResultRunnable then
 * finish startup on success or close the activity on failure. Any other designer, or none, gets
 * the same startup at once: select tab 2, register for new-message events and handle the intent.
 * New-message events update the message tab and reload its conversation list through
 * ShowMessageRunnable on the UI thread.
 */
package com.lansatec.sida.dps.mainsys;

import android.content.Intent;
import android.os.Bundle;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.lansatec.sida.common.chat.ChatDataManager;
import com.lansatec.sida.common.chat.ChatSdkHelper;
import com.lansatec.sida.common.core.BaseMainActivity;
import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.dps.minesys.activity.UpdateInfoActivity;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.Logger;

import java.util.ArrayList;

public class MainActivity extends BaseMainActivity implements EMEventListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabs();

        DesignerNavigation designerService = (DesignerNavigation) getApp()
            .getService(DesignerNavigation.class);

        Designer designer = designerService.getDesigner();
        // A null designer takes the else branch, so startup runs directly.
        if (designer != null && designer.flag == 1) {
            getApp().openActivityForResult(this,
                new Intent(this, UpdateInfoActivity.class),
                new ServiceResultHandler(this, designerService));
        } else {
            // These three steps match the success path of PushResultRunnable, so a change here
            // needs the same change there.
            onTabSelected(fragments.get(2));

            // 注册消息通知事件
            EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[]{
                    EMNotifierEvent.Event.EventNewMessage
                });

            handleIntentTarget(getIntent());
        }
    }

    private void initTabs() {
        com.umeng.a.b_2.b(true);
        com.umeng.a.b_2.a(false);

        com.umeng.update.c_2.b(false);
        // The UpdateCheckListener gets this activity as both its activity and its context.
        com.umeng.update.c_2.a(new UpdateCheckListener(this, this));
        com.umeng.update.c_2.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 设置为非用户身份
        getApp().putValue("isUser", false);
        // 通知TAB显示
        for (BaseTab baseTab : fragments) {
            // Every tab's onShow runs on each resume, not only the selected tab's.
            baseTab.onShow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters on every destroy, whether registration happened in onCreate or later in
        // PushResultRunnable.
        EMChatManager.getInstance().unregisterEventListener(this);
    }

    @Override
    public void populateTabs(ArrayList<BaseTab> tabs) {
        // Tabs are added in the order message, analysis, mine, photo, and code in this package
        // picks tabs from fragments by position (0 and 2).
        tabs.add(new MessageTab(this, container));
        tabs.add(new AnalysisTab(this, container));
        tabs.add(new MineTab(this, container));
        tabs.add(new PhotoTab(this, container));
    }

    private void notifyMessageTab(final int messageType) {
        // runOnUiThread keeps the conversation reload on the UI thread, whatever thread delivers
        // the chat event.
        runOnUiThread(new ShowMessageRunnable(this, messageType));
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        // 当前没有打开会话界面时才处理新消息
        if (ChatDataManager.getInstance().getFragment() == null) {
            // Events are skipped while ChatDataManager holds a conversation fragment, and only
            // EventNewMessage is acted on.
            switch (event.getEvent()) {
                case EventNewMessage:
                    try {
                        MessageTab messageTab
                            = (MessageTab) JApplication.getInstance().findByTag("DPS_MESSAGE");
                        messageTab.setNotiVisible(true);
                        ChatMessage message = ChatDataManager.buildChatMessage(event, true, false, 0);
                        // recordType 1 clears messageTip and later reloads the pay list in
                        // ShowMessageRunnable. Any other type clears systemTip, and type 0 reloads
                        // the free list.
                        if (message.recordType == 1) {
                            messageTab.messageTip = false;
                        } else {
                            messageTab.systemTip = false;
                        }
                        ChatSdkHelper.getInstance().getNotifier().onNewMessage(message);
                        notifyMessageTab(message.recordType);
                    } catch (Exception e) {
                        // Any failure in the steps above, such as a cast or null error, is logged
                        // and the event is dropped.
                        Logger.logException(e);
                    }
                    break;
                default:
                    break;
            }
        }


    }

    @Override
    protected void handleIntentTarget(Intent intent) {
        super.handleIntentTarget(intent);
        // Without a target extra only the superclass handling runs; a present extra must be an
        // AppNavigator.NavTarget or the cast throws.
        if (intent.getSerializableExtra("target") != null) {
            AppNavigator.NavTarget target = (AppNavigator.NavTarget) intent
                .getSerializableExtra("target");
            switch (target) {
                case Exit: {
                    finish();
                    break;
                }
                case Home: {
                    onTabSelected(fragments.get(0));
                    break;
                }
                case ChangeToUser: {
                    // ChangeToUser opens the main screen with the Home target and then closes this
                    // one.
                    AppNavigator.getInstance().openMain(this, AppNavigator.NavTarget.Home, null);
                    finish();
                    break;
                }
                case DpsSystemMsg: {
                    DesignerNavigation designerService
                        = (DesignerNavigation) getApp().getService(DesignerNavigation.class);
                    designerService.openHomePage(this);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
