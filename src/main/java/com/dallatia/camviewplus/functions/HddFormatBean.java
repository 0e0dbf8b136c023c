package com.dallatia.camviewplus.functions;

/**
 * Gson bean of an asynchronous HDD query reply, {"data":{"status":n,...}}. A status other than 1
 * means the device has finished with the request.
 */
public class HddFormatBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
