/*
 * Routes a tap on a push notification or a share deep link into the app. onCreate reads the
 * launching intent first: a deep link whose path is the share-detail path is handled there and
 * returns early, and otherwise a push message is expected under the "key_message" extra. When
 * NMBaseApplication reports that it is not yet initialized, the drama id or the message is handed
 * to SplashActivity. When it is initialized, a share link goes through playDrama, which wraps the
 * drama in the player's model objects and starts the detail screen through detailVideoLauncher.
 */
package com.renlelia.dynamiccomic.common.push;

import app.bookcache.Logger;
import app.bookcache.ToastUtil;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.SplashActivity;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.NMBaseApplication;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.ArrayList;
import java.util.List;

public class SDA_AlvaLixPushClickActivity extends AppCompatActivity {
    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity reaches STARTED; playDrama returns without launching if this
     * field is null.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> detailVideoLauncher =
            registerForActivityResult(new SDA_AlvaLixDetailVideoActivityResultContract(),
                    SDA_AlvaLixPushClickActivity::onDetailResult);

    /**
     * Receives the detail screen's output; the body takes no action on it.
     */
    public static void onDetailResult(SDA_AlvaLixDetailVideoActivityResultContract.Output result) {

    }

    /**
     * Pads the view by the status and navigation bar insets so that content drawn edge to edge
     * stays inside them. The insets are returned unconsumed, so child views still receive them.
     */
    public static WindowInsetsCompat applySystemBarPadding(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Builds the player's nested model from the bean: a URL VideoItem carries an EpisodeVideo
     * under "extra_base_video", whose EpisodeInfo points at a DramaInfo. That DramaInfo becomes a
     * one-element list for the detail screen, which opens at episodeIndex. A null drama returns
     * without launching anything.
     */
    public final void playDrama(SDA_DramaBean drama, int episodeIndex) {
        if (drama == null || detailVideoLauncher == null) {
            return;
        }
        VideoItem videoItem = VideoItem.createUrlItem(drama.url, drama.dramaCover);
        videoItem.title = drama.dramaName;
        EpisodeVideo episodeVideo = new EpisodeVideo();
        episodeVideo.vid = videoItem.getVid();
        episodeVideo.coverUrl = videoItem.getCover();
        episodeVideo.videoUrl = videoItem.getUrl();
        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaTitle = videoItem.getTitle();
        dramaInfo.description = videoItem.getTitle();
        dramaInfo.totalEpisodeNumber = drama.seriesNumAll;
        dramaInfo.coverUrl = videoItem.getCover();
        // String concatenation turns the int id into the string form that DramaInfo holds; for
        // example 42 becomes "42".
        dramaInfo.dramaId = drama.drama_id + "";
        EpisodeInfo episodeInfo = new EpisodeInfo();
        episodeInfo.dramaInfo = dramaInfo;
        episodeVideo.episodeInfo = episodeInfo;
        videoItem.putExtra("extra_base_video", episodeVideo);
        List<DramaInfo> dramaInfoList = new ArrayList<>();
        dramaInfoList.add(dramaInfo);
        detailVideoLauncher.launch(
                new SDA_AlvaLixDetailVideoActivityResultContract.Input(
                        DramaItem.createByDramaInfos(dramaInfoList), episodeIndex, false));
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge lets content draw behind the system bars; the insets listener on R.id.main
        // pads the root back inside them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sda_drama_comic_push_click);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            return applySystemBarPadding(v, insets);
        });
        Intent intent1 = getIntent();
        Uri data = intent1.getData();
        String intentPath = null;
        String dramaId = null;

        if (data != null) {
            intentPath = data.getPath();
            dramaId = data.getQueryParameter("drama_id");
            Logger.debugTagged("DeepLink", "Path: " + intentPath + ", dramaId: " + dramaId);
            // Only this exact path counts as a share link, and any other deep link falls through
            // to the push handling below. A share link with no drama_id reaches the return without
            // playing anything.
            if (intentPath != null && intentPath.equals("/detail/share_h5")
                ) {
                // 处理漫剧详情分享逻辑
                if (dramaId != null) {
                    if(NMBaseApplication.initialized){
                        finish();
                        // An id that is not a valid int, such as "abc", throws
                        // NumberFormatException, which is logged, and nothing is played. Only
                        // drama_id is set on the bean before it is passed to playDrama.
                        try {
                            SDA_DramaBean drama = new SDA_DramaBean();
                            drama.drama_id = Integer.parseInt(dramaId);
                            playDrama(drama,0);
                        }catch (NumberFormatException e){
                            Logger.error(e.getMessage());
                        }
                    }else{
                        // When the app is not yet initialized, the raw drama_id string goes to
                        // SplashActivity without being parsed here.
                        finish();
                        SplashActivity.startFromShare(SDA_AlvaLixPushClickActivity.this, dramaId);
                    }

                }
                return;
            }
        }


        // Extras are logged as text before the push message is read; String.valueOf gives "null"
        // when there are no extras.
        String content = String.valueOf(getIntent().getExtras());
        Logger.debugTagged("payloadStr","SDA_AlvaLixPushClickActivity payloadStr ======="+content);
        // The cast expects the extra, when present, to be a MiPushMessage; a missing extra gives
        // null, and the activity then just finishes.
        final MiPushMessage payloadSerial = (MiPushMessage)getIntent().getSerializableExtra("key_message");
        if (payloadSerial == null) {
            finish();
            return;
        }
        Logger.debugTagged("payloadSerial","SDA_AlvaLixPushClickActivity payloadSerial ======="+payloadSerial.toString());
        ToastUtil.show("clicked push!!"+payloadSerial.getContent());
        // Both branches finish this screen; only the uninitialized branch forwards the message to
        // SplashActivity.
        if(NMBaseApplication.initialized){
            finish();
        }else{
            finish();
            SplashActivity.startFromPush(SDA_AlvaLixPushClickActivity.this,payloadSerial);
        }
        // Runs after finish(), which only requests closing, so this call still executes on the
        // same pass through onCreate.
        logPushIntent();
    }

    /**
     * Builds an intent aimed at this activity with a fixed deep-link URI, this package, fixed
     * extras and FLAG_ACTIVITY_CLEAR_TOP, then logs only its intent-scheme URI form; the intent
     * itself is never started.
     */
    public void logPushIntent() {
        Intent i = new Intent(this, SDA_AlvaLixPushClickActivity.class);
        i.setData(Uri.parse("alvalix://app.example/detail?"));
        i.setPackage(getPackageName());

        i.putExtra("payload", "payloadStr");
        i.putExtra("gttask", "");
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Logger.debugTagged("intentUri", i.toUri(Intent.URI_INTENT_SCHEME));
    }

}
