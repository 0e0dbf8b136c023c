package com.dallatia.network.retrofit.request;

/**
 * Base of the request parameter objects that ApiImpl serializes with Gson into a JSON body.
 */
public class BaseRequestParam {
}
