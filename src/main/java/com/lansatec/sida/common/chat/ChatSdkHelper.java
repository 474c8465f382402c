/*
 * Sets up the Easemob chat SDK once in the application's own process and exposes the resulting
 * settings and notifier. Constructing any subclass stores it as the static instance returned by
 * getInstance. init2 gets the settings from createSettings and falls back to ChatOptions. It
 * initializes EMChat only when the current process name matches the settings' package name, then
 * applies the chat options, builds the notifier and registers a ConnectionListener. That listener
 * sends connection events back into the overridable hooks here, and subclasses customise behaviour
 * through the factory methods and those hooks.
 */
package com.lansatec.sida.common.chat;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.easemob.EMConnectionListener;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;

import java.util.Iterator;

public abstract class ChatSdkHelper {
    /**
     * Set by the constructor, so the most recently constructed helper is the one returned; null
     * until a helper is constructed.
     */
    private static ChatSdkHelper instance = null;
    protected Context context = null;

    protected ChatSettingsBase settings = null;

    protected EMConnectionListener connectionListener = null;

    protected String loginUserId = null;
    protected String loginPassword = null;

    /**
     * Set only after a successful init2, so a call rejected because it ran in another process can
     * be retried later.
     */
    private boolean initialized = false;

    protected AudioPlayer notifier = null;

    public ChatSdkHelper() {
        instance = this;
    }

    /**
     * Synchronized so that concurrent callers cannot initialize the SDK twice. Returns true when
     * already initialized or when setup finishes, and false when the current process is not the
     * app's own.
     */
    public synchronized boolean init2(Context dpsAppContext) {
        if (initialized)
            return true;
        this.context = dpsAppContext;
        this.settings = createSettings();
        // A null from createSettings falls back to ChatOptions, so settings is never null after
        // this point.
        if (this.settings == null)
            this.settings = new ChatOptions(this.context);

        // 获取当前进程id
        int pid = android.os.Process.myPid();
        // 获取当前进程名
        String processAppName = getProcessName(pid);
        // 日志显示进程名
        Log.d("HXSDKHelper", "process app name : " + processAppName);

        // only initialize the SDK in the application's own process
        if (processAppName == null || !processAppName.equalsIgnoreCase(this.settings.getAppPackageName())) {
            Log.e("HXSDKHelper", "enter the service process!");
            return false;
        }
        // Runs before initHuanXinOptions and registerConnectionListener, which both call
        // EMChatManager.
        EMChat.getInstance().init(context);
        EMChat.getInstance().setDebugMode(true);
        Log.d("HXSDKHelper", "initialize EMChat SDK");

        initHuanXinOptions();
        registerConnectionListener();

        initialized = true;
        return true;
    }

    public static ChatSdkHelper getInstance() {
        return instance;
    }

    public ChatSettingsBase getSettings() {
        return settings;
    }

    /**
     * Copies the invitation, roster and receipt flags from settings into the SDK's shared chat
     * options, then builds and prepares the notifier.
     */
    protected void initHuanXinOptions() {
        Log.d("HXSDKHelper", "init HuanXin Options");

        // 获取到EMChatOptions对象
        EMChatOptions options = EMChatManager.getInstance().getChatOptions();

        // 添加好友时是否自动接受
        options.setAcceptInvitationAlways(settings.isAcceptInvitationAlways());

        // 是否使用好友列表
        options.setUseRoster(settings.isUseRoster());
        // 是否要求对方消息回执
        options.setRequireAck(settings.isRequireAck());
        // 是否要求对方消息送达回执
        options.setRequireDeliveryAck(settings.isRequireDeliveryAck());
        // 设置每次拉取历史记录条数
        options.setNumberOfMessagesLoaded(1);

        // createNotifier must return a non-null object, because init and setActionFactory are
        // called on it directly. The action factory may be null, which is what the base
        // createActionFactory returns.
        notifier = createNotifier();
        notifier.init(context);
        notifier.setActionFactory(createActionFactory());
    }

    protected AudioPlayer createNotifier() {
        return new AudioPlayer();
    }

    public AudioPlayer getNotifier() {
        return notifier;
    }

    /**
     * No factory by default; DpsChatHelper returns a DefaultChatActionFactory instead.
     */
    protected AudioPlayer.ChatActionFactory createActionFactory() {
        return null;
    }

    protected void registerConnectionListener() {
        // 注册一个监听连接状态的listener
        Log.d("HXSDKHelper", "init listener");
        // The listener holds this helper and routes connect and disconnect events to the protected
        // hooks below.
        this.connectionListener = new ConnectionListener(this);
        EMChatManager.getInstance().addConnectionListener(connectionListener);
    }

    /**
     * Hooks called by ConnectionListener; they are empty here so a subclass overrides only the
     * ones it needs.
     */
    protected void onConnectionConflict() {

    }

    protected void onAccountRemoved() {

    }

    protected void onConnectedSuccess() {

    }

    protected void onDisconnectError(int arg0) {

    }

    /**
     * Returns the name of the running process with the given pid, or null if no match is found. A
     * process counts only when PackageManager can resolve its name as an installed application. If
     * the lookup throws, the exception is caught and the scan moves on, so a process whose name is
     * not a package name yields null.
     */
    private String getProcessName(int pid) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        Iterator<ActivityManager.RunningAppProcessInfo> i = am.getRunningAppProcesses().iterator();
        PackageManager pm = context.getPackageManager();
        ActivityManager.RunningAppProcessInfo info;
        String processName;
        while (i.hasNext()) {
            info = i.next();
            try {
                if (info.pid == pid) {
                    // The label itself is discarded; the call only serves to throw when the
                    // process name is not an installed package.
                    pm.getApplicationLabel(pm.getApplicationInfo(
                            info.processName, PackageManager.GET_META_DATA));
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                // the process is not an installed application, try the next one
            }
        }
        return null;
    }

    /**
     * May return null, in which case init2 uses ChatOptions.
     */
    protected abstract ChatSettingsBase createSettings();
}
