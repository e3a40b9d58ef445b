package capitalize;

import java.util.Locale;

public final class Capitalization {
    private Capitalization() {
    }

    /** With asciiOnly only 'A' to 'Z' count as capitals. */
    public static boolean isUpperCaseCharAt(String s, int index, boolean asciiOnly) {
        char c = s.charAt(index);
        return asciiOnly ? 'A' <= c && c <= 'Z' : Character.isUpperCase(c);
    }

    /** With asciiOnly only 'A' to 'Z' are lowered; other letters stay. */
    public static String lowerCase(String s, boolean asciiOnly) {
        if (!asciiOnly) return s.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            sb.append('A' <= c && c <= 'Z' ? (char) (c + ('a' - 'A')) : c);
        }
        return sb.toString();
    }
}
