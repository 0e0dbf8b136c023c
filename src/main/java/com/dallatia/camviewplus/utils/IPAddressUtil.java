package com.dallatia.camviewplus.utils;

public class IPAddressUtil {

    /**
     * True for a dotted IPv4 address in a private LAN range: 10.0.0.0/8, 172.16.0.0/12 or
     * 192.168.0.0/16. Host names, P2P IDs and public addresses give false.
     */
    public static boolean validateInternalIpV4(String address) {
        if (address == null) {
            return false;
        }
        String[] parts = address.trim().split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        int[] octets = new int[4];
        for (int i = 0; i < 4; i++) {
            if (!parts[i].matches("\\d{1,3}")) {
                return false;
            }
            octets[i] = Integer.parseInt(parts[i]);
            if (octets[i] > 255) {
                return false;
            }
        }
        return octets[0] == 10
                || (octets[0] == 172 && octets[1] >= 16 && octets[1] <= 31)
                || (octets[0] == 192 && octets[1] == 168);
    }
}
