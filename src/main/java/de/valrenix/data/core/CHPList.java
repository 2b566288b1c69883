/*
 * Loads the CHP units for one country code from a classpath XML resource and maps each child
 * element to a CHPData. It adds filters by fuel id and by type, and a name combo box model for the
 * units that use one fuel.
 */
package de.valrenix.data.core;

import de.valrenix.data.commons.ElementList;

import java.io.IOException;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;

import org.jdom2.Element;
import org.jdom2.JDOMException;

public class CHPList extends ElementList<CHPData> {

    public CHPList(String countryCode) throws JDOMException, IOException {
                
       // The path is built from the code, e.g. "DE" gives /de/valrenix/data/xml/chpUnits_DE.xml;
       // an unknown code gives a null stream from getResourceAsStream.
       super(CHPList.class.getResourceAsStream("/de/valrenix/data/xml/chpUnits_" + countryCode + ".xml"));

    }

    @Override
    protected CHPData createObject(Element element) {

        // The id attribute becomes the map key; if the attribute is missing, the id is null.
        CHPData chp = new CHPData(element.getAttributeValue("id"));

        // Every child read below must exist: getChild returns null for a missing one, getValue
        // then throws NullPointerException, and loading stops for the whole list.
        chp.setName(element.getChild("name").getValue());
        chp.setType(element.getChild("type").getValue());
        // Each child of the fuels element adds its text as one fuel id, in document order.
        chp.setFuelID(this.getElements(element.getChild("fuels").getChildren()));
        chp.setElPower(this.doubleValue(element.getChild("elpower").getValue()));
        chp.setAuxPower(this.doubleValue(element.getChild("auxpower").getValue()));
        chp.setThPower(this.doubleValue(element.getChild("thpower").getValue()));
        chp.setFuelPower(this.doubleValue(element.getChild("fuelpower").getValue()));
        chp.setMaxFlowTemperature(this.doubleValue(element.getChild("maxflowtemp").getValue()));
        chp.setMinReturnTemperature(this.doubleValue(element.getChild("minreturntemp").getValue()));
        chp.setLength(this.intValue(element.getChild("length").getValue()));
        chp.setWidth(this.intValue(element.getChild("width").getValue()));
        chp.setHeight(this.intValue(element.getChild("height").getValue()));
        chp.setWeight(this.intValue(element.getChild("weight").getValue()));
        // Tag names are case-sensitive and spelled differently from the fields; each boolean is
        // false unless its text is "true".
        chp.setBafaListed(this.booleanValue(element.getChild("isBAFAListed").getValue()));
        chp.setModulating(this.booleanValue(element.getChild("ismodulating").getValue()));
        chp.setHasintegratedPeakLoad(this.booleanValue(element.getChild("hasintegratedPeakLoad").getValue()));
        chp.setPicName(element.getChild("picname").getValue());

        return chp;

    }

    /**
     * Keeps document order; a unit that lists the same fuel id twice is added twice.
     */
    public ArrayList<CHPData> getByFuelID(String fuelID) {

        ArrayList<CHPData> byFuel = new ArrayList<>();

        for (CHPData chp : this.getElementList()) {

            String[] fuels = chp.getFuelID();

            for (String fuel : fuels) {

                if (fuel.equals(fuelID)) {

                    byFuel.add(chp);

                }

            }

        }

        return byFuel;

    }
    
    public DefaultComboBoxModel getCBModelByFuelID(String fuelID) {
        return getCBModelByElements(this.getByFuelID(fuelID));
    }

    /**
     * Exact, case-sensitive match on the type text.
     */
    public ArrayList<CHPData> getByType(String type) {

        ArrayList<CHPData> byType = new ArrayList<>();

        for (CHPData chp : this.getElementList()) {

            if (chp.getType().equals(type)) {

                byType.add(chp);

            }

        }

        return byType;
    }
}
