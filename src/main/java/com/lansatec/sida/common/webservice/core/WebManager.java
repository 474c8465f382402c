/*
 * Builds one Retrofit 1 RestAdapter and exposes a generated client for each endpoint interface as
 * a public field. The private constructor, reached through getInstance, reads the base URL and
 * installs a Gson converter, WebErrorHandler, and an interceptor that stamps every request with
 * device, version, OS, token and user headers. The mUserService field initializer runs before the
 * constructor body, and the interceptor reads the token and user id from it at send time, so those
 * headers follow the getters rather than being frozen at construction. Callers fetch the instance
 * and call a method on a field such as userInterface; the call blocks, then returns the parsed
 * reply or throws WebErrorHandler's exception.
 */
package com.lansatec.sida.common.webservice.core;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lansatec.sida.common.image.ServerConfig;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.webinterface.ArticleInterface;
import com.lansatec.sida.common.webservice.webinterface.BrandInterface;
import com.lansatec.sida.common.webservice.webinterface.CategoryInterface;
import com.lansatec.sida.common.webservice.webinterface.CollectInterface;
import com.lansatec.sida.common.webservice.webinterface.DesignerInterface;
import com.lansatec.sida.common.webservice.webinterface.DesignerPostInterface;
import com.lansatec.sida.common.webservice.webinterface.DocumentInterface;
import com.lansatec.sida.common.webservice.webinterface.EvaluateInterface;
import com.lansatec.sida.common.webservice.webinterface.FriendInterface;
import com.lansatec.sida.common.webservice.webinterface.GradeInterface;
import com.lansatec.sida.common.webservice.webinterface.HomePageInterface;
import com.lansatec.sida.common.webservice.webinterface.MessageInterface;
import com.lansatec.sida.common.webservice.webinterface.NotificationInterface;
import com.lansatec.sida.common.webservice.webinterface.OptionInterface;
import com.lansatec.sida.common.webservice.webinterface.OrderInterface;
import com.lansatec.sida.common.webservice.webinterface.PostInterface;
import com.lansatec.sida.common.webservice.webinterface.PushInterface;
import com.lansatec.sida.common.webservice.webinterface.ReplyInterface;
import com.lansatec.sida.common.webservice.webinterface.ReportInterface;
import com.lansatec.sida.common.webservice.webinterface.ServiceInterface;
import com.lansatec.sida.common.webservice.webinterface.SmsInterface;
import com.lansatec.sida.common.webservice.webinterface.SnsInterface;
import com.lansatec.sida.common.webservice.webinterface.UserInterface;
import com.lansatec.sida.common.webservice.webinterface.UtilInterface;
import com.lansatec.sida.framework.core.JApplication;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class WebManager
{

    /**
     * Set by the first getInstance call and never cleared in this class, so the adapter and all
     * clients are reused afterwards.
     */
    private static WebManager instance;
    /**
     * Used only to build the converter; that converter parses every reply and serializes every
     * request body.
     */
    private Gson gson;



    /**
     * Copied from ServerConfig once in the constructor; the adapter's endpoint is fixed then, so a
     * later change in ServerConfig does not reach existing clients.
     */
    private String SERVER_URL = "";

    /**
     * Retrofit proxy assigned in the constructor together with the 23 other client fields declared
     * after getInstance.
     */
    public UserInterface userInterface;


    private WebManager(Context context)
    {
        // Date fields are written as year-month-day only, so any time of day on a Date is dropped
        // from request bodies.
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd")
                .create();

        SERVER_URL = ServerConfig.getApiBaseUrl();

        // 配置接口
        RestAdapter adapter = new RestAdapter.Builder()
                .setRequestInterceptor(new RequestInterceptor() {
                    // Retrofit calls this before each request made by any client of this adapter,
                    // so all six headers are rebuilt for every call.
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader("X-D", JApplication.getInstance().getDeviceInfo().getDeviceId2());
                        // X-P is a fixed literal, the same on every request.
                        request.addHeader("X-P", "2");
                        request.addHeader("X-V", JApplication.getInstance().getVersionName());
                        // SDK_INT is an int, concatenated with an empty string to become text, so
                        // API level 23 is sent as "23".
                        request.addHeader("X-O", Build.VERSION.SDK_INT + "");
                        request.addHeader("X-TK",mUserService.getToken());
                        // A user id of 0 is passed as a null header value instead of "0"; any
                        // other id is sent as its decimal text, so 1057 becomes "1057".
                        request.addHeader("X-U",mUserService.getUserId()==0?null:String.valueOf(mUserService.getUserId()));
                    }
                })
                .setEndpoint(SERVER_URL)
                .setErrorHandler(new WebErrorHandler())
                .setConverter(new GsonConverter(gson))
                .build();
        // BASIC keeps the token header and request bodies out of the log
        adapter.setLogLevel(RestAdapter.LogLevel.BASIC);
        // Each create call returns a proxy bound to this adapter, so all 24 clients share the
        // endpoint, headers, converter and error handler set above.
        userInterface=adapter.create(UserInterface.class);
        snsInterface=adapter.create(SnsInterface.class);
        postInterface=adapter.create(PostInterface.class);
        friendInterface=adapter.create(FriendInterface.class);
        gradeInterface=adapter.create(GradeInterface.class);
        replyInterface=adapter.create(ReplyInterface.class);
        notificationInterface=adapter.create(NotificationInterface.class);
        documentInterface=adapter.create(DocumentInterface.class);
        optionInterface=adapter.create(OptionInterface.class);
        pushInterface=adapter.create(PushInterface.class);
        utilInterface=adapter.create(UtilInterface.class);
        articleInterface=adapter.create(ArticleInterface.class);
        designerInterface = adapter.create(DesignerInterface.class);
        collectInterface = adapter.create(CollectInterface.class);
        categoryInterface = adapter.create(CategoryInterface.class);
        designerPostInterface = adapter.create(DesignerPostInterface.class);
        serviceInterface = adapter.create(ServiceInterface.class);
        evaluateInterface = adapter.create(EvaluateInterface.class);
        messageInterface = adapter.create(MessageInterface.class);
        orderInterface=adapter.create(OrderInterface.class);
        homePageInterface=adapter.create(HomePageInterface.class);
        brandInterface =adapter.create(BrandInterface.class);
        smsInterface=adapter.create(SmsInterface.class);
        reportInterface=adapter.create(ReportInterface.class);
    }

    /**
     * Builds the single instance on first use; later calls return that same object whatever
     * context they pass.
     */
    public static WebManager getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new WebManager(context);
        }

        return instance;
    }

    public SnsInterface snsInterface;

    public PostInterface postInterface;

    public FriendInterface friendInterface;

    public GradeInterface gradeInterface;

    public ReplyInterface replyInterface;

    public NotificationInterface notificationInterface;

    public DocumentInterface documentInterface;

    public OptionInterface optionInterface;

    public PushInterface pushInterface;

    public UtilInterface utilInterface;

    public ArticleInterface articleInterface;

    public DesignerInterface designerInterface;

    public CollectInterface collectInterface;

    public CategoryInterface categoryInterface;

    public DesignerPostInterface designerPostInterface;

    public ServiceInterface serviceInterface;

    public EvaluateInterface evaluateInterface;

    public MessageInterface messageInterface;

    public OrderInterface orderInterface;

    public HomePageInterface homePageInterface;

    public BrandInterface brandInterface;

    public SmsInterface smsInterface;

    public ReportInterface reportInterface;


    // 获取登陆用户的个人信息
    UserService2 mUserService = (UserService2) JApplication.getInstance().getService(UserService2.class);


}
