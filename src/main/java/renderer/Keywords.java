package renderer;

import java.util.Arrays;
import java.util.HashSet;

public final class Keywords {
    /** Kotlin's hard keywords, which a name must be quoted to use. */
    public static final HashSet<String> KEYWORDS = new HashSet<>(Arrays.asList(
            "as", "break", "class", "continue", "do", "else", "false", "for", "fun", "if", "in",
            "interface", "is", "null", "object", "package", "return", "super", "this", "throw",
            "true", "try", "typealias", "typeof", "val", "var", "when", "while"));

    private Keywords() {
    }
}
