package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import java.util.regex.Pattern;

/**
 * Checks IPv6 text typed into the network pages: full ("2001:db8:0:0:0:0:0:1"), compressed
 * ("2001:db8::1") and with an IPv4 tail ("::ffff:192.168.1.1"). An address, a gateway or a DNS
 * server must be a unicast address, so the unspecified "::", the loopback "::1" and multicast
 * (ff00::/8) are refused.
 */
public class Ipv6RegexUtil {

    private static final Pattern HEX_GROUP = Pattern.compile("[0-9a-fA-F]{1,4}");
    private static final Pattern IPV4 = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

    private Ipv6RegexUtil() {
    }

    public static boolean isIpv6Address(String text) {
        return isUnicast(text);
    }

    public static boolean isIpv6Gateway(String text) {
        return isUnicast(text);
    }

    public static boolean isIpv6Dns(String text) {
        return isUnicast(text);
    }

    private static boolean isUnicast(String text) {
        int[] groups = parse(text);
        if (groups == null) {
            return false;
        }
        boolean allZero = true;
        for (int i = 0; i < 7; i++) {
            if (groups[i] != 0) {
                allZero = false;
                break;
            }
        }
        if (allZero && (groups[7] == 0 || groups[7] == 1)) {
            return false;
        }
        return (groups[0] & 0xff00) != 0xff00;
    }

    /**
     * Returns the eight 16-bit groups, or null when the text is not an IPv6 address.
     */
    private static int[] parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        int gap = text.indexOf("::");
        if (gap != -1 && text.indexOf("::", gap + 1) != -1) {
            return null;
        }
        String head = gap == -1 ? text : text.substring(0, gap);
        String tail = gap == -1 ? "" : text.substring(gap + 2);
        int[] headGroups = parseGroups(head, gap == -1);
        int[] tailGroups = parseGroups(tail, true);
        if (headGroups == null || tailGroups == null) {
            return null;
        }
        int count = headGroups.length + tailGroups.length;
        if (gap == -1 ? count != 8 : count > 7) {
            return null;
        }
        int[] groups = new int[8];
        System.arraycopy(headGroups, 0, groups, 0, headGroups.length);
        System.arraycopy(tailGroups, 0, groups, 8 - tailGroups.length, tailGroups.length);
        return groups;
    }

    /**
     * Parses colon-separated groups; the last one may be an IPv4 address (two groups) when
     * allowIpv4 is set. An empty part gives no groups.
     */
    private static int[] parseGroups(String part, boolean allowIpv4) {
        if (part.isEmpty()) {
            return new int[0];
        }
        String[] items = part.split(":", -1);
        boolean ipv4Tail = allowIpv4 && items[items.length - 1].contains(".");
        int[] groups = new int[items.length + (ipv4Tail ? 1 : 0)];
        for (int i = 0; i < items.length; i++) {
            if (ipv4Tail && i == items.length - 1) {
                if (!IPV4.matcher(items[i]).matches()) {
                    return null;
                }
                String[] bytes = items[i].split("\\.");
                groups[i] = Integer.parseInt(bytes[0]) << 8 | Integer.parseInt(bytes[1]);
                groups[i + 1] = Integer.parseInt(bytes[2]) << 8 | Integer.parseInt(bytes[3]);
            } else if (HEX_GROUP.matcher(items[i]).matches()) {
                groups[i] = Integer.parseInt(items[i], 16);
            } else {
                return null;
            }
        }
        return groups;
    }
}
