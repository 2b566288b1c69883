/*
 * Checks the German catalogue that Data loads from the shipped files: the unit and fuel lists,
 * lookups by ID, name, fuel and type, the derived efficiency figures, picture scaling, the customs
 * office list and the output of a small main program. JUnit builds a new test instance for each
 * test, so the constructor loads the files afresh every time. The expected lists follow the order
 * of the entries in those files.
 */
package de.valrenix.data.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.valrenix.data.commons.Data;
import de.valrenix.data.commons.IData;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

/** Jobs 1 to 6 and 18 on the shipped data files. */
class CatalogueTest {

    private final Data data;

    CatalogueTest() throws Exception {
        data = new Data("de");
    }

    /**
     * Reduces a list to its IDs so that a whole order can be compared in one assertion.
     */
    private static List<String> ids(List<? extends IData> list) {
        return list.stream().map(IData::getId).collect(Collectors.toList());
    }

    @Test
    void loadsTheCountrysCatalogueInDocumentOrder() {
        assertEquals(List.of("chp55", "chp53", "chp20", "stir1", "fc075"), ids(data.getCHPList().getElementList()));
        assertEquals(List.of("ng", "lpg", "pellets", "oil"), ids(data.getFuelList().getElementList()));
        // A unit can name several fuels, and chp55 names ng and then lpg.
        assertEquals(List.of("ng", "lpg"), List.of(data.getCHPList().getById("chp55").getFuelID()));
    }

    @Test
    void looksUpUnits() {
        CHPList chps = data.getCHPList();
        assertEquals("Mini-BHKW HEL 5.3", chps.getById("chp53").getName());
        assertNull(chps.getById("nope"));
        assertEquals("stir1", chps.getObjectByName("Stirling-Therme 1.0").getId());
        assertNull(chps.getObjectByName("nope"));
        assertEquals("Mini-BHKW G 5.5", chps.getAllNames()[0]);
        assertEquals(5, chps.getAllNames().length);
        // The element map keeps document order, so positions 2 and 3 hold the third and fourth
        // units, chp20 and stir1.
        assertEquals(List.of("chp20", "stir1"), List.copyOf(chps.getElementMap().keySet()).subList(2, 4));
        assertArrayEquals(new String[] {"BHKW-Modul 20", "Mini-BHKW G 5.5"},
                chps.nameArrayByIDs(new String[] {"chp20", "chp55"}));
        // An unknown ID leaves null at its position instead of shortening the list.
        List<CHPData> byIds = chps.objectListByIDs(new String[] {"fc075", "nope"});
        assertEquals("fc075", byIds.get(0).getId());
        assertNull(byIds.get(1));
        assertEquals(5, chps.getCBModelByElements().getSize());
        // Of the units that burn lpg, chp55 comes first and chp20 second, so index 1 is the name
        // of chp20.
        assertEquals("BHKW-Modul 20", chps.getCBModelByFuelID("lpg").getElementAt(1));
    }

    @Test
    void selectsUnitsByFuelAndByType() {
        CHPList chps = data.getCHPList();
        assertEquals(List.of("chp55", "chp20", "stir1", "fc075"), ids(chps.getByFuelID("ng")));
        assertEquals(List.of("chp53"), ids(chps.getByFuelID("oil")));
        assertTrue(chps.getByFuelID("pellets").isEmpty());
        assertEquals(List.of("chp55", "chp53", "chp20"), ids(chps.getByType("engine")));
        // Type matching is case sensitive, so Engine finds nothing even though engine finds three
        // units.
        assertTrue(chps.getByType("Engine").isEmpty());
    }

    @Test
    void computesAUnitsFigures() {
        CHPData chp = data.getCHPList().getById("chp55");
        assertEquals(5.3, chp.getElNetPower(), 1e-9);
        assertEquals(0.268, chp.getElEfficiency());
        assertEquals(0.61, chp.getThEfficiency());
        // The total equals the sum of the electrical and thermal shares, 0.268 plus 0.61, and the
        // efficiencies are compared without a tolerance.
        assertEquals(0.878, chp.getTotalEfficiency());
    }

    @Test
    void readsEmptyNumbersAsMinusOne() throws Exception {
        // The xx catalogue holds a unit whose numeric fields are empty, so they are read as -1 and
        // its fuel list is empty.
        CHPData chp = new CHPList("xx").getById("empty");
        assertEquals(-1, chp.getElPower());
        assertEquals(-1.2, chp.getElNetPower(), 1e-9);
        assertEquals(-1, chp.getLength());
        assertFalse(chp.isBafaListed());
        assertEquals(0, chp.getFuelID().length);
    }

    @Test
    void loadsAndScalesAUnitsPicture() {
        CHPData chp = data.getCHPList().getById("chp55");
        ImageIcon pic = chp.getPic(50, 40);
        assertEquals(50, pic.getIconWidth());
        assertEquals(40, pic.getIconHeight());
        // Scaling into a 400 by 400 frame gives 400 by 300 because the aspect ratio is kept and
        // this picture is wider than it is tall.
        ImageIcon scaled = chp.getScaledPic(400, 400);
        assertEquals(400, scaled.getIconWidth());
        assertEquals(300, scaled.getIconHeight());
    }

    @Test
    void listsFuelsForChpGasFirstThenOil() {
        FuelList fuels = data.getFuelList();
        // Only pellets, the solid fuel, is left out, so the list keeps ng, lpg and oil in document
        // order.
        assertEquals(List.of("ng", "lpg", "oil"), ids(fuels.getListForCHP()));
        assertEquals(List.of("pellets"), ids(fuels.getListByType("solid")));
        assertTrue(fuels.getListByType("Gas").isEmpty());
        assertEquals("Heizöl EL", fuels.getCHPFuelCBModel().getElementAt(2));
        assertEquals(1.11, fuels.getById("ng").getFractionHsHi());
    }

    @Test
    void loadsTheMainCustomsOffices() throws Exception {
        List<HZAData> offices = new HZAList().getElementList();
        assertEquals(3, offices.size());
        HZAData berlin = offices.get(0);
        assertEquals(List.of("1", "Hauptzollamt Berlin", "Colditzstraße", "34-36", "12099", "Berlin"),
                List.of(berlin.getId(), berlin.getName(), berlin.getStreet(), berlin.getStreetno(),
                        berlin.getZip(), berlin.getTown()));
    }

    @Test
    void testMainPrintsTheRoundedEfficiency() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            // Standard output is swapped for a buffer around the call and restored in finally, so
            // the program's printout can be compared.
            de.valrenix.data.core.Test.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("0.268", buffer.toString().trim());
    }
}
