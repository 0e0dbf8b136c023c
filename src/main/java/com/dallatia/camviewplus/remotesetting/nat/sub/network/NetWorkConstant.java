/*
 * Groups the shared constants of the remote network and email setting screens into nested
 * interfaces, whose fields are implicitly public, static and final. RangeItem holds string keys,
 * Items and EmailItems hold integer item codes, and Mode holds short access-mode strings. There is
 * no behaviour here; other code compares against these values, so changing a value changes what
 * that code matches.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

public class NetWorkConstant {

    /**
     * String keys, mostly lowercase with underscores. WAN, LAN1 and LAN2 are uppercase, and
     * SINGLE_ADDRESS_MODE and Double_ADDRESS_MODE hold space-separated phrases, so anything
     * matching them must use the exact case and spacing shown.
     */
    public interface RangeItem {
        String SERVICE = "service";
        String WAN = "WAN";
        String LAN1 = "LAN1";
        String LAN2 = "LAN2";
        String ENABLE = "enable";
        String DHCP = "dhcp";
        String PPPOE = "pppoe";
        String IP_ADDRESS = "ip_address";
        String SUBNET_MASK = "subnet_mask";
        String GATEWAY = "gateway";
        String DNS_1 = "dns1";
        String DNS_2 = "dns2";
        String IPV6_ADDRESS = "ipv6_address";
        String IPV6_PREFIXLEN = "ipv6_prefixlen";
        String IPV6_GATEWAY = "ipv6_gateway";
        String IPV6_DNS1 = "ipv6_dns1";
        String IPV6_DNS2 = "ipv6_dns2";
        String DHCPV6 = "dhcpv6";
        String MAC_ADDRESS = "mac_address";
        String P2P = "p2p";
        String MAIN_MULTICAST_ENABLE = "main_multicast_enable";
        String MAIN_MULTICAST_ADDRESS = "main_multicast_address";
        String MAIN_MULTICAST_PORT = "main_multicast_port";
        String SUB_MULTICAST_ENABLE = "sub_multicast_enable";
        String SUB_MULTICAST_ADDRESS = "sub_multicast_address";
        String UPNP = "upnp";
        String MAPING_STRATEGY = "maping_strategy";
        String UPNP_STATUS = "upnp_status";
        String PROTOCOL = "protocol";
        String EXTERNAL_IP = "external_ip";
        String FORWARD_PORT = "forward_port";
        String INTERNAL_PORT = "internal_port";
        String EXTERNAL_PORT = "external_port";
        String SINGLE_ADDRESS_MODE = "Single Address Mode";
        String DHCP_ENABLE = "dhcp_enable";
        String Double_ADDRESS_MODE = "Double Address Mode";
        String PASSWORD = "password";
        String USERNAME = "username";

        String EMAIL_ENABLE = "email_enable";
        String ENCRYPTION = "encryption";
        String INTERVAL_TIME = "interval_time";
        String SMTP_PORT = "smtp_port";
        String SMTP_SERVER = "smtp_server";
        String RECVEMAIL = "recvemail";
        String SENDER = "sender";
        String RECVEMAIL_1 = "recvemail_1";
        String RECVEMAIL_2 = "recvemail_2";
        String RECVEMAIL_3 = "recvemail_3";
    }

    /**
     * Item codes run from 0 to 42 with no gaps or repeats, 43 codes in all, so the next free value
     * is 43. Reusing a taken number would make two items indistinguishable.
     */
    public interface Items {
        int NORMAL_TYPE_SPINNER_ITEM = 0;
        int NORMAL_DHCP_SWITCH_ITEM = 1;
        int NORMAL_IP_EDIT_ITEM = 2;
        int NORMAL_SUBMASK_EDIT_ITEM = 3;
        int NORMAL_GATEWAY_EDIT_ITEM = 4;
        int NORMAL_IPV6_EDIT_ITEM = 5;
        int NORMAL_IPV6_GATEWAY_EDIT_ITEM = 6;
        int NORMAL_DNS1_EDIT_ITEM = 7;
        int NORMAL_DNS2_EDIT_ITEM = 8;
        int NORMAL_P2P_SWITCH_ITEM = 9;
        int PPPOE_TYPE_SPINNER_ITEM = 10;
        int PPPOE_ENABLE_SWITCH_ITEM = 11;
        int PPPOE_IP_EDIT_ITEM = 12;
        int PPPOE_SUBMASK_EDIT_ITEM = 13;
        int PPPOE_GATEWAY_EDIT_ITEM = 14;
        int PPPOE_IPV6_EDIT_ITEM = 15;
        int PPPOE_IPV6_GATEWAY_EDITITEM = 16;
        int PPPOE_DNS1_EDIT_ITEM = 17;
        int PPPOE_DNS2_EDIT_ITEM = 18;
        int PPPOE_P2P_SWITCH_ITEM = 19;
        int PPPOE_USERNAME_EDIT_ITEM = 20;
        int PPPOE_PASSWORD_EDIT_ITEM = 21;
        /**
         * 当前IPV6 前缀
         */
        int NORMAL_IPV6_LEN_EDIT_ITEM = 22;

        /**
         * The port setting codes are interleaved with multicast and IPv6 codes rather than kept in
         * one block, so a code's number alone does not tell which group it belongs to.
         */
        int PORTSETTING_INTERNAL_PORT = 23;
        int PORTSETTING_EXTERNAL_PORT = 24;
        int PORTSETTING_UPNP = 25;

        int NORMAL_MULTICAST_SWITCH_ITEM = 26;
        int NORMAL_MULTICAST_ADDRESS_ITEM = 27;
        int NORMAL_MULTICAST_PORT_ITEM = 28;

        int PORTSETTING_MAPPING_STRATEGY = 29;
        int PORTSETTING_UPNP_STATUS = 30;

        int PORTSETTING_PROTOCOL = 31;
        int PORTSETTING_EXTERNALIP = 32;

        int PORTSETTING_FORWARD_PORT = 33;

        int NORMAL_IPV6_DHCP = 34;

        int NORMAL_IPV6_DNS1 = 35;

        int NORMAL_IPV6_DNS2 = 36;

        int NORMAL_SELECT_SPINNER_ITEM = 37;

        int NORMAL_MAC_ADDRESS = 38;

        int LAN_DNS1_EDIT_ITEM = 39;

        int LAN_DNS2_EDIT_ITEM = 40;

        int NORMAL_MODE_SPINNER_ITEM = 41;

        int NORMAL_ROUTE_SPINNER_ITEM = 42;

    }

    /**
     * A numbering separate from Items, running 0 to 11. The same integer means different things in
     * the two interfaces: 2 is SMTP_PORT_EDIT_ITEM here but NORMAL_IP_EDIT_ITEM in Items, so codes
     * from one must not be checked against the other.
     */
    public interface EmailItems {
        int EMAIL_ENABLE_ITEM = 0;
        int ENCRYPTION_SPINNER_ITEM = 1;
        int SMTP_PORT_EDIT_ITEM = 2;
        int SMTP_SERVER_EDIT_ITEM = 3;
        int USERNAME_EDIT_ITEM = 4;
        int PWD_EDIT_ITEM = 5;
        int SENDER_EDIT_ITEM = 6;
        int RECV_EDIT_ITEM1 = 7;
        int RECV_EDIT_ITEM2= 8;
        int RECV_EDIT_ITEM3 = 9;
        int INTERVAL_SPINNER_ITEM = 10;
        int EMAIL_TEST_BUTTON_ITEM = 11;
    }

    /**
     * Access modes as one- or two-letter strings: "rw" for read and write, "r" for read only, "w"
     * for write only.
     */
    public interface Mode {
        String READ_AND_WRITE = "rw";
        String READ_ONLY = "r";
        String WRITE_ONLY = "w";
    }
}
