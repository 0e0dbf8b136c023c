package com.dallatia.network.dallatia.base;

/**
 * Data of a request or reply that carries no fields of its own.
 */
public class NoAttributeBean {
}
