/*
 * Field-less; only the presence of StorageUnformatted is carried by it.
 */
package com.dallatia.network.dallatia.bean.pushtype;

public class StorageUnformattedBean {
}
