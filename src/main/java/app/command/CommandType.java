package app.command;

/**
 * The command a tracking segment names before its '(' (case ignored); anything else is None.
 */
public enum CommandType {
    None, Update;

    public static CommandType fromString(String command) {
        int p = command.indexOf('(');
        String name = (p == -1 ? command : command.substring(0, p)).trim();
        for (CommandType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return None;
    }
}
