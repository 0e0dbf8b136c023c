package com.dallatia.network.dallatia.function;

public class GeneralFunction {
}
