/*
 * Runs against a local test backend: gets a token through the no-login code exchange, points the
 * repository at the backend, stores three watch-progress rows and asks TaskManager to report
 * progress. It then polls the backend's task list until two task keys show progress, waits once
 * more, and checks that those two are 1 and two others stayed 0.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.NovelRemoteRepository;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellatra.base.db.comic.db.SDA_AlvaLixDatabase;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import progress.SdaDramaComicProgress;
import server.BackendServer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerProgressTest {
    /**
     * server.url() is the base for both the direct form posts below and, once set, the repository.
     */
    private final BackendServer server = testsupport.Backend.start();
    private final OkHttpClient http = new OkHttpClient();

    @Test
    public void storedWatchProgressReportsTheTasksItQualifiesFor() throws Exception {
        String token = post("api/app/nologin/getOpenidByCode", null, "code", "task-test")
                .getAsJsonObject("sessionVO").get("accessToken").getAsString();
        NovelRemoteRepository.getInstance().setBaseUrl(server.url());
        NovelRemoteRepository.getInstance().setAccessToken(token);

        long now = System.currentTimeMillis();
        // Three days before now, so drama 3 was first watched on an earlier day.
        long daysAgo = now - 3 * 24 * 3600_000L;
        // The rows are inserted on a separate thread and get() blocks until they are in, so
        // queryProgress sees them.
        Executors.newSingleThreadExecutor().submit(() -> {
            SDA_AlvaLixDatabase db = SDA_AlvaLixDatabase.getInstance(RuntimeEnvironment.getApplication());
            // Two dramas new today: 250 s + 100 s today, neither 300 s alone.
            db.sdaAlvaLixProgressDao().insert(row(1, 250_000L, 250_000L, now, now));
            db.sdaAlvaLixProgressDao().insert(row(2, 100_000L, 100_000L, now, now));
            // An older drama: 400 s, but not new today.
            db.sdaAlvaLixProgressDao().insert(row(3, 400_000L, 400_000L, daysAgo, now));
        }).get();

        // Reporting happens asynchronously; the results reach the backend later.
        TaskManager.getInstance().queryProgress();

        Map<String, Integer> done = new HashMap<>();
        // Polls up to 500 times, about 20 ms apart plus request time, until both 4_4 and 5_1 are
        // non-zero; idling the main looper lets main-thread callbacks of the report run.
        for (int i = 0; i < 500 && (done.getOrDefault("4_4", 0) == 0 || done.getOrDefault("5_1", 0) == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            done = taskStates(token);
        }
        // A last pause and idle let any late report land, so the zero checks below are not passed
        // just by being early.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        done = taskStates(token);
        assertEquals(1, (int) done.get("4_4"));
        assertEquals(1, (int) done.get("5_1"));
        assertEquals(0, (int) done.get("4_2"));
        assertEquals(0, (int) done.get("5_2"));
    }

    private Map<String, Integer> taskStates(String token) throws Exception {
        JsonObject info = post("api/task/getMemberTaskInfo", token);
        Map<String, Integer> states = new HashMap<>();
        for (String group : new String[]{"newList", "usualList", "prideList"}) {
            for (JsonElement e : info.getAsJsonArray(group)) {
                JsonObject t = e.getAsJsonObject();
                // Each task is keyed as taskType_markIdx, for example type 4 with mark 4 gives
                // 4_4, and mapped to its processNum.
                states.put(t.get("taskType").getAsInt() + "_" + t.get("markIdx").getAsInt(),
                        t.get("processNum").getAsInt());
            }
        }
        return states;
    }

    private JsonObject post(String path, String token, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // form holds name, value pairs: ("code", "task-test") adds code=task-test.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(server.url() + path).post(body.build());
        if (token != null) {
            // Sent only when a token is given, so the no-login code exchange goes without one.
            request.header("access_token", token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            // Returns only the results object of the JSON answer.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("results");
        }
    }

    private static SdaDramaComicProgress row(int dramaId, long watchTime, long todayTime, long first, long last) {
        SdaDramaComicProgress p = new SdaDramaComicProgress();
        p.dramaId = dramaId;
        p.watchTime = watchTime;
        p.todayTime = todayTime;
        p.firstWatchedTime = first;
        p.lastWatchedTime = last;
        return p;
    }
}
