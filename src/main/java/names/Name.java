package names;

/**
 * A simple name. Special names are the compiler's own {@code <...>} names; they are never quoted
 * and have no identifier.
 */
public final class Name {
    private final String name;
    public final boolean isSpecial;

    private Name(String name, boolean isSpecial) {
        this.name = name;
        this.isSpecial = isSpecial;
    }

    public String asString() {
        return name;
    }

    public String getIdentifier() {
        if (isSpecial) throw new IllegalStateException("not an identifier: " + name);
        return name;
    }

    public static Name identifier(String name) {
        return new Name(name, false);
    }

    public static Name special(String name) {
        if (!name.startsWith("<")) throw new IllegalArgumentException("special name must start with '<': " + name);
        return new Name(name, true);
    }

    /** Non-empty, not starting with '<', and holding no '.', '/' or '\'. */
    public static boolean isValidIdentifier(String name) {
        if (name.isEmpty() || name.startsWith("<")) return false;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '.' || c == '/' || c == '\\') return false;
        }
        return true;
    }
}
