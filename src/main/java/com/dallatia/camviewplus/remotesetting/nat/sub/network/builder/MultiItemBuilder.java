/*
 * Creates the row models of a remote-settings list by setting key: a static table maps each key to
 * one MultiItemHandler constant, and each public method looks the key up and hands its other
 * arguments to the same-named build method of that constant. A handler builds only its own kind of
 * row, so the key and the method called must agree. A mismatched pair, or a key absent from the
 * table, yields null rather than a row, and callers see no other sign of the miss.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.builder;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;

import java.util.HashMap;
import java.util.Map;

public class MultiItemBuilder {
    /**
     * Filled once in the static initializer and only read afterwards in the code shown; any key
     * not present here falls back to EMPTY.
     */
    private static final Map<String, MultiItemStrategy> MULTI_ITEM_MAP = new HashMap<>();

    static {
        // Several keys share one handler, so the key only chooses the row kind: "gateway" and
        // "dns1" both give tips rows, while "dhcp" and "p2p" both give switch rows.
        MULTI_ITEM_MAP.put("dhcp", MultiItemHandler.SWITCH_ITEM);
        MULTI_ITEM_MAP.put("ip_address", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("subnet_mask", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("gateway", MultiItemHandler.EDIT_TIPS_ITEM);
        // The only key mapped to the two-field handler, so buildMultiDoubleItem returns a row for
        // "ipv6_address" alone.
        MULTI_ITEM_MAP.put("ipv6_address", MultiItemHandler.EDIT_DOUBLE_ITEM);
        MULTI_ITEM_MAP.put("ipv6_gateway", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("dhcpv6", MultiItemHandler.SWITCH_ITEM);
        MULTI_ITEM_MAP.put("dns1", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("dns2", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("ipv6_dns1", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("ipv6_dns2", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("main_multicast_enable", MultiItemHandler.SWITCH_ITEM);
        MULTI_ITEM_MAP.put("main_multicast_address", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("main_multicast_port", MultiItemHandler.EDIT_TIPS_ITEM);
        // Keys carry no section prefix, so a generic key such as "enable" resolves to the switch
        // handler wherever it is used; a second put with an existing key would silently replace
        // the earlier handler.
        MULTI_ITEM_MAP.put("enable", MultiItemHandler.SWITCH_ITEM);
        MULTI_ITEM_MAP.put("username", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("password", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("email_enable", MultiItemHandler.SWITCH_ITEM);
        MULTI_ITEM_MAP.put("encryption", MultiItemHandler.SPINNER_ITEM);
        MULTI_ITEM_MAP.put("smtp_port", MultiItemHandler.EDIT_TIPS_ITEM);
        // "sender" is the only key mapped to EDIT_ITEM, so buildMultiEditItem yields a row only
        // for it.
        MULTI_ITEM_MAP.put("sender", MultiItemHandler.EDIT_ITEM);
        MULTI_ITEM_MAP.put("smtp_server", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("recvemail_1", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("recvemail_2", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("recvemail_3", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("interval_time", MultiItemHandler.SPINNER_ITEM);
        MULTI_ITEM_MAP.put("p2p", MultiItemHandler.SWITCH_ITEM);
        MULTI_ITEM_MAP.put("external_ip", MultiItemHandler.EDIT_TIPS_ITEM);
        MULTI_ITEM_MAP.put("forward_port", MultiItemHandler.SWITCH_ITEM);
    }

    /**
     * Null object for lookup misses: every method returns null, so an unknown key, or a null key
     * (HashMap.get answers null), gives a null row instead of a NullPointerException.
     */
    private static MultiItemStrategy EMPTY = new MultiItemStrategy() {
        @Override
        public <V1, V2> BaseMultiItem buildMultiDoubleItem(int index, String title, V1 firstValue, V2 secondValue, boolean disable, int inputLength, int inputType, int regexType) {
            return null;
        }

        @Override
        public <V> BaseMultiItem buildMultiEditItem(int index, String title, V t, boolean disable, int inputLength, int inputType) {
            return null;
        }

        @Override
        public <V> BaseMultiItem buildMultiPassWordItem(int index, String title, V t, boolean disable, int inputLength, int inputType) {
            return null;
        }

        @Override
        public <V> BaseMultiItem buildMultiSwitchItem(int index, String title, V t) {
            return null;
        }

        @Override
        public <V> BaseMultiItem buildMultiTipsItem(int index, String title, V t, boolean disable, int inputLength, int inputType, int regexType, boolean imeActionDone) {
            return null;
        }

        @Override
        public <V> BaseMultiItem buildMultiSpinnerItem(int index, String title, V t, boolean disable, int defValue) {
            return null;
        }
    };


    /**
     * Look up, swap in EMPTY on a miss, then delegate; the other dispatch methods below repeat
     * these three steps for their own row kind.
     */
    public static <V> BaseMultiItem buildMultiEditItem(String key, int index, String title, V t, boolean disable, int inputLength, int inputType) {
        MultiItemStrategy strategy = MULTI_ITEM_MAP.get(key);
        if (strategy == null) strategy = EMPTY;
        return strategy.buildMultiEditItem(index, title, t, disable, inputLength, inputType);
    }

    public static <V> BaseMultiItem buildMultiPassWordItem(String key, int index, String title, V t, boolean disable, int inputLength, int inputType) {
        MultiItemStrategy strategy = MULTI_ITEM_MAP.get(key);
        if (strategy == null) strategy = EMPTY;
        return strategy.buildMultiPassWordItem(index, title, t, disable, inputLength, inputType);
    }

    public static <V> BaseMultiItem buildMultiSwitchItem(String key, int index, String title, V t) {
        MultiItemStrategy strategy = MULTI_ITEM_MAP.get(key);
        if (strategy == null) strategy = EMPTY;
        return strategy.buildMultiSwitchItem(index, title, t);
    }

    /**
     * Shorter overload that passes imeActionDone as false to the full version below.
     */
    public static <V> BaseMultiItem buildMultiTipsItem(String key, int index, String title, V t, boolean disable, int inputLength, int inputType, int regexType) {
        return buildMultiTipsItem(key, index, title, t, disable, inputLength, inputType, regexType, false);
    }

    /**
     * Trace: "dns1" maps to EDIT_TIPS_ITEM and yields a tips row; "dhcp" maps to SWITCH_ITEM,
     * whose tips method is the enum's null default, so the result is null.
     */
    public static <V> BaseMultiItem buildMultiTipsItem(String key, int index, String title, V t, boolean disable, int inputLength, int inputType, int regexType, boolean imeActionDone) {
        MultiItemStrategy strategy = MULTI_ITEM_MAP.get(key);
        if (strategy == null) strategy = EMPTY;
        return strategy.buildMultiTipsItem(index, title, t, disable, inputLength, inputType, regexType, imeActionDone);
    }

    public static <V1, V2> BaseMultiItem buildMultiDoubleItem(String key, int index, String title, V1 v1, V2 v2, boolean disable, int inputLength, int inputType, int regexType) {
        MultiItemStrategy strategy = MULTI_ITEM_MAP.get(key);
        if (strategy == null) strategy = EMPTY;
        return strategy.buildMultiDoubleItem(index, title, v1, v2, disable, inputLength, inputType, regexType);
    }

    /**
     * Only "encryption" and "interval_time" reach the spinner handler, and t must be a
     * List<String> because that handler casts it.
     */
    public static <V> BaseMultiItem buildMultiSpinnerItem(String key, int index, String title, V t, boolean disable, int defValue) {
        MultiItemStrategy strategy = MULTI_ITEM_MAP.get(key);
        if (strategy == null) strategy = EMPTY;
        return strategy.buildMultiSpinnerItem(index, title, t, disable, defValue);
    }
}
