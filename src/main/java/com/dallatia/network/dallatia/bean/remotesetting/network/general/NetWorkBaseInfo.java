/*
 * Holds a device's network settings as a tree of plain value objects that Gson maps to and from
 * JSON through the keys given in each @SerializedName. The outer object carries shared flags and
 * strings, plus one nested object per link type: a wired wide-area block, a short LAN block, two
 * more LAN blocks that reuse the wide-area layout, a PPPoE block, a block under the "3g" key, a
 * Wi-Fi block and a list of port entries. The nested classes only store values and never validate
 * them. The one exception is a pair of PPPoE getters that turn a missing flag into false. Equality
 * runs top-down: the outer equals calls each nested equals, so two trees match only when every
 * compared leaf matches.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.base.BaseEncPassword;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 网络信息
 */
public class NetWorkBaseInfo implements Serializable {
    /**
     * Wired wide-area settings. This field has no initializer, so it stays null when the JSON has
     * no "wan" object, and callers must check it before reading through it. The same holds for
     * every nested object and for the port list below.
     */
    @SerializedName("wan")
    private Wan wan;
    /**
     * Uses the short two-field layout (address and mask). This differs from lan1 and lan2 below,
     * which decode every key of the wide-area layout.
     */
    @SerializedName("lan")
    private Lan lan;
    /**
     * Decoded with the full Wan key set. Because Lan1 is its own class, Wan's getClass-based
     * equals never matches it against a plain Wan or a Lan2, even when all values agree.
     */
    @SerializedName("lan1")
    private Lan1 lan1;
    @SerializedName("lan2")
    private Lan2 lan2;
    /**
     * PPPoE block. Its password flag and structure flag are read through getters that map null to
     * false, unlike the other Boolean getters in this file.
     */
    @SerializedName("pppoe")
    private Pppoe pppoe;
    /**
     * The JSON key "3g" starts with a digit and so cannot be a Java identifier. This annotation
     * alone binds it to the field, so removing it would leave the field unfilled.
     */
    @SerializedName("3g")
    private ThirdGeneation thirdGeneation;
    @SerializedName("wifi")
    private Wifi wifi;
    /**
     * Entries stay in the order of the JSON array. List equality in equals is order-sensitive: the
     * same two PortInfo entries given as [a, b] in one object and [b, a] in another make the
     * objects unequal.
     */
    @SerializedName("port")
    private List<PortInfo> ports;
    /**
     * Free-form text. Nothing in this class parses or checks it as an address.
     */
    @SerializedName("extern_ip")
    private String externIp;
    /**
     * Boxed Boolean, so a missing key stays null and can be told apart from false. Unboxing it
     * directly, for example in an if condition, throws NullPointerException when it is null. The
     * same applies to every Boolean getter here that returns the raw field.
     */
    @SerializedName("p2p_switch")
    private Boolean p2pSwitch;
    @SerializedName("ipeye_switch")
    private Boolean ipEyeSwitch;
    @SerializedName("device_instruction")
    private String deviceInstruction;
    @SerializedName("web_compatibility_mode")
    private Boolean webCompatibilityMode;
    @SerializedName("toe")
    private Boolean toe;
    /**
     * Takes part in equals, where list order and duplicates both count. Two lists holding the same
     * strings in a different order compare unequal.
     */
    @SerializedName("video_encrypt_transfer")
    private List<String> videoEncryptTransfer;

    @SerializedName("forward_port")
    private Boolean forwardPort;
    /**
     * Starts as the empty string. Gson builds these objects through the implicit no-argument
     * constructor, where this initializer runs, so a reply without the key leaves "" instead of
     * null.
     */
    @SerializedName("dns1")
    private String dns1 = "";
    @SerializedName("dns2")
    private String dns2 = "";
    /**
     * Plain strings, with no fixed set of allowed values enforced anywhere in this class. Any text
     * from the JSON is kept as given.
     */
    @SerializedName("net_card_mode")
    private String netCardMode;
    @SerializedName("net_card_select")
    private String netCardSelect;
    @SerializedName("default_route")
    private String defaultRoute;

    // region set
    public void setWifi(Wifi wifi) {
        this.wifi = wifi;
    }
    // endregion

    public Wan getWan() {
        return wan;
    }

    public void setWan(Wan wan) {
        this.wan = wan;
    }

    public Lan getLan() {
        return lan;
    }

    public Lan1 getLan1() {
        return lan1;
    }

    public void setLan1(Lan1 lan1) {
        this.lan1 = lan1;
    }

