package fa;

/**
 * Short, stable hash of an id, part of the book cache's folder and file names.
 */
public class IdHasher {

    public static String hash(String id) {
        return Integer.toHexString(id.hashCode());
    }
}
