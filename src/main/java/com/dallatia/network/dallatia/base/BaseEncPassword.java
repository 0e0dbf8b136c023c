/*
 * Gson-mapped holder for an encrypted password made of cipher text, a peer key and a sequence
 * number. Strings default to empty, and two instances are equal only when all three fields match.
 */
package com.dallatia.network.dallatia.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class BaseEncPassword implements Serializable {

    @SerializedName("cipher")
    public String cipher = "";

    @SerializedName("peer_key")
    public String peerKey = "";

    @SerializedName("seq")
    public int seq;

    /**
     * Objects.equals tolerates null strings, which Gson can set when the JSON holds null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseEncPassword that = (BaseEncPassword) o;
        return seq == that.seq && Objects.equals(cipher, that.cipher) && Objects.equals(peerKey, that.peerKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cipher, seq, peerKey);
    }
}
