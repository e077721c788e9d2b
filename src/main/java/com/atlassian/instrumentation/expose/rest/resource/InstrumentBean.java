/*
 * Snapshots an Instrument's name and value into fields Jackson serializes; the empty constructor
 * lets the mapper rebuild one when reading JSON.
 */
package com.atlassian.instrumentation.expose.rest.resource;

import com.atlassian.instrumentation.Instrument;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Instrument bean to expose via REST
 */
public class InstrumentBean
{
    @JsonProperty String name;
    @JsonProperty long value;

    /* POJO Mapper Constructor */
    public InstrumentBean() {}

    public InstrumentBean(Instrument instrument)
    {
        this.name = instrument.getName();
        this.value = instrument.getValue();
    }
}