    public Lan2 getLan2() {
        return lan2;
    }

    public void setLan2(Lan2 lan2) {
        this.lan2 = lan2;
    }

    public Pppoe getPppoe() {
        return pppoe;
    }

    public ThirdGeneation getThirdGeneation() {
        return thirdGeneation;
    }

    public Wifi getWifi() {
        return wifi;
    }

    public List<PortInfo> getPorts() {
        return ports;
    }

    public String getExternIp() {
        return externIp;
    }

    /**
     * Returns the raw boxed value, which can be null when the key was absent. Callers need a null
     * check before treating it as true or false.
     */
    public Boolean isP2pSwitch() {
        return p2pSwitch;
    }

    public Boolean isIpEyeSwitch() {
        return ipEyeSwitch;
    }

    public String getDeviceInstruction() {
        return deviceInstruction;
    }

    /**
     * Raw Boolean with no default. A missing key comes back as null, not false.
     */
    public Boolean isWebCompatibilityMode() {
        return webCompatibilityMode;
    }

    public Boolean getToe() {
        return toe;
    }


    /**
     * Returns the stored list itself. Changes a caller makes to it show up in this object's equals
     * and hashCode.
     */
    public List<String> getVideoEncryptTransfer() {
        return videoEncryptTransfer;
    }

    public void setExternIp(String externIp) {
        this.externIp = externIp;
    }

    public void setP2pSwitch(Boolean p2pSwitch) {
        this.p2pSwitch = p2pSwitch;
    }

    public void setIpEyeSwitch(Boolean ipEyeSwitch) {
        this.ipEyeSwitch = ipEyeSwitch;
    }

    public void setDeviceInstruction(String deviceInstruction) {
        this.deviceInstruction = deviceInstruction;
    }

    public void setWebCompatibilityMode(Boolean webCompatibilityMode) {
        this.webCompatibilityMode = webCompatibilityMode;
    }

    public void setToe(Boolean toe) {
        this.toe = toe;
    }

    public void setVideoEncryptTransfer(List<String> videoEncryptTransfer) {
        this.videoEncryptTransfer = videoEncryptTransfer;
    }

    public Boolean getForwardPort() {
        return forwardPort;
    }

    public void setForwardPort(Boolean forwardPort) {
        this.forwardPort = forwardPort;
    }

