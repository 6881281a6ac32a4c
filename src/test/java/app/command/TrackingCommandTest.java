/*
 * Checks that a command string holding several calls yields only the update command, and that
 * executing it stores its id and time in the tracking preferences.
 */
package app.command;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackingCommandTest {

    @Test
    public void aTidCommandIsParsedAndRecorded() throws Exception {
        JSONObject json = new JSONObject().put("name", "open('x');update('tid', 'T42', '2024-05-01 10:00:00')");
        List<TrackingCommand> commands = TrackingCommand.parseCommands(json);
        // Of the two calls in the string, only the update call becomes a command.
        assertEquals(1, commands.size());
        assertEquals(CommandType.Update, commands.get(0).getType());

        TrackingCommand.execute(commands.get(0));

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tracking_tid", Context.MODE_PRIVATE);
        assertEquals("T42", prefs.getString("tid", null));
        assertEquals("2024-05-01 10:00:00", prefs.getString("time", null));
    }
}
