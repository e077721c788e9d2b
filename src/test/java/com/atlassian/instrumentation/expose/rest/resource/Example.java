/*
 * Builds three sample instruments and prints the JSON of an InstrumentsBean holding them. It then
 * parses that JSON back into an InstrumentsBean and prints it again, so comparing the two lines
 * shows whether a round trip keeps the data. Counter holds a fixed name and value, and Timer adds
 * an invocation count and milliseconds so that it is also an OpInstrument.
 */
package com.atlassian.instrumentation.expose.rest.resource;

import com.atlassian.instrumentation.Instrument;
import com.atlassian.instrumentation.operations.OpInstrument;
import com.google.common.collect.Lists;

import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Prints the JSON of its own instruments and reads it back
 */
public class Example
{
    static List<Instrument> instruments()
    {
        // Returns a mutable list, which the test clears after building a bean. The order is hits,
        // sql, users, and sql is the only OpInstrument.
        return Lists.newArrayList(new Counter("hits", 42), new Timer("sql", 7, 3, 120), new Counter("users", 5));
    }

    public static void main(String[] args) throws Exception
    {
        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(new InstrumentsBean(instruments()));
        System.out.println(json);
        System.out.println(mapper.writeValueAsString(mapper.readValue(json, InstrumentsBean.class)));
    }
}

class Counter implements Instrument
{
    final String name;
    final long value;

    Counter(String name, long value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public long getValue()
    {
        return value;
    }
}

class Timer extends Counter implements OpInstrument
{
    final long invocationCount;
    final long millisecondsTaken;

    Timer(String name, long value, long invocationCount, long millisecondsTaken)
    {
        super(name, value);
        this.invocationCount = invocationCount;
        this.millisecondsTaken = millisecondsTaken;
    }

    public long getInvocationCount()
    {
        return invocationCount;
    }

    public long getMillisecondsTaken()
    {
        return millisecondsTaken;
    }
}
