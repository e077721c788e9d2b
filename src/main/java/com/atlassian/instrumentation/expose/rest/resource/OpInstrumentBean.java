/*
 * Extends the instrument snapshot with an operation's invocation count and time taken, so its JSON
 * carries four fields: name, value, invocationCount and millisecondsTaken.
 */
package com.atlassian.instrumentation.expose.rest.resource;

import com.atlassian.instrumentation.operations.OpInstrument;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * OpInstrument bean to expose via REST
 */
public class OpInstrumentBean extends InstrumentBean
{
    @JsonProperty long invocationCount;
    @JsonProperty long millisecondsTaken;

    /* POJO Mapper Constructor */
    public OpInstrumentBean() {}

    public OpInstrumentBean(OpInstrument opInstrument)
    {
        // The superclass constructor fills name and value, so only the two operation fields are
        // copied here.
        super(opInstrument);
        this.invocationCount = opInstrument.getInvocationCount();
        this.millisecondsTaken = opInstrument.getMillisecondsTaken();
    }
}
