/*
 * Parses an XML stream with JDOM and turns each child of the root element into one entry through
 * the subclass's createObject. Entries are kept by id in document order. All lookups, name arrays
 * and Swing combo box models are derived from that one map. Subclasses supply the stream and the
 * element-to-object mapping, and convert element text with the shared helpers.
 */
package de.valrenix.data.commons;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public abstract class ElementList<T extends IData> {

    /**
     * Keys are IData ids; insertion order follows the XML, and every list, name array and model
     * built from it keeps that order.
     */
    protected LinkedHashMap<String, T> elements;

    public ElementList(InputStream xmldata) throws JDOMException, IOException {

        SAXBuilder parser = new SAXBuilder();
        // do not resolve external entities or DTDs
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // Malformed XML makes build throw JDOMException, which leaves the constructor and aborts
        // the whole list.
        Document doc = parser.build(xmldata);

        this.elements = new LinkedHashMap<>();

        // createObject is called from this constructor, before any subclass field initializers
        // run, so implementations must not depend on subclass fields.
        List<Element> children = doc.getRootElement().getChildren();

        for (Element e: children) {

            T obj = createObject(e);
            // A null result skips the element without adding it.
            if (obj != null) {
                // A duplicate id replaces the earlier object but keeps the position where that id
                // first appeared.
                elements.put(obj.getId(), obj);
            }

        }

    }


    protected String[] keyArray() {
        return this.elements.keySet().toArray(new String[this.elements.size()]);
    }

    protected abstract T createObject(Element element);

    /**
     * Shallow copy: callers may change the returned map without touching this list, but the
     * entries themselves are shared.
     */
    public LinkedHashMap<String, T> getElementMap() {
        return new LinkedHashMap<>(elements);
    }

    public ArrayList<T> getElementList() {
        return new ArrayList<>(elements.values());
    }

    public T getById(String id) {
        return elements.get(id);
    }

    /**
     * Index i holds the name of the i-th entry of getElementList, so both arrays line up.
     */
    public String[] getAllNames() {
        String[] names = new String[getElementList().size()];
        for (int i = 0; i < getElementList().size(); i++) {
            names[i] = getElementList().get(i).getName();
        }
        return names;
    }
    
    /**
     * Every id must be present, because a missing id makes get return null and getName then throws
     * NullPointerException.
     */
    public String[] nameArrayByIDs(String[] id) {
        String[] names = new String[id.length];
        for (int i = 0; i < id.length; i++) {
            names[i] = elements.get(id[i]).getName();
        }
        return names;
    }

    /**
     * An unknown id adds a null entry instead of failing, so the result always has id.length
     * elements.
     */
    public ArrayList<T> objectListByIDs(String[] id) {
        ArrayList<T> obj = new ArrayList<>();
        for (String actID : id) {
            obj.add(this.getById(actID));
        }
        return obj;
    }

    /**
     * The scan has no early exit, so when several entries share a name the last one in document
     * order wins; null if none matches.
     */
    public T getObjectByName(String name){
        T obj= null;
        for(T t: getElementList()){
            if(t.getName().equals(name)) obj= t;
        }
        return obj;
    }
    
    /**
     * The model holds names, not objects; a selected name can be mapped back with getObjectByName.
     */
    public DefaultComboBoxModel getCBModelByElements(ArrayList<T> elementList) {
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        for (T e: elementList) {
            model.addElement(e.getName());
        }
        return model;
    }

    public DefaultComboBoxModel getCBModelByElements() {
        return this.getCBModelByElements(this.getElementList());
    }

    /**
     * Returns the text of each given element, in order, for list-valued children such as a unit's
     * fuel ids.
     */
    public String[] getElements(List<Element> children) {

        String[] values = new String[children.size()];

        for (int i = 0; i < children.size(); i++) {
            Element child = children.get(i);
            values[i] = child.getValue();
        }

        return values;

    }

    /**
     * -1 marks an empty value, e.g. "" gives -1 and "12.5" gives 12.5; non-numeric text throws
     * NumberFormatException.
     */
    protected double doubleValue(String txt) {
        if (!txt.isEmpty()) {
            return Double.parseDouble(txt);
        }
        return -1;
    }

    /**
     * Same -1 rule as doubleValue, but parseInt does not trim, so surrounding spaces also throw
     * NumberFormatException.
     */
    protected int intValue(String txt) {
        if (!txt.isEmpty()) {
            return Integer.parseInt(txt);
        }
        return -1;
    }

    /**
     * Only "true" in any letter case gives true; empty or other text gives false.
     */
    protected boolean booleanValue(String txt) {
        return Boolean.parseBoolean(txt);
    }

}
