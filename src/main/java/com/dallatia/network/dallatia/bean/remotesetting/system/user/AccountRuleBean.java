/*
 * Read-only Gson model of account rules holding one password rule: a special string and three
 * integers, character_combinations_num, ax_length and in_length.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

public class AccountRuleBean {

    @SerializedName("password")
    private PasswordRule password;

    public PasswordRule getPassword() {
        return password;
    }

    /**
     * All three integers are boxed, so a missing key gives null rather than zero and must be
     * checked before use in arithmetic or comparisons.
     */
    public static class PasswordRule {

        @SerializedName("special")
        private String special;
        @SerializedName("character_combinations_num")
        private Integer characterCombinationsNum;
        @SerializedName("ax_length")
        private Integer axLength;
        @SerializedName("in_length")
        private Integer inLength;

        public String getSpecial() {
            return special;
        }

        public Integer getCharacterCombinationsNum() {
            return characterCombinationsNum;
        }

        public Integer getAxLength() {
            return axLength;
        }

        public Integer getInLength() {
            return inLength;
        }
    }
}
