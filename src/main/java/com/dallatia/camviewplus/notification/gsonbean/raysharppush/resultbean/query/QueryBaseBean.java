/*
 * Pairs a message type string with a query result bean in public fields that are read and written
 * directly. It also declares greenDAO's PropertyConverter interface, whose two methods here each
 * return null.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * @Description:报警消息通用类
 */
public class QueryBaseBean implements PropertyConverter {
    public String msgType;
    public DallatiaQueryResBean data;

    @Override
    public Object convertToEntityProperty(Object databaseValue) {
        return null;
    }
    @Override
    public Object convertToDatabaseValue(Object entityProperty) {
        return null;
    }
}
