package util;

public final class Strings {
    // A builder that starts with the given string, for the caller to append to
    public static StringBuilder builderOf(String str) {
        return new StringBuilder(str);
    }
}
