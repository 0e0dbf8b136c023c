/*
 * Describes the allowed shape of each general network setting as Gson reads it from JSON: for each
 * setting, a type string plus whichever of length pairs, min/max, a default, ranges or item lists
 * its JSON object carries. The classes have getters only, so instances come solely from
 * deserialization, and every key absent from the JSON leaves its field null. Nested classes mirror
 * the nested JSON objects. Wan-style blocks hold a map of named item constraints, Port holds a
 * list of per-service entries, and DefaultRoute and NetCardSelect hold lists of string groups.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * With no equals or hashCode override, instances compare by identity; unlike the settings beans,
 * this class does not implement Serializable.
 */
public class NetWorkBaseRange {

    @SerializedName("wan")
    private Wan wan;
    @SerializedName("lan1")
    private Lan1 lan1;
    @SerializedName("lan2")
    private Lan2 lan2;
    @SerializedName("pppoe")
    private Pppoe pppoe;
    @SerializedName("port")
    private Port port;
    /**
     * Several unrelated settings share ItemValue, so a field present for one setting, such as
     * ranges, is simply null for another whose JSON lacks that key.
     */
    @SerializedName("extern_ip")
    private ItemValue externIp;
    @SerializedName("p2p_switch")
    private ItemValue p2pSwitch;
    @SerializedName("device_instruction")
    private ItemValue deviceInstruction;
    @SerializedName("web_compatibility_mode")
    private ItemValue webCompatibilityMode;
    /**
     * Uses ItemValue2 because its items key holds a JSON object rather than an array of strings.
     * Gson throws a JsonSyntaxException when the JSON shape does not match the declared type.
     */
    @SerializedName("video_encrypt_transfer")
    private ItemValue2 videoEncryptTransfer;
    @SerializedName("forward_port")
    private ItemValue forwardPort;
    @SerializedName("dns1")
    private DNS1 dns1;
    @SerializedName("dns2")
    private DNS2 dns2;
    @SerializedName("default_route")
    private DefaultRoute defaultRoute;
    @SerializedName("net_card_mode")
    private NetCardMode netCardMode;
    @SerializedName("net_card_select")
    private NetCardSelect netCardSelect;

    public Wan getWan() {
        return wan;
    }

    public Lan1 getLan1() {
        return lan1;
    }

    public Lan2 getLan2() {
        return lan2;
    }

    public Pppoe getPppoe() {
        return pppoe;
    }

    public Port getPort() {
        return port;
    }

    public ItemValue getExternIp() {
        return externIp;
    }

    public ItemValue getP2pSwitch() {
        return p2pSwitch;
    }

    public ItemValue getDeviceInstruction() {
        return deviceInstruction;
    }

    public ItemValue getWebCompatibilityMode() {
        return webCompatibilityMode;
    }

    public ItemValue2 getVideoEncryptTransfer() {
        return videoEncryptTransfer;
    }

    public ItemValue getForwardPort() {
        return forwardPort;
    }

    public DNS1 getDns1() {
        return dns1;
    }

    public DNS2 getDns2() {
        return dns2;
    }

    public DefaultRoute getDefaultRoute() {
        return defaultRoute;
    }

    public NetCardMode getNetCardMode() {
        return netCardMode;
    }

    public NetCardSelect getNetCardSelect() {
        return netCardSelect;
    }

    /**
     * One interface block: a type plus a map from item name to that item's constraints. Lan1 and
     * Lan2 extend it unchanged, and Gson fills inherited private fields, so all three read the
     * same JSON shape.
     */
    public static class Wan {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private Map<String, ItemValue> items;

        public String getType() {
            return type;
        }

        public Map<String, ItemValue> getItems() {
            return items;
        }
    }

    /**
     * Adds nothing to Wan; the lan1 block is read through Wan's fields and getters.
     */
    public static class Lan1 extends Wan {
    }

    public static class Lan2 extends Wan {
    }

    /**
     * Same fields as Wan but not a subclass of it, so a Pppoe cannot be passed where a Wan is
     * expected.
     */
    public static class Pppoe {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private Map<String, ItemValue> items;

        public String getType() {
            return type;
        }

        public Map<String, ItemValue> getItems() {
            return items;
        }
    }

    /**
     * These min_len and max_len keys sit on the port block itself, while each list entry carries
     * its own per-field PortItemValue limits.
     */
    public static class Port {
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("items")
        private List<ProtItem> items;

