/*
 * Stands in for the catalogue tables of the app's own backend (not available here): the shape of
 * server/seed.json, read once by BackendServer.
 */
package server;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

final class Seed {
    List<Tag> tags = new ArrayList<>();
    List<Corner> corners = new ArrayList<>();
    List<Drama> dramas = new ArrayList<>();
    String coverUrl, coverHorUrl, episodeUrl;
    List<Integer> boutique = new ArrayList<>(), banner = new ArrayList<>(), recommend = new ArrayList<>();
    List<Playlist> playlists = new ArrayList<>();
    List<Goods> feeModels = new ArrayList<>();
    List<Task> tasks = new ArrayList<>();
    TaskSetting taskSetting = new TaskSetting();
    List<String> complainTypes = new ArrayList<>();
    List<HelpType> help = new ArrayList<>();

    static final class Tag { int id; String tagName, fontColor, backColor; }

    static final class Corner { int id; String cornerName, fontColor, backColor; }

    static final class Drama {
        int id, cornerId, episodes, free, coinPer, heat, addictionCount, sequence, updateState = 2, seriesTime;
        String dramaName, dramaIntroduce, releaseDate;
        List<Integer> tagIds = new ArrayList<>();
    }

    static final class Playlist { int id; String title; List<Integer> dramaIds = new ArrayList<>(); }

    /** A fee model: type 1 = K-coin pack, type 2 = VIP pack (validDate x validUnit 1 day / 2 month / 3 year). */
    static final class Goods {
        int id, type, coinRecharge, coinGive, sequence, defaultFlag, validDate, validUnit;
        double moneyRecharge;
        String title, corner, remark;
    }

    /** A task definition; group is sign, new, usual (daily) or pride (achievement). */
    static final class Task { int taskType, markIdx, coin, targetNum = 1; String group, name; }

    static final class TaskSetting {
        int switchAdv, switchNew = 1, switchUsual = 1, switchPride = 1, switchSign = 1;
        String signWarnState = "0";
    }

    static final class HelpType { int id; String name; List<Question> questions = new ArrayList<>(); }

    static final class Question { int id, validClickNum, invalidClickNum; String name, solution; }

    /** The classpath resource /server/seed.json if present, else stubs/server/seed.json under the working directory. */
    static Seed load() {
        try (InputStream in = Seed.class.getResourceAsStream("/server/seed.json")) {
            if (in != null) {
                return read(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            try (Reader r = Files.newBufferedReader(Path.of("stubs", "server", "seed.json"), StandardCharsets.UTF_8)) {
                return read(r);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed data not found (classpath /server/seed.json or stubs/server/seed.json)", e);
        }
    }

    private static Seed read(Reader r) {
        return new Gson().fromJson(r, Seed.class);
    }
}
