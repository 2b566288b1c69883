/*
 * Holds the data of one fuel as read by FuelList: units, heating values, density, tax relief
 * amounts, emission factor and a fossil flag. Its only derived value is the ratio of the higher to
 * the lower heating value. Values are set after construction with the id.
 */
package de.valrenix.data.core;

import de.valrenix.data.commons.IData;

public class FuelData implements IData{

    private String id;
    private String name;
    /**
     * FuelList filters on this text, e.g. "gas" and "oil".
     */
    private String type;
    private String unit;            // Einheit an der Zapfsäule
    private String unittax;         // Für die zugehörige Steuer
    private double lowercaloricvalue;       // Hi in kWh, alle Einheiten inkl.
    private double higherheatingvalue;      // Hs in kWh, alle Einheiten inkl.
    private double density;                 // [kg, kg, l, l, m3, m3]
    private double taxreimbafa;             // Energiesteuerentlastungsbetrag pro kWh Hi [€]
    private double taxreimb;                // Energiesteuerentlastungsbetrag pro kWh Hi [€]
    private double emissionfactor;
    private boolean isFossilFuel;

    public FuelData(String id) {
        this.id = id;
    }

    /**
     * Rounded to two decimals; e.g. 11.46 / 10.35 = 1.10725, times 100 gives 110.725, which rounds
     * to 111 and becomes 1.11; a stored -1 from an empty value makes the ratio negative.
     */
    public double getFractionHsHi() {
        return Math.round((this.higherheatingvalue / this.lowercaloricvalue) * 100.0) / 100.0;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnittax() {
        return unittax;
    }

    public double getLowercaloricvalue() {
        return lowercaloricvalue;
    }

    public double getHigherheatingvalue() {
        return higherheatingvalue;
    }

    public double getDensity() {
        return density;
    }

    public double getTaxreimbafa() {
        return taxreimbafa;
    }

    public double getTaxreimb() {
        return taxreimb;
    }

    public double getEmissionfactor() {
        return emissionfactor;
    }

    public boolean isIsFossilFuel() {
        return isFossilFuel;
    }

    /**
     * Like CHPData.setId, this does not re-key an ElementList that already holds the object.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnittax(String unittax) {
        this.unittax = unittax;
    }

    public void setLowercaloricvalue(double lowercaloricvalue) {
        this.lowercaloricvalue = lowercaloricvalue;
    }

    public void setHigherheatingvalue(double higherheatingvalue) {
        this.higherheatingvalue = higherheatingvalue;
    }

    public void setDensity(double density) {
        this.density = density;
    }

    public void setTaxreimbafa(double taxreimbafa) {
        this.taxreimbafa = taxreimbafa;
    }

    public void setTaxreimb(double taxreimb) {
        this.taxreimb = taxreimb;
    }

    public void setEmissionfactor(double emissionfactor) {
        this.emissionfactor = emissionfactor;
    }

    public void setIsFossilFuel(boolean isFossilFuel) {
        this.isFossilFuel = isFossilFuel;
    }

}
