/*
 * Lets a caller supply its own parsing of a response string into a BaseResponseBean for a given
 * Type.
 */
package com.dallatia.network.dallatia.api;

import com.dallatia.network.dallatia.base.BaseResponseBean;

import java.lang.reflect.Type;

/**
 * 有时候ResponseBody中间的结构会有所不同 所以这个接口用于自定义结构来解析
 */
public interface IResponseConverter<T> {
    BaseResponseBean<T> convertBean(String response, Type type);
}
