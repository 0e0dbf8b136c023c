/*
 * Holds the app-wide product config in a public static field; initProduct fills it with
 * PolloConnectProduct only while it is null.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ProductUtil {

    public static BaseAppProduct appConfig;

    public static void initProduct() {
        if (appConfig == null) {
            appConfig = new PolloConnectProduct();
        }
    }
}
