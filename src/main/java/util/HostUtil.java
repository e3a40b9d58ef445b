package util;

import java.util.regex.Pattern;

public final class HostUtil {
    /**
     * An IP literal: digits and dots (IPv4), or hex digits, colons and dots holding at least one
     * colon (IPv6, with an optional IPv4 tail).
     */
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("[0-9.]+|[0-9a-fA-F.]*:[0-9a-fA-F:.]*");

    private HostUtil() {
    }
}
