package app.api;

import app.bookcache.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.ui.NMBaseApplication;

import ef.d0_2;
import ef.f0_2;
import ef.u_2;
import ef.w_2;

import gf.m_2;
import gf.o_2;
import gf.v_2;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * 添加头部并检查响应签名
 */
public class TokenInterceptor implements w_2 {

    /**
     * Only "gzip", in any case, is decompressed, and the gzip source is closed even on failure.
     * The result is always decoded as UTF-8.
     */
    public final String readResponseBody(f0_2 response) throws IOException {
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

        // Every request carries the access token and deeplink from NovelRemoteRepository. Failures
        // while reading or checking the body are logged only, and the response is returned as
        // received.
        f0_2 response = chain.proceed(request.n().n("access_token", token).a("x-deeplink", deeplink).b());
        try {
            String tempStr = readResponseBody(response);

            checkResponseSign(tempStr);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.errorTagged(e.getMessage(), e);
        }

        return response;
    }

    /**
     * Bodies that are not valid JSON are ignored. Only code -1 acts: it clears the user's login
     * info rather than the repository token.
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

            if (packageBean != null) {
                // -1 签名错误  需要清空 token 之类的信息
                if (packageBean.code == -1) {
                    Logger.error("checkResponSign ===== " + packageBean.code);

                    // 清除
                    NMBaseApplication.getUser().clearLoginInfo();
                }

            }

        }
    }
}
