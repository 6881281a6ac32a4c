/*
 * Interceptor that adds access_token and x-deeplink headers from NovelRemoteRepository to every
 * request. It then reads the response body without consuming it and checks its code.
 * readResponseBody buffers the body and, for gzip responses, decompresses a copy.
 * checkResponseSign parses the text as BasePackageBean and clears the user info when the code is
 * -1. Response-side errors are only logged, and the original response is always returned.
 */
package app.api;

import app.bookcache.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.ui.NMBaseApplication;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.Interceptor;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * 添加头部并检查响应签名
 */
public class TokenInterceptor implements Interceptor {

    /**
     * Reads from clones of the fully buffered body, so downstream readers still get the untouched
     * bytes.
     */
    public final String readResponseBody(Response response) throws IOException {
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

        // header() sets access_token, replacing any existing value, while addHeader adds
        // x-deeplink alongside existing ones.
        Response response = chain.proceed(request.newBuilder().header("access_token", token).addHeader("x-deeplink", deeplink).build());
        try {
            String tempStr = readResponseBody(response);

            checkResponseSign(tempStr);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.errorTagged(e.getMessage(), e);
        }

        return response;
    }

    public void checkResponseSign(String tempStr) throws IOException {
        if (tempStr != null) {
            Gson gson = new Gson();

            BasePackageBean packageBean = null;
            try {
                // Text that is not valid JSON leaves packageBean null and skips the check.
                packageBean = gson.fromJson(tempStr, BasePackageBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (packageBean != null) {
                // -1 签名错误  需要清空 token 之类的信息
                if (packageBean.code == -1) {
                    Logger.error("checkResponSign ===== " + packageBean.code);

                    // 清除
                    NMBaseApplication.getUserInfo().clearUser();
                }

            }

        }
    }
}
