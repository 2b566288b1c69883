/*
 * Holds the technical data of one CHP unit as read by CHPList, and derives net electric power,
 * efficiencies and picture icons from it. An instance is created with its id only; all other
 * values arrive through setters. Numeric fields hold -1 when the XML value was empty, because
 * CHPList converts them with doubleValue and intValue.
 */
package de.valrenix.data.core;

import de.valrenix.data.commons.IData;
import de.valrenix.utils.Utils;

import javax.swing.ImageIcon;

public class CHPData implements IData{

    private String id;
    private String type;
    private String name;
    private String picName;

    /**
     * Compared one by one with a requested fuel id in CHPList.getByFuelID.
     */
    private String[] fuelID;

    private double elPower;
    private double auxPower;

    private double thPower;
    private double fuelPower;

    private double maxFlowTemperature;
    private double minReturnTemperature;

    private int length;
    private int width;
    private int height;
    private int weight;
    
    private boolean isBafaListed;
    private boolean ismodulating;
    private boolean hasintegratedPeakLoad;
    
    /**
     * CHPList.createObject never sets this, so it stays null until setFuelData is called.
     */
    private FuelData fuelData;

    public CHPData(String id) {
        this.id = id;
    }

    /**
     * Example: elPower 20 and auxPower 0.5 give a net power of 19.5.
     */
    public double getElNetPower() {
        return this.elPower - this.auxPower;
    }

    /**
     * Rounded to three decimals; e.g. 20 / 60 = 0.33333, times 1000 gives 333.33, which rounds to
     * 333 and becomes 0.333.
     */
    public double getElEfficiency() {
        return Math.round(this.elPower / this.fuelPower * 1000.0) / 1000.0;
    }

    /**
     * Same rounding as getElEfficiency; e.g. thPower 38 and fuelPower 60 give 633.33, which
     * becomes 0.633.
     */
    public double getThEfficiency() {
        return Math.round(this.thPower / this.fuelPower * 1000.0) / 1000.0;
    }

    /**
     * Rounds the ratio of the sum, not the sum of the rounded parts: 58 / 60 gives 0.967, while
     * 0.333 + 0.633 is 0.966.
     */
    public double getTotalEfficiency() {
        return Math.round((this.thPower + this.elPower) / this.fuelPower * 1000.0) / 1000.0;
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

    public String[] getFuelID() {
        return fuelID;
    }

    public double getElPower() {
        return elPower;
    }

    public double getAuxPower() {
        return auxPower;
    }

    public double getThPower() {
        return thPower;
    }

    public double getFuelPower() {
        return fuelPower;
    }

    public double getMaxFlowTemperature() {
        return maxFlowTemperature;
    }

    public double getMinReturnTemperature() {
        return minReturnTemperature;
    }

    public int getLength() {
        return length;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isBafaListed() {
        return isBafaListed;
    }

    public String getPicName() {
        return picName;
    }

    /**
     * The picture is looked up under /de/valrenix/data/pics/; a null picName yields a path ending
     * in "null".
     */
    public ImageIcon getPic(int x, int y) {
        String path = "/de/valrenix/data/pics/" + this.picName;
        return Utils.getScalableIcon(path, x, y);
    }

    /**
     * Uses the same resource path as getPic; only the Utils method that builds the icon differs.
     */
    public ImageIcon getScaledPic(int frameWidth, int frameHeight) {
        String path = "/de/valrenix/data/pics/" + this.picName;
        return Utils.getScaledIcon(path, frameWidth, frameHeight);
    }

    /**
     * Changing the id after the object is stored in an ElementList does not re-key the map, so
     * getById keeps finding it under the old id.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFuelID(String[] fuelID) {
        this.fuelID = fuelID;
    }

    public void setElPower(double elPower) {
        this.elPower = elPower;
    }

    public void setAuxPower(double auxPower) {
        this.auxPower = auxPower;
    }

    public void setThPower(double thPower) {
        this.thPower = thPower;
    }

    public void setFuelPower(double fuelPower) {
        this.fuelPower = fuelPower;
    }

    public void setMaxFlowTemperature(double maxFlowTemperature) {
        this.maxFlowTemperature = maxFlowTemperature;
    }

    public void setMinReturnTemperature(double minReturnTemperature) {
        this.minReturnTemperature = minReturnTemperature;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBafaListed(boolean isBafaListed) {
        this.isBafaListed = isBafaListed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    /**
     * @return the weight
     */
    public int getWeight() {
        return weight;
    }

    /**
     * @param weight the weight to set
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * @return the fuelData
     */
    public FuelData getFuelData() {
        return fuelData;
    }

    /**
     * @param fuelData the fuelData to set
     */
    public void setFuelData(FuelData fuelData) {
        this.fuelData = fuelData;
    }

    /**
     * @return the ismodulating
     */
    public boolean isIsmodulating() {
        return ismodulating;
    }

    /**
     * @return the hasintegratedPeakLoad
     */
    public boolean isHasintegratedPeakLoad() {
        return hasintegratedPeakLoad;
    }

    /**
     * @param ismodulating the ismodulating to set
     */
    public void setModulating(boolean ismodulating) {
        this.ismodulating = ismodulating;
    }

    /**
     * @param hasintegratedPeakLoad the hasintegratedPeakLoad to set
     */
    public void setHasintegratedPeakLoad(boolean hasintegratedPeakLoad) {
        this.hasintegratedPeakLoad = hasintegratedPeakLoad;
    }

}
