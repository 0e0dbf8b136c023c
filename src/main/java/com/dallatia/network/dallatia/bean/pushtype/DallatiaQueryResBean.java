/*
 * Splits a query reply into its Default and Filter objects. The JSON key Default is a Java
 * keyword, hence the field name defaultBean.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.dallatia.network.dallatia.bean.pushtype.query.DefaultBean;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.google.gson.annotations.SerializedName;

public class DallatiaQueryResBean {

    @SerializedName("Default")
    public DefaultBean defaultBean;
    @SerializedName("Filter")
    public FilterBean filter;
}
