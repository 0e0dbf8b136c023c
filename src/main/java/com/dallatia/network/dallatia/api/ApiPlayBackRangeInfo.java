package com.dallatia.network.dallatia.api;

public class ApiPlayBackRangeInfo {
}
