/*
 * Loads the fuels for one country code from a classpath XML resource and builds one FuelData per
 * child element. It filters fuels by type and offers the gas and oil fuels, gas first, as the CHP
 * fuel selection, also as a combo box model of names.
 */
package de.valrenix.data.core;

import de.valrenix.data.commons.ElementList;

import java.io.IOException;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;

import org.jdom2.Element;
import org.jdom2.JDOMException;

public class FuelList extends ElementList<FuelData> {

    public FuelList(String countryCode) throws JDOMException, IOException {
        // For example, "DE" reads /de/valrenix/data/xml/fuels_DE.xml.
        super(FuelList.class.getResourceAsStream("/de/valrenix/data/xml/fuels_" + countryCode + ".xml"));
    }

    @Override
    protected FuelData createObject(Element element) {

        // All child tags read here must exist, or getValue on a null child throws and the whole
        // list fails to load.
        FuelData fuel = new FuelData(element.getAttributeValue("id"));
        fuel.setName(element.getChild("name").getValue());
        fuel.setType(element.getChild("type").getValue());
        fuel.setUnit(element.getChild("unit").getValue());
        fuel.setUnittax(element.getChild("unittax").getValue());
        fuel.setLowercaloricvalue(this.doubleValue(element.getChild("lowercaloricvalue").getValue()));
        fuel.setHigherheatingvalue(this.doubleValue(element.getChild("higherheatingvalue").getValue()));
        fuel.setDensity(this.doubleValue(element.getChild("density").getValue()));
        fuel.setTaxreimbafa(this.doubleValue(element.getChild("taxreimbafa").getValue()));
        fuel.setTaxreimb(this.doubleValue(element.getChild("taxreimb").getValue()));
        fuel.setEmissionfactor(this.doubleValue(element.getChild("emissionfactor").getValue()));
        fuel.setIsFossilFuel(this.booleanValue(element.getChild("isfossilfuel").getValue()));

        return fuel;
    }

    /**
     * Gas fuels come first, then oil fuels, each in document order; fuels of any other type are
     * left out.
     */
    public ArrayList<FuelData> getListForCHP() {
        ArrayList<FuelData> listing = new ArrayList<>();
        listing.addAll(this.getListByType("gas"));
        listing.addAll(this.getListByType("oil"));
        return listing;
    }

    /**
     * Exact, case-sensitive comparison with the type text.
     */
    public ArrayList<FuelData> getListByType(String type) {
        ArrayList<FuelData> listing = new ArrayList<>();
        for (FuelData fData : this.getElementList()) {
            if (fData.getType().equals(type)) {
                listing.add(fData);
            }
        }
        return listing;
    }

    public DefaultComboBoxModel getCHPFuelCBModel() {
        return this.getCBModelByElements(this.getListForCHP());
    }

}