    public String getDns1() {
        return dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public String getNetCardMode() {
        return netCardMode;
    }

    public void setNetCardMode(String netCardMode) {
        this.netCardMode = netCardMode;
    }

    public String getNetCardSelect() {
        return netCardSelect;
    }

    public void setNetCardSelect(String netCardSelect) {
        this.netCardSelect = netCardSelect;
    }

    public String getDefaultRoute() {
        return defaultRoute;
    }

    public void setDefaultRoute(String defaultRoute) {
        this.defaultRoute = defaultRoute;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut. It also makes comparing an object with itself cheap, because the
        // nested equals calls are skipped.
        if (this == o) return true;
        // Uses getClass instead of instanceof, so an instance of any subclass never equals a plain
        // NetWorkBaseInfo, and the relation stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        NetWorkBaseInfo that = (NetWorkBaseInfo) o;
        // Objects.equals treats two nulls as equal, so two partly filled replies still compare
        // field by field. Each nested object is compared by its own equals, and the lists are
        // compared element by element in order.
        return Objects.equals(wan, that.wan)
                && Objects.equals(lan, that.lan)
                && Objects.equals(lan1, that.lan1)
                && Objects.equals(lan2, that.lan2)
                && Objects.equals(pppoe, that.pppoe)
                && Objects.equals(thirdGeneation, that.thirdGeneation)
                && Objects.equals(wifi, that.wifi)
                && Objects.equals(ports, that.ports)
                && Objects.equals(externIp, that.externIp)
                && Objects.equals(p2pSwitch, that.p2pSwitch)
                && Objects.equals(ipEyeSwitch, that.ipEyeSwitch)
                && Objects.equals(deviceInstruction, that.deviceInstruction)
                && Objects.equals(webCompatibilityMode, that.webCompatibilityMode)
                && Objects.equals(toe, that.toe)
                && Objects.equals(forwardPort, that.forwardPort)
                && Objects.equals(videoEncryptTransfer, that.videoEncryptTransfer)
                && Objects.equals(netCardMode, that.netCardMode)
                && Objects.equals(netCardSelect, that.netCardSelect)
                && Objects.equals(defaultRoute, that.defaultRoute);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, which keeps equal objects at equal
        // hash codes. A field added to one list must also be added to the other, or objects used
        // as map keys could be lost.
        return Objects.hash(wan, lan, lan1, lan2, pppoe, thirdGeneation, wifi, ports, externIp,
                p2pSwitch, ipEyeSwitch, deviceInstruction, webCompatibilityMode, toe, forwardPort,
                videoEncryptTransfer, netCardMode, netCardSelect, defaultRoute);
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the text nests. A null field prints
        // as the word null through string concatenation instead of throwing.
        return "NetWorkBaseInfo{" +
                "wan=" + wan +
                ", lan=" + lan +
                ", pppoe=" + pppoe +
                ", thirdGeneation=" + thirdGeneation +
                ", wifi=" + wifi +
                ", ports=" + ports +
                ", externIp='" + externIp + '\'' +
                ", p2pSwitch=" + p2pSwitch +
                ", ipEyeSwitch=" + ipEyeSwitch +
                ", deviceInstruction='" + deviceInstruction + '\'' +
                ", webCompatibilityMode=" + webCompatibilityMode +
                ", toe=" + toe +
                ", videoEncryptTransfer=" + videoEncryptTransfer +
                '}';
    }

    /**
     * Full address layout for one wired interface: IPv4 and IPv6 addressing, DNS servers, two
     * multicast groups and several flags. Lan1 and Lan2 inherit it without adding or overriding
     * anything.
     */
    public static class Wan implements Serializable {
        @SerializedName("dhcp")
        private Boolean dhcp;
        /**
         * Empty-string default, so a missing key gives "" here. By contrast, subnetMask and
         * gateway below have no initializer and stay null.
         */
        @SerializedName("ip_address")
        private String ipAddress = "";
        /**
         * No initializer, so this is null when the key is absent, while ipAddress above would be
         * "".
         */
        @SerializedName("subnet_mask")
        private String subnetMask;
        @SerializedName("gateway")
        private String gateway;

        @SerializedName("ipv6_address")
        private String ipv6Address = "";
        /**
         * Boxed Integer: an absent key stays null, and unboxing to int then throws. No range check
         * is made, so any number in the JSON is stored as given.
         */
        @SerializedName("ipv6_prefixlen")
        private Integer ipv6Prefixlen;
        @SerializedName("ipv6_gateway")
        private String ipv6Gateway = "";
        /**
         * IPv6 counterpart of the dhcp flag. Both are independent Booleans, and nothing here keeps
         * them consistent with the address fields.
         */
        @SerializedName("dhcpv6")
        private Boolean dhcpv6;
        @SerializedName("dns1")
        private String dns1 = "";
        @SerializedName("dns2")
        private String dns2 = "";
        @SerializedName("ipv6_dns1")
        private String ipv6Dns1 = "";
        @SerializedName("ipv6_dns2")
        private String ipv6Dns2 = "";
        /**
         * The main multicast group has an enable flag, an address and a port. The sub group
         * further down has only an enable flag and an address.
         */
        @SerializedName("main_multicast_enable")
        private Boolean mainMulticastEnable;
        @SerializedName("main_multicast_address")
        private String mainMulticastAddress = "";
        /**
         * Null when absent. No check limits it to a valid port range.
         */
        @SerializedName("main_multicast_port")
        private Integer mainMulticastPort;
        @SerializedName("sub_multicast_enable")
        private Boolean subMulticastEnable;
        @SerializedName("sub_multicast_address")
        private String subMulticastAddress = "";
        /**
         * Stored and printed like the other fields.
         */
        @SerializedName("mac_address")
        private String macAddress;
        /**
         * Separate from the dhcp flag above. Each is read and written on its own, and no code here
         * ties them together.
         */
        @SerializedName("dhcp_enable")
        private Boolean dhcpEnable;
        @SerializedName("encryption")
        private Boolean encryption;

        /**
         * Returns the boxed value unchanged, so it may be null. Unlike the PPPoE flag getters,
         * there is no fallback to false.
         */
        public Boolean isDhcp() {
            return dhcp;
        }

        public void setDhcp(Boolean dhcp) {
            this.dhcp = dhcp;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getSubnetMask() {
            return subnetMask;
        }

        public void setSubnetMask(String subnetMask) {
            this.subnetMask = subnetMask;
        }

        public String getGateway() {
            return gateway;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public String getIpv6Address() {
            return ipv6Address;
        }

        public void setIpv6Address(String ipv6Address) {
            this.ipv6Address = ipv6Address;
        }

        public Integer getIpv6Prefixlen() {
            return ipv6Prefixlen;
        }

        public void setIpv6Prefixlen(Integer ipv6Prefixlen) {
            this.ipv6Prefixlen = ipv6Prefixlen;
        }

        public String getIpv6Gateway() {
            return ipv6Gateway;
        }

        public void setIpv6Gateway(String ipv6Gateway) {
            this.ipv6Gateway = ipv6Gateway;
        }

        public Boolean getDhcpv6() {
            return dhcpv6;
        }

        public void setDhcpv6(Boolean dhcpv6) {
            this.dhcpv6 = dhcpv6;
        }

        public String getDns1() {
            return dns1;
        }

        public void setDns1(String dns1) {
            this.dns1 = dns1;
        }

        public String getDns2() {
            return dns2;
        }

        public void setDns2(String dns2) {
            this.dns2 = dns2;
        }

        public String getIpv6Dns1() {
            return ipv6Dns1;
        }

        public void setIpv6Dns1(String ipv6Dns1) {
            this.ipv6Dns1 = ipv6Dns1;
        }

        public String getIpv6Dns2() {
            return ipv6Dns2;
        }

        public void setIpv6Dns2(String ipv6Dns2) {
            this.ipv6Dns2 = ipv6Dns2;
        }

        public Boolean isMainMulticastEnable() {
            return mainMulticastEnable;
        }

        public void setMainMulticastEnable(Boolean mainMulticastEnable) {
            this.mainMulticastEnable = mainMulticastEnable;
        }

        public String getMainMulticastAddress() {
            return mainMulticastAddress;
        }

        public void setMainMulticastAddress(String mainMulticastAddress) {
            this.mainMulticastAddress = mainMulticastAddress;
        }

        public Integer getMainMulticastPort() {
            return mainMulticastPort;
        }

        public void setMainMulticastPort(Integer mainMulticastPort) {
            this.mainMulticastPort = mainMulticastPort;
        }

        public Boolean isSubMulticastEnable() {
            return subMulticastEnable;
        }

        public void setSubMulticastEnable(Boolean subMulticastEnable) {
            this.subMulticastEnable = subMulticastEnable;
        }

        public String getSubMulticastAddress() {
            return subMulticastAddress;
        }

        public void setSubMulticastAddress(String subMulticastAddress) {
            this.subMulticastAddress = subMulticastAddress;
        }

        public Boolean isDhcpEnable() {
            return dhcpEnable;
        }

        public void setDhcpEnable(Boolean dhcpEnable) {
            this.dhcpEnable = dhcpEnable;
        }

        public Boolean isEncryption() {
            return encryption;
        }

        public void setEncryption(Boolean encryption) {
            this.encryption = encryption;
        }

        @Override
        public boolean equals(Object o) {
            // Identity shortcut before any field comparison.
            if (this == o) return true;
            // getClass equality keeps Lan1, Lan2 and Wan apart. For example, a Lan1 and a Wan
            // holding identical values return false here, yet their hashCodes match, because both
            // use the same field list.
            if (o == null || getClass() != o.getClass()) return false;
            Wan wan = (Wan) o;
            // Nineteen fields compared with Objects.equals, so null matches only null. The same
            // nineteen fields feed hashCode below, and the two lists must change together.
            return Objects.equals(dhcp, wan.dhcp) && Objects.equals(ipAddress, wan.ipAddress) && Objects.equals(subnetMask, wan.subnetMask) && Objects.equals(gateway, wan.gateway) && Objects.equals(ipv6Address, wan.ipv6Address) && Objects.equals(ipv6Prefixlen, wan.ipv6Prefixlen) && Objects.equals(ipv6Gateway, wan.ipv6Gateway) && Objects.equals(dhcpv6, wan.dhcpv6) && Objects.equals(dns1, wan.dns1) && Objects.equals(dns2, wan.dns2) && Objects.equals(ipv6Dns1, wan.ipv6Dns1) && Objects.equals(ipv6Dns2, wan.ipv6Dns2) && Objects.equals(mainMulticastEnable, wan.mainMulticastEnable) && Objects.equals(mainMulticastAddress, wan.mainMulticastAddress) && Objects.equals(mainMulticastPort, wan.mainMulticastPort) && Objects.equals(subMulticastEnable, wan.subMulticastEnable) && Objects.equals(subMulticastAddress, wan.subMulticastAddress) && Objects.equals(dhcpEnable, wan.dhcpEnable) && Objects.equals(encryption, wan.encryption);
        }

        @Override
        public int hashCode() {
            // Hash over the same fields equals reads, in the same order. Equal Wan values
            // therefore always hash alike.
            return Objects.hash(dhcp, ipAddress, subnetMask, gateway, ipv6Address, ipv6Prefixlen, ipv6Gateway, dhcpv6, dns1, dns2, ipv6Dns1, ipv6Dns2, mainMulticastEnable, mainMulticastAddress, mainMulticastPort, subMulticastEnable, subMulticastAddress, dhcpEnable, encryption);
        }

        @Override
        public String toString() {
            // Subclasses inherit this unchanged, and the "Wan{" label is a literal, so a Lan1 or
            // Lan2 also prints as Wan{...}.
            return "Wan{" +
                    "dhcp=" + dhcp +
                    ", ipAddress='" + ipAddress + '\'' +
                    ", subnetMask='" + subnetMask + '\'' +
                    ", gateway='" + gateway + '\'' +
                    ", ipv6Address='" + ipv6Address + '\'' +
                    ", ipv6Prefixlen=" + ipv6Prefixlen +
                    ", ipv6Gateway='" + ipv6Gateway + '\'' +
                    ", dhcpv6=" + dhcpv6 +
                    ", dns1='" + dns1 + '\'' +
                    ", dns2='" + dns2 + '\'' +
                    ", ipv6Dns1='" + ipv6Dns1 + '\'' +
                    ", ipv6Dns2='" + ipv6Dns2 + '\'' +
                    ", mainMulticastEnable=" + mainMulticastEnable +
                    ", mainMulticastAddress='" + mainMulticastAddress + '\'' +
                    ", mainMulticastPort=" + mainMulticastPort +
                    ", subMulticastEnable=" + subMulticastEnable +
                    ", subMulticastAddress='" + subMulticastAddress + '\'' +
                    ", dhcpEnable=" + dhcpEnable +
                    ", encryption=" + encryption +
                    '}';
        }
    }

    //region Lan,Lan1,Lan2
    public static class Lan implements Serializable {
        /**
         * Both fields default to the empty string, so a LAN object built from a sparse reply never
         * holds null unless a setter stores it.
         */
        @SerializedName("ip_address")
        private String ipAddress = "";
        @SerializedName("subnet_mask")
        private String subNetMask = "";

        public String getIpAddress() {
            return ipAddress;
        }

        public String getSubNetMask() {
            return subNetMask;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setSubNetMask(String subNetMask) {
            this.subNetMask = subNetMask;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Lan lan = (Lan) o;
            // Compares only the two address fields. Two Lan objects with the same address and mask
            // are equal whatever else the JSON held.
            return Objects.equals(ipAddress, lan.ipAddress) && Objects.equals(subNetMask, lan.subNetMask);
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, which keeps hash codes consistent with equality.
            return Objects.hash(ipAddress, subNetMask);
        }

        @Override
        public String toString() {
            return "Lan{" +
                    "ipAddress='" + ipAddress + '\'' +
                    ", subNetMask='" + subNetMask + '\'' +
                    '}';
        }
    }

    /**
     * Adds nothing to Wan. Its role is to be a distinct runtime type, so that Wan's getClass-based
     * equals never mixes Lan2 values with Wan or Lan1 values.
     */
    public static class Lan2 extends Wan {
    }

    /**
     * Same shape as Lan2, with the same equality effect. A Lan1 and a Lan2 built from identical
     * JSON compare unequal.
     */
    public static class Lan1 extends Wan {
    }

    // endregion

    public static class Pppoe implements Serializable{
        // region PPPOE信息
        @SerializedName("enable")
        private Boolean enable;
        /**
         * Credentials and address fields default to the empty string. Only the Boolean flags and
         * baseEncPassword start as null.
         */
        @SerializedName("username")
        private String username = "";
        /**
         * Plain string slot kept next to baseEncPassword below. No code in this class converts
         * between the two or keeps them in step.
         */
        @SerializedName("password")
        private String password = "";
        /**
         * Read through isPasswordEmpt, which hides null. The field itself still keeps the null,
         * and equals and toString see that raw value.
         */
        @SerializedName("password_empty")
        private Boolean passwordEmpty;
        @SerializedName("ip_address")
        private String ipAddress = "";
        @SerializedName("subnet_mask")
        private String subNetMask = "";
        @SerializedName("gateway")
        private String gateway = "";
        @SerializedName("dns1")
        private String dns1 = "";
        @SerializedName("dns2")
        private String dns2 = "";
        @SerializedName("pppoenewstruct")
        private Boolean pppoenewstruct;
        /**
         * Its own type from the base package. Here it is only stored, compared through its equals,
         * hashed, and printed through its toString.
         */
        @SerializedName("base_enc_password")
        private BaseEncPassword baseEncPassword;

        public Boolean isEnable() {
            return enable;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        /**
         * The ternary unboxes a non-null value and otherwise yields false, and the result is boxed
         * again. The returned Boolean is therefore never null. For example, a reply without
         * "password_empty" gives false, and one with true gives true.
         */
        public Boolean isPasswordEmpt() {
            return passwordEmpty == null ? false : passwordEmpty;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public String getSubNetMask() {
            return subNetMask;
        }

        public String getGateway() {
            return gateway;
        }

        public String getDns1() {
            return dns1;
        }

        public String getDns2() {
            return dns2;
        }

        /**
         * Same null-to-false mapping as isPasswordEmpt, so callers can use it directly in a
         * condition without a null check.
         */
        public Boolean isPppoenewstruct() {
            return pppoenewstruct == null ? false : pppoenewstruct;
        }

        public BaseEncPassword getBaseEncPassword() {
            return baseEncPassword;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Storing null is allowed. The getter then reports false while the field keeps null.
         */
        public void setPasswordEmpt(Boolean passwordEmpty) {
            this.passwordEmpty = passwordEmpty;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setSubNetMask(String subNetMask) {
            this.subNetMask = subNetMask;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public void setDns1(String dns1) {
            this.dns1 = dns1;
        }

        public void setDns2(String dns2) {
            this.dns2 = dns2;
        }

        public void setPppoenewstruct(Boolean pppoenewstruct) {
            this.pppoenewstruct = pppoenewstruct;
        }

        public void setBaseEncPassword(BaseEncPassword baseEncPassword) {
            this.baseEncPassword = baseEncPassword;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Pppoe pppoe = (Pppoe) o;
            // Compares the raw passwordEmpty and pppoenewstruct fields, not the getters' mapped
            // values. For example, one object holding null and another holding false are unequal,
            // although isPasswordEmpt returns false for both.
            return Objects.equals(enable, pppoe.enable)
                    && Objects.equals(username, pppoe.username)
                    && Objects.equals(password, pppoe.password)
                    && Objects.equals(passwordEmpty, pppoe.passwordEmpty)
                    && Objects.equals(ipAddress, pppoe.ipAddress)
                    && Objects.equals(subNetMask, pppoe.subNetMask)
                    && Objects.equals(gateway, pppoe.gateway)
                    && Objects.equals(dns1, pppoe.dns1)
                    && Objects.equals(dns2, pppoe.dns2)
                    && Objects.equals(pppoenewstruct, pppoe.pppoenewstruct)
                    && Objects.equals(baseEncPassword, pppoe.baseEncPassword);
        }

        @Override
        public int hashCode() {
            // Hashes the same eleven fields equals compares, null-aware through Objects.hash.
            // Equal PPPoE objects therefore hash alike.
            return Objects.hash(enable, username, password, passwordEmpty, ipAddress, subNetMask, gateway, dns1, dns2, pppoenewstruct, baseEncPassword);
        }

        @Override
        public String toString() {
            // Prints the raw flag fields, so an absent password_empty shows as null here even
            // though isPasswordEmpt reports false.
            return "Pppoe{" +
                    "enable=" + enable +
                    ", username='" + username + '\'' +
                    ", password='" + password + '\'' +
                    ", passwordEmpt=" + passwordEmpty +
                    ", ipAddress='" + ipAddress + '\'' +
                    ", subNetMask='" + subNetMask + '\'' +
                    ", gateway='" + gateway + '\'' +
                    ", dns1='" + dns1 + '\'' +
                    ", dns2='" + dns2 + '\'' +
                    ", pppoenewstruct=" + pppoenewstruct +
                    ", baseEncPassword=" + baseEncPassword +
                    '}';
        }
        // endregion
    }

    /**
     * Values stored under the "3g" key: access fields (apn, dial code, username, password) and
     * address fields (address, mask, gateway, two DNS servers). All of them default to the empty
     * string except the enable flag and baseEncPassword.
     */
    public static class ThirdGeneation implements Serializable {
        // region 三代信息
        @SerializedName("enable")
        private Boolean enable;
        @SerializedName("apn")
        private String apn = "";
        /**
         * Kept as a string, so its text is stored and compared exactly as received.
         */
        @SerializedName("dial_code")
        private String dialCode = "";
        @SerializedName("username")
        private String username = "";
        @SerializedName("password")
        private String password = "";
        @SerializedName("ip_address")
        private String ipAddress = "";
        @SerializedName("subnet_mask")
        private String subNetMask = "";
        @SerializedName("gateway")
        private String gateway = "";
        @SerializedName("dns1")
        private String dns1 = "";
        @SerializedName("dns2")
        private String dns2 = "";
        /**
         * Stored next to the plain password field with no link between them. Both take part in
         * equals independently.
         */
        @SerializedName("base_enc_password")
        private BaseEncPassword baseEncPassword;

        /**
         * Raw Boolean with no null fallback, unlike the PPPoE flag getters. A missing "enable" key
         * returns null.
         */
        public Boolean isEnable() {
            return enable;
        }

        public String getApn() {
            return apn;
        }

        public String getDialCode() {
            return dialCode;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public String getSubNetMask() {
            return subNetMask;
        }

        public String getGateway() {
            return gateway;
        }

        public String getDns1() {
            return dns1;
        }

        public String getDns2() {
            return dns2;
        }

        public BaseEncPassword getBaseEncPassword() {
            return baseEncPassword;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public void setApn(String apn) {
            this.apn = apn;
        }

        public void setDialCode(String dialCode) {
            this.dialCode = dialCode;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setSubNetMask(String subNetMask) {
            this.subNetMask = subNetMask;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public void setDns1(String dns1) {
            this.dns1 = dns1;
        }

        public void setDns2(String dns2) {
            this.dns2 = dns2;
        }

        public void setBaseEncPassword(BaseEncPassword baseEncPassword) {
            this.baseEncPassword = baseEncPassword;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ThirdGeneation that = (ThirdGeneation) o;
            // Eleven fields compared with Objects.equals. Since most strings start as "", a field
            // missing from both replies compares as equal.
            return Objects.equals(enable, that.enable)
                    && Objects.equals(apn, that.apn)
                    && Objects.equals(dialCode, that.dialCode)
                    && Objects.equals(username, that.username)
                    && Objects.equals(password, that.password)
                    && Objects.equals(ipAddress, that.ipAddress)
                    && Objects.equals(subNetMask, that.subNetMask)
                    && Objects.equals(gateway, that.gateway)
                    && Objects.equals(dns1, that.dns1)
                    && Objects.equals(dns2, that.dns2)
                    && Objects.equals(baseEncPassword, that.baseEncPassword);
        }

        @Override
        public int hashCode() {
            // Same eleven fields as equals, keeping equal objects at equal hash codes.
            return Objects.hash(enable, apn, dialCode, username, password, ipAddress, subNetMask, gateway, dns1, dns2, baseEncPassword);
        }

        @Override
        public String toString() {
            // Every field is printed, each nested string wrapped in single quotes, and
            // baseEncPassword through its own toString.
            return "ThirdGeneation{" +
                    "enable=" + enable +
                    ", apn='" + apn + '\'' +
                    ", dialCode='" + dialCode + '\'' +
                    ", username='" + username + '\'' +
                    ", password='" + password + '\'' +
                    ", ipAddress='" + ipAddress + '\'' +
                    ", subNetMask='" + subNetMask + '\'' +
                    ", gateway='" + gateway + '\'' +
                    ", dns1='" + dns1 + '\'' +
                    ", dns2='" + dns2 + '\'' +
                    ", baseEncPassword=" + baseEncPassword +
                    '}';
        }
        // endregion
    }

    /**
     * Wi-Fi block. Its text fields default to the empty string, and enable and baseEncPassword
     * start as null.
     */
    public static class Wifi implements Serializable{
        // region wifi信息
        @SerializedName("enable")
        private Boolean enable;
        @SerializedName("ssid")
        private String ssid = "";
        @SerializedName("password")
        private String password = "";
        @SerializedName("ip_address")
        private String ipAddress = "";
        /**
         * Free-form text. No fixed set of values is enforced here.
         */
        @SerializedName("status")
        private String status = "";
        @SerializedName("base_enc_password")
        private BaseEncPassword baseEncPassword;

        /**
         * Returns the raw boxed flag, which may be null when the key was absent.
         */
        public Boolean isEnable() {
            return enable;
        }

        public String getSsid() {
            return ssid;
        }

        public String getPassword() {
            return password;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public String getStatus() {
            return status;
        }

        public BaseEncPassword getBaseEncPassword() {
            return baseEncPassword;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setBaseEncPassword(BaseEncPassword baseEncPassword) {
            this.baseEncPassword = baseEncPassword;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Wifi wifi = (Wifi) o;
            // All six fields take part, so Wi-Fi blocks that differ only in status compare
            // unequal.
            return Objects.equals(enable, wifi.enable)
                    && Objects.equals(ssid, wifi.ssid)
                    && Objects.equals(password, wifi.password)
                    && Objects.equals(ipAddress, wifi.ipAddress)
                    && Objects.equals(status, wifi.status)
                    && Objects.equals(baseEncPassword, wifi.baseEncPassword);
        }

        @Override
        public int hashCode() {
            // Hash over the same six fields that equals uses.
            return Objects.hash(enable, ssid, password, ipAddress, status, baseEncPassword);
        }

        @Override
        public String toString() {
            return "Wifi{" +
                    "enable=" + enable +
                    ", ssid='" + ssid + '\'' +
                    ", password='" + password + '\'' +
                    ", ipAddress='" + ipAddress + '\'' +
                    ", status='" + status + '\'' +
                    ", baseEncPassword=" + baseEncPassword +
                    '}';
        }
        // endregion
    }

    /**
     * One entry of the outer port list. Entry order matters, because the outer equals compares the
     * list in order.
     */
    public static class PortInfo implements Serializable{
        // region 端口信息
        @SerializedName("service")
        private String service = "";
        @SerializedName("protocol")
        private String protocol = "";
        /**
         * Boxed Integer that stays null when absent. No range check is applied, so a value outside
         * 0–65535 is stored as given.
         */
        @SerializedName("internal_port")
        private Integer internalPort;
        @SerializedName("external_port")
        private Integer externalPort;
        @SerializedName("upnp_status")
        private String upnpStatus = "";
        /**
         * Boolean flag kept apart from the upnpStatus string above. Nothing here derives one from
         * the other.
         */
        @SerializedName("upnp")
        private Boolean upnp;
        /**
         * The annotation string fixes the JSON key. Renaming the Java field is harmless, but
         * changing the key string would stop this value from decoding.
         */
        @SerializedName("maping_strategy")
        private String mapingStrategy = "";

        public String getService() {
            return service;
        }

        public String getProtocol() {
            return protocol;
        }

        public Integer getInternalPort() {
            return internalPort;
        }

        public Integer getExternalPort() {
            return externalPort;
        }

        public String getUpnpStatus() {
            return upnpStatus;
        }

        /**
         * Raw Boolean, which may be null. Unboxing it without a check throws.
         */
        public Boolean isUpnp() {
            return upnp;
        }

        public String getMapingStrategy() {
            return mapingStrategy;
        }

        public void setService(String service) {
            this.service = service;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public void setInternalPort(Integer internalPort) {
            this.internalPort = internalPort;
        }

        public void setExternalPort(Integer externalPort) {
            this.externalPort = externalPort;
        }

        public void setUpnpStatus(String upnpStatus) {
            this.upnpStatus = upnpStatus;
        }

        public void setUpnp(Boolean upnp) {
            this.upnp = upnp;
        }

        public void setMapingStrategy(String mapingStrategy) {
            this.mapingStrategy = mapingStrategy;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PortInfo portInfo = (PortInfo) o;
            // Seven fields compared null-aware. Two entries with the same service but different
            // ports are distinct members of the list.
            return Objects.equals(service, portInfo.service)
                    && Objects.equals(protocol, portInfo.protocol)
                    && Objects.equals(internalPort, portInfo.internalPort)
                    && Objects.equals(externalPort, portInfo.externalPort)
                    && Objects.equals(upnpStatus, portInfo.upnpStatus)
                    && Objects.equals(upnp, portInfo.upnp)
                    && Objects.equals(mapingStrategy, portInfo.mapingStrategy);
        }

        @Override
        public int hashCode() {
            // Hashes the same seven fields that equals uses, which keeps the two consistent.
            return Objects.hash(service, protocol, internalPort, externalPort, upnpStatus, upnp, mapingStrategy);
        }

        @Override
        public String toString() {
            // Ports print as numbers, or as null when they are absent, and the string fields are
            // quoted.
            return "PortInfo{" +
                    "service='" + service + '\'' +
                    ", protocol='" + protocol + '\'' +
                    ", internalPort=" + internalPort +
                    ", externalPort=" + externalPort +
                    ", upnpStatus='" + upnpStatus + '\'' +
                    ", upnp=" + upnp +
                    ", mapingStrategy='" + mapingStrategy + '\'' +
                    '}';
        }
        // endregion
    }
}
