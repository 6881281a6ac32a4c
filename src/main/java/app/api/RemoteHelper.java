/*
 * Holds the app's single OkHttp client and the Retrofit built on it. getInstance creates the
 * instance lazily under double-checked locking. The constructor sets timeouts, optional body
 * logging and ResponseCheckInterceptor, then builds Retrofit with JsonConverterFactory and RxJava2
 * call adapters. The interceptor adds access token and deeplink headers to each request and reads
 * the response body without consuming it. checkResponseSign then clears the stored token and posts
 * an EventBus message when the code is -1.
 */
package app.api;

import app.bookcache.Logger;

import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pellatra.base.bean.BasePackageBean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.Interceptor;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RemoteHelper {

    public static final String TAG = "NovelStarRemoteHelper";

    /**
     * volatile lets the double-checked locking publish a fully built instance to other threads.
     */
    public static volatile RemoteHelper instance;

    public Retrofit retrofit;

    public final OkHttpClient client;

    public static RemoteHelper getInstance() {
        if (instance == null) {
            synchronized (RemoteHelper.class) {
                if (instance == null) {
                    instance = new RemoteHelper();
                }
            }
        }
        return instance;
    }

    public RemoteHelper() {
        // Timeouts are 40 seconds each. Full body logging turns on only when TAG is loggable at
        // DEBUG.
        client = new OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)   //超时时间
                .readTimeout(40L, TimeUnit.SECONDS)//read timeout
                .writeTimeout(40L, TimeUnit.SECONDS)//write timeout
                .addInterceptor(new okhttp3.logging.HttpLoggingInterceptor().setLevel(Log.isLoggable(TAG, Log.DEBUG) ? okhttp3.logging.HttpLoggingInterceptor.Level.BODY : okhttp3.logging.HttpLoggingInterceptor.Level.NONE)) //BASIC，BODY，HEADERS
                .addNetworkInterceptor(new ResponseCheckInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(JsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl("https://api.reader.example"))
                .build();
    }

    public class ResponseCheckInterceptor implements Interceptor {

        /**
         * request(Long.MAX_VALUE) buffers the whole body, and reading from clones leaves the
         * original buffer intact so the caller still receives the body. As a network interceptor
         * it sees bytes before OkHttp's transparent decompression, which is why gzip is handled
         * here.
         */
        public final String readBody(Response response) throws IOException {
            Headers headers = response.headers();
            String content_encoding;
            BufferedSource source1 = response.body().source();
            source1.request(Long.MAX_VALUE);
            Buffer buffer1 = source1.getBuffer();
            content_encoding = headers.get("Content-Encoding");
            if ("gzip".equalsIgnoreCase(content_encoding)) {
                //解压得到压缩前参数；
                GzipSource gzippedResponseBody = null;
                try {
                    gzippedResponseBody = new GzipSource(buffer1.clone());
                    buffer1 = new Buffer();
                    buffer1.writeAll(gzippedResponseBody);
                } finally {
                    if (gzippedResponseBody != null) gzippedResponseBody.close();
                }

            }
            return buffer1.clone().readString(Charset.forName("UTF-8"));
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            String deeplink = NovelRemoteRepository.getInstance().getDeeplink();
            String token = NovelRemoteRepository.getInstance().getAccessToken();

            // header() replaces any existing access_token value, while addHeader appends
            // x-deeplink beside any existing one.
            Response response = chain.proceed(request.newBuilder().header("access_token", token).addHeader("x-deeplink", deeplink).build());

            // Failures while reading or checking the body are only logged; the response is
            // returned either way.
            try {
                String tempStr = readBody(response);
                checkResponseSign(tempStr);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.errorTagged(e.getMessage(), e);
            }

            return response;
        }
    }


    public void checkResponseSign(String tempStr) throws IOException {
        if (tempStr != null) {
            Gson gson = new Gson();

            BasePackageBean packageBean = null;
            try {
                packageBean = gson.fromJson(tempStr, BasePackageBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            // Code -1 empties the stored access token and notifies subscribers through an EventBus
            // Message, with what set to 7000001 and the server message as obj.
            if (packageBean != null && packageBean.code == -1) {
                Logger.error("checkResponSign ===== " + tempStr);

                // 清除
                NovelRemoteRepository.getInstance().setAccessToken("");

                Message msg = Message.obtain();
                msg.what = 7000001;
                msg.obj = packageBean.message;  // 将错误信息传递进去
                EventBus.getDefault().post(msg);
            }

        }
    }

    /**
     * The API base URL: the system property api.base.url when it is set (e.g. to a local backend),
     * otherwise the URL the code names.
     */
    public static String baseUrl(String url) {
        return System.getProperty("api.base.url", url);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Rebuilds Retrofit on the same client and converters. Service interfaces already created from
     * the previous Retrofit keep the old base URL, and the system property still overrides url.
     */
    public void setBaseUrl(String url) {
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(JsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl(url))
                .build();
    }

}
