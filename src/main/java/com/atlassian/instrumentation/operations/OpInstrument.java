package com.atlassian.instrumentation.operations;

import com.atlassian.instrumentation.Instrument;

/**
 * An Instrument of an operation
 */
public interface OpInstrument extends Instrument
{
    long getInvocationCount();

    long getMillisecondsTaken();
}
