package app.api;

import app.bookcache.Logger;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pellatra.base.bean.BasePackageBean;

import ef.b0_2;
import ef.d0_2;
import ef.f0_2;
import ef.u_2;
import ef.w_2;

import gf.m_2;
import gf.o_2;
import gf.v_2;

import if_.c_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RemoteHelper {

    public static final String TAG = "NovelStarRemoteHelper";

    public static volatile RemoteHelper instance;

    public Retrofit retrofit;

    public final b0_2 client;

    /**
     * Double-checked locking. The volatile field makes other threads see a fully built instance.
     */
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

    /**
     * All timeouts are 40 seconds. The client is kept so setBaseUrl can reuse it.
     */
    public RemoteHelper() {
        client = new b0_2.a_2()
                .k(40, TimeUnit.SECONDS)   //超时时间
                .j0(40L, TimeUnit.SECONDS)//read timeout
                .R0(40L, TimeUnit.SECONDS)//write timeout
                .c(new ff.a_2().g(ff.a_2.a_3.BODY)) //BASIC，BODY，HEADERS
                .d(new ResponseCheckInterceptor())
                .f();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(JsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.reader.example")
                .build();
    }

    public class ResponseCheckInterceptor implements w_2 {

        /**
         * Only a Content-Encoding of "gzip", in any case, takes the decompression branch. The gzip
         * source is closed in finally even when reading fails. The text is always decoded as
         * UTF-8.
         */
        public final String readBody(f0_2 response) throws IOException {
            u_2 headers = response.W();
            String content_encoding;
            o_2 source1 = response.F().source();
            source1.request(Long.MAX_VALUE);
            m_2 buffer1 = source1.c();
            content_encoding = headers.d("Content-Encoding");
            if ("gzip".equalsIgnoreCase(content_encoding)) {
                //解压得到压缩前参数；
                v_2 gzippedResponseBody = null;
                try {
                    gzippedResponseBody = new v_2(buffer1.clone());
                    buffer1 = new m_2();
                    buffer1.y0(gzippedResponseBody);
                } finally {
                    if (gzippedResponseBody != null) gzippedResponseBody.close();
                }

            }
            return buffer1.clone().b0(Charset.forName("UTF-8"));
        }

        @Override
        public f0_2 intercept(a_2 chain) throws IOException {
            d0_2 request = chain.request();

            String deeplink = NovelRemoteRepository.getInstance().getDeeplink();
            String token = NovelRemoteRepository.getInstance().getAccessToken();

            // Every request gets the current access token and deeplink from NovelRemoteRepository.
            f0_2 response = chain.proceed(request.n().n("access_token", token).a("x-deeplink", deeplink).b());

            // Errors while reading or checking are logged only. The response is returned either
            // way.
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


    /**
     * Bodies that are not valid JSON are ignored. Code -1 clears the stored access token and sends
     * a message with what 7000001 and the server's message. Receivers must match that number.
     */
    public void checkResponseSign(String tempStr) throws IOException {
        if (tempStr != null) {
            Gson gson = new Gson();

            BasePackageBean packageBean = null;
            try {
                packageBean = gson.fromJson(tempStr, BasePackageBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (packageBean != null && packageBean.code == -1) {
                Logger.error("checkResponSign ===== " + tempStr);

                // 清除
                NovelRemoteRepository.getInstance().setAccessToken("");

                Message msg = Message.obtain();
                msg.what = 7000001;
                msg.obj = packageBean.message;  // 将错误信息传递进去
                c_2.f().o(msg);
            }

        }
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Rebuilds Retrofit with the same client. Services created from the earlier instance keep the
     * old base URL.
     */
    public void setBaseUrl(String url) {
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(JsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

}
