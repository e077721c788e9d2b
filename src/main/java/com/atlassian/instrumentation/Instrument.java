package com.atlassian.instrumentation;

/**
 * A named value to expose via REST
 */
public interface Instrument
{
    String getName();

    long getValue();
}
