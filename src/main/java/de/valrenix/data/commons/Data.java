/*
 * Builds the CHP unit list and the fuel list for one country code and hands both out unchanged.
 */
package de.valrenix.data.commons;

import de.valrenix.data.core.CHPList;
import de.valrenix.data.core.FuelList;

import java.io.IOException;

import org.jdom2.JDOMException;

public class Data {

    private final CHPList chps;
    private final FuelList fuels;

    /**
     * Both lists parse their XML here, so a parse or I/O failure in either list aborts
     * construction.
     */
    public Data(String countryCode) throws JDOMException, IOException {

        chps = new CHPList(countryCode);
        fuels = new FuelList(countryCode);

    }

    public CHPList getCHPList() {
        return chps;
    }

    public FuelList getFuelList() {
        return fuels;
    }

}