        public String getType() {
            return type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public List<ProtItem> getItems() {
            return items;
        }

        /**
         * One service entry: a service name plus a PortItemValue for each port-related key, any of
         * which is null when its key is absent.
         */
        public static class ProtItem {
            @SerializedName("service")
            private String service;
            @SerializedName("protocol")
            private PortItemValue protocol;
            @SerializedName("internal_port")
            private PortItemValue internalPort;
            @SerializedName("external_port")
            private PortItemValue externalPort;
            @SerializedName("upnp_status")
            private PortItemValue upnpStatus;
            /**
             * The JSON key is spelled maping_strategy, and the annotation must keep that exact
             * spelling or Gson leaves this field null.
             */
            @SerializedName("maping_strategy")
            private PortItemValue mapingStrategy;
            @SerializedName("upnp")
            private PortItemValue upnp;

            public String getService() {
                return service;
            }

            public PortItemValue getProtocol() {
                return protocol;
            }

            public PortItemValue getInternalPort() {
                return internalPort;
            }

            public PortItemValue getExternalPort() {
                return externalPort;
            }

            public PortItemValue getUpnpStatus() {
                return upnpStatus;
            }

            public PortItemValue getMapingStrategy() {
                return mapingStrategy;
            }

            public PortItemValue getUpnp() {
                return upnp;
            }

            /**
             * Constraint for one port field, with its choices read as a list of strings.
             * defaultValue, minLen and maxLen are boxed, so unboxing an absent one throws a
             * NullPointerException.
             */
            public static class PortItemValue {
                @SerializedName("type")
                private String type;
                @SerializedName("min_len")
                private Integer minLen;
                @SerializedName("max_len")
                private Integer maxLen;
                @SerializedName("mode")
                private String mode;
                @SerializedName("items")
                private List<String> items;
                @SerializedName("default_value")
                private Integer defaultValue;

                public String getType() {
                    return type;
                }

                public Integer getMinLen() {
                    return minLen;
                }

                public Integer getMaxLen() {
                    return maxLen;
                }

                public Integer getDefaultValue() {
                    return defaultValue;
                }

                public String getMode() {
                    return mode;
                }

                public List<String> getItems() {
                    return items;
                }
            }
        }
    }

    /**
     * Union of the keys any setting may carry. Only the keys present in a given JSON object become
     * non-null, so callers check each one before use.
     */
    public static class ItemValue {
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("min")
        private Integer min;
        @SerializedName("max")
        private Integer max;
        @SerializedName("default_value")
        private Integer defaultValue;
        @SerializedName("description")
        private String description;
        @SerializedName("mode")
        private String mode;
        /**
         * Each Ranges entry holds its own pair. For example, an entry with min_len 1 and max_len 5
         * reads back as getMinLen() 1 and getMaxLen() 5. The list itself is null when ranges is
         * absent.
         */
        @SerializedName("ranges")
        private List<Ranges> ranges;
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public Integer getMin() {
            return min;
        }

        public Integer getMax() {
            return max;
        }

        public Integer getDefaultValue() {
            return defaultValue;
        }

        public String getDescription() {
            return description;
        }

        public String getMode() {
            return mode;
        }

        public List<Ranges> getRanges() {
            return ranges;
        }

        public List<String> getItems() {
            return items;
        }

        /**
         * Same shape as ItemValue2.Ranges but a distinct class, so instances of one cannot be
         * assigned to the other.
         */
        public static class Ranges {
            @SerializedName("min_len")
            private Integer minLen;
            @SerializedName("max_len")
            private Integer maxLen;

            public Integer getMinLen() {
                return minLen;
            }

            public Integer getMaxLen() {
                return maxLen;
            }
        }
    }

    /**
     * Like ItemValue but without min and max, and with items as a nested object that holds its own
     * type and string list.
     */
    public static class ItemValue2 {
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("default_value")
        private Integer defaultValue;
        @SerializedName("description")
        private String description;
        @SerializedName("mode")
        private String mode;
        @SerializedName("ranges")
        private List<Ranges> ranges;
        @SerializedName("items")
        private Items items;

        public String getType() {
            return type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public Integer getDefaultValue() {
            return defaultValue;
        }

        public String getDescription() {
            return description;
        }

        public String getMode() {
            return mode;
        }

        public List<Ranges> getRanges() {
            return ranges;
        }

        public Items getItems() {
            return items;
        }

        /**
         * Inside ItemValue2 the simple name Ranges resolves to this nested class, not to
         * ItemValue.Ranges.
         */
        public static class Ranges {
            @SerializedName("min_len")
            private Integer minLen;
            @SerializedName("max_len")
            private Integer maxLen;

            public Integer getMinLen() {
                return minLen;
            }

            public Integer getMaxLen() {
                return maxLen;
            }
        }

        /**
         * Shadows the top-level Items inside ItemValue2. Both read type and items keys, but only
         * this one exposes getType.
         */
        public static class Items {
            @SerializedName("type")
            private String type;
            @SerializedName("items")
            private List<String> items;

            public String getType() {
                return type;
            }

            public List<String> getItems() {
                return items;
            }
        }
    }

    /**
     * DNS1 and DNS2 have identical fields yet are unrelated classes, so code handling both must
     * treat them as separate types.
     */
    public static class DNS1 {
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;

        public String getType() {
            return type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }
    }

    public static class DNS2 {
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;

        public String getType() {
            return type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }
    }

    public static class NetCardMode {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public List<String> getItems() {
            return items;
        }
    }

    /**
     * Gson fills type, min_size and max_size, but they have no getters, so only the items list can
     * be read from outside. Items here resolves to the top-level NetWorkBaseRange.Items, not
     * ItemValue2.Items.
     */
    public static class DefaultRoute {
        @SerializedName("type")
        private String type;
        @SerializedName("min_size")
        private Integer minSize;
        @SerializedName("max_size")
        private Integer maxSize;
        @SerializedName("items")
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }
    }

    /**
     * Same layout as DefaultRoute, with the same getter-only access to items.
     */
    public static class NetCardSelect {
        @SerializedName("type")
        private String type;
        @SerializedName("min_size")
        private Integer minSize;
        @SerializedName("max_size")
        private Integer maxSize;
        @SerializedName("items")
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }
    }

    /**
     * A group of strings with a type. Only items has a getter, so the type read from JSON cannot
     * be read back through this class.
     */
    public static class Items {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }
}
