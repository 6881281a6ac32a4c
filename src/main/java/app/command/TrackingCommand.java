/*
 * Parses tracking commands from a JSON object's "name" field and runs them. parseCommands splits
 * the name on ';', skips parts whose CommandType is None and attaches arguments parsed from the
 * parenthesised list. execute acts only on three-argument commands whose first argument is "tid".
 * It records the id and time through a TidTracker built from TrackingConfig.
 */
package app.command;

import android.text.TextUtils;

import app.config.TrackingConfig;
import app.tid.TidTracker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrackingCommand {
    public CommandType type;
    public String name;
    public String[] args;

    public TrackingCommand(String name) {
        this.name = name;
    }

    public TrackingCommand(String name, CommandType type) {
        this.name = name;
        this.type = type;
    }

    /**
     * 支持多个指令，切割分号分隔符
     *
     * @param jsonObject
     */
    public static List<TrackingCommand> parseCommands(JSONObject jsonObject) {
        List<TrackingCommand> commands = new ArrayList<>();
        if (jsonObject == null) {
            return commands;
        }

        // A missing or empty name makes splitCommands return null, so the list stays empty.
        String[] commandSplits = splitCommands(jsonObject.optString("name", ""));
        if (commandSplits != null) {
            for (int i = 0, l = commandSplits.length; i < l; i++) {
                CommandType commandType = CommandType.fromString(commandSplits[i]);
                if (commandType == CommandType.None) {
                    continue;
                }
                TrackingCommand command = new TrackingCommand(commandSplits[i], commandType);
                command.args = parseArgs(commandSplits[i]);
                commands.add(command);
            }
        }

        return commands;
    }

    /**
     * Expects args to be set; parseArgs leaves it null when a command has no parentheses.
     */
    public static void execute(TrackingCommand command) {
        String[] args = command.getArgs();
        if (args.length != 3) {
            return;
        }
        if (TextUtils.equals("tid", args[0])) { // tid update
            TidTracker tidTracker = TidTracker.create(TrackingConfig.getInstance().getTidConfig());
            String tid = args[1];
            String time = args[2];
            if (TextUtils.isEmpty(tid) || TextUtils.isEmpty(time)) {
                return;
            }
            tidTracker.record(tid, time);
        }
    }

    public static String[] splitCommands(String names) {
        String[] result = null;
        if(!TextUtils.isEmpty(names)) {
            result = names.split(";");
        }
        return result;
    }

    public static String[] parseArgs(String command) {
        List<String> array = new ArrayList<>();
        int s, p;
        if (((s = command.indexOf('(')) == -1) || (command.indexOf(')') == -1)) {
            return null;
        }
        // s is the first '(' and p the last ')'; a ')' found only before the '(' returns null.
        if ((p = command.lastIndexOf(')')) != -1 && p > s) {
            // Example: "f('tid', 'abc', '123')" gives the inner text "'tid', 'abc', '123'", which
            // splits into "'tid", "abc" and "123'"; stripping quotes leaves tid, abc and 123. The
            // -1 limit keeps empty parts, so "f()" yields one empty argument.
            String[] parts = command.substring(s + 1, p).split("' *, *'", -1);
            for (String part : parts) {
                part = part.trim().replaceAll("'", "").replaceAll("\"", "");
                array.add(part);
            }
        } else {
            return null;
        }
        return array.toArray(new String[0]);
    }

    public CommandType getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String[] getArgs() {
        return this.args;
    }
}
