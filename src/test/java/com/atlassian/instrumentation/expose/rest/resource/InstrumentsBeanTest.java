/*
 * Checks InstrumentsBean's JSON against a fixed expected string, comparing parsed trees so that
 * field order and whitespace don't matter.
 */
package com.atlassian.instrumentation.expose.rest.resource;

import static org.junit.Assert.assertEquals;

import com.atlassian.instrumentation.Instrument;

import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class InstrumentsBeanTest
{
    /**
     * The expected form of Example.instruments(): the plain counters in input order under
     * instruments, and the one OpInstrument (sql) under opInstruments.
     */
    private static final String JSON = "{\"instruments\":[{\"name\":\"hits\",\"value\":42},{\"name\":\"users\",\"value\":5}],\"opInstruments\":[{\"name\":\"sql\",\"value\":7,\"invocationCount\":3,\"millisecondsTaken\":120}]}";

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void splitsInOrderAsASnapshot() throws Exception
    {
        List<Instrument> instruments = Example.instruments();
        InstrumentsBean bean = new InstrumentsBean(instruments);
        // Clearing the source list after construction must not change the output, so the bean has
        // to keep its own copy.
        instruments.clear();
        assertEquals(mapper.readTree(JSON), mapper.readTree(mapper.writeValueAsString(bean)));
    }

    @Test
    public void readsBack() throws Exception
    {
        String json = mapper.writeValueAsString(mapper.readValue(JSON, InstrumentsBean.class));
        assertEquals(mapper.readTree(JSON), mapper.readTree(json));
    }

    @Test(expected = NullPointerException.class)
    public void nullListFails()
    {
        new InstrumentsBean(null);
    }
}
