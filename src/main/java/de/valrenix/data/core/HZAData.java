/*
 * Holds one main customs office as a plain value object, with an ID fixed at construction and the
 * name and address parts filled in afterwards through the setters.
 */
package de.valrenix.data.core;

import de.valrenix.data.commons.IData;

/**
 * Ein Hauptzollamt (HZA) aus der XML-Datei mit Name und Anschrift.
 */
public class HZAData implements IData {

  private String id;
  private String name;
  private String street;
  private String streetno;
  private String zip;
  private String town;

  /**
   * Only the ID is set here, so name, street, house number, zip and town stay null until their
   * setters run.
   */
  public HZAData(String id) {
    this.id = id;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  public String getStreet() {
    return street;
  }

  public String getStreetno() {
    return streetno;
  }

  public String getZip() {
    return zip;
  }

  public String getTown() {
    return town;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public void setStreetno(String streetno) {
    this.streetno = streetno;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

  public void setTown(String town) {
    this.town = town;
  }

}
