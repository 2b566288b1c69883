package de.valrenix.data.core;

import de.valrenix.data.commons.ElementList;

import java.io.IOException;

import org.jdom2.Element;
import org.jdom2.JDOMException;

/**
 * Liste der HZA-Daten aus der XML-Datei.
 */
public class HZAList extends ElementList<HZAData> {
  /**
   * Der Kostruktor. Er baut die HZAListe aus der XML Datei auf.
   * 
   * @throws JDOMException JDOMException
   * @throws IOException IOException
   */
  public HZAList() throws JDOMException, IOException {
    // The list is read from the classpath resource, so the XML must be packaged alongside the
    // classes.
    super(HZAList.class.getResourceAsStream("/de/valrenix/data/xml/hzaList.xml"));
  }

  @Override
  protected HZAData createObject(Element element) {
    // Every element needs an "id" attribute and the children name, street, streetno, zip and town.
    // getChild returns null for a missing child, which fails here.
    HZAData hzaData = new HZAData(element.getAttributeValue("id"));
    hzaData.setName(element.getChild("name").getValue());
    hzaData.setStreet(element.getChild("street").getValue());
    hzaData.setStreetno(element.getChild("streetno").getValue());
    hzaData.setZip(element.getChild("zip").getValue());
    hzaData.setTown(element.getChild("town").getValue());
    return hzaData;
  }
}
