/*
 * Splits a list of instruments into two immutable lists of REST beans: operation instruments
 * become OpInstrumentBeans and all others become InstrumentBeans. The list constructor runs a type
 * predicate and its negation over the same input, so each element lands in exactly one list. The
 * no-argument constructor leaves both fields null for the JSON mapper to fill.
 */
package com.atlassian.instrumentation.expose.rest.resource;

import com.atlassian.instrumentation.Instrument;
import com.atlassian.instrumentation.operations.OpInstrument;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Collects Instruments into transform beans to expose via REST
 */
public class InstrumentsBean
{
    @JsonProperty List<InstrumentBean> instruments;
    @JsonProperty List<OpInstrumentBean> opInstruments;

    /* POJO Mapper Constructor */
    public InstrumentsBean() {}

    public InstrumentsBean(List<Instrument> instruments)
    {
        this.instruments = instrumentBeans(instruments);
        this.opInstruments = opInstrumentBeans(instruments);
    }

    private List<OpInstrumentBean> opInstrumentBeans(List<Instrument> instruments)
    {
        // The filter is lazy; ImmutableList.copyOf below walks it once and copies the result, so
        // later changes to the input list don't reach the bean.
        final Iterable<Instrument> onlyOpInstruments = Iterables.filter(instruments, OP_INSTRUMENT_PREDICATE);
        // Transform to rest-able objects
        return ImmutableList.copyOf(Iterables.transform(onlyOpInstruments, new Function<Instrument,OpInstrumentBean>()
        {
            @Override
            public OpInstrumentBean apply(Instrument instrument)
            {
                // This cast can't fail, because only elements passing OP_INSTRUMENT_PREDICATE
                // reach it.
                return new OpInstrumentBean((OpInstrument) instrument);
            }
        }));
    }

    private List<InstrumentBean> instrumentBeans(List<Instrument> instruments)
    {
        // The negated predicate keeps every OpInstrument out of this list.
        final Iterable<Instrument> onlyVanillaInstruments = Iterables.filter(instruments, Predicates.not(OP_INSTRUMENT_PREDICATE));
        // Transform to rest-able objects
        return ImmutableList.copyOf(Iterables.transform(onlyVanillaInstruments, new Function<Instrument,InstrumentBean>()
        {
            @Override
            public InstrumentBean apply(Instrument instrument)
            {
                return new InstrumentBean(instrument);
            }
        }));
    }


    /**
     * A predicate that is 'true' for any OpInstrument
     */
    private static final Predicate<Instrument> OP_INSTRUMENT_PREDICATE = new Predicate<Instrument>()
    {
        @Override
        public boolean apply(Instrument instrument)
        {
            // instanceof is false for null, so a null element would go to the plain instrument
            // list.
            return instrument instanceof OpInstrument;
        }
    };
}
