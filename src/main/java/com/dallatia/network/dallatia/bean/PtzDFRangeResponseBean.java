package com.dallatia.network.dallatia.bean;

/**
 * Empty response class with no fields; Gson ignores every key it receives.
 */
public class PtzDFRangeResponseBean {
}
