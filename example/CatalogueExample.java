import de.valrenix.data.commons.Data;
import de.valrenix.data.core.CHPData;
import de.valrenix.data.core.FuelData;
import de.valrenix.data.core.HZAData;
import de.valrenix.data.core.HZAList;

/**
 * Example: prints a country's CHP fuels with the units that burn them, then the main customs
 * offices. The country code is the first argument, "de" when none is given.
 */
public class CatalogueExample {

    public static void main(String[] args) throws Exception {
        Data data = new Data(args.length > 0 ? args[0] : "de");

        for (FuelData fuel : data.getFuelList().getListForCHP()) {
            System.out.println(fuel.getName() + " (" + fuel.getType() + "), Hs/Hi " + fuel.getFractionHsHi());
            for (CHPData chp : data.getCHPList().getByFuelID(fuel.getId())) {
                System.out.println("  " + chp.getName() + ": " + chp.getElNetPower() + " kW el. net, efficiency el. "
                        + chp.getElEfficiency() + ", th. " + chp.getThEfficiency() + ", total " + chp.getTotalEfficiency());
            }
        }

        System.out.println();
        System.out.println("Main customs offices:");
        for (HZAData hza : new HZAList().getElementList()) {
            System.out.println("  " + hza.getName() + ", " + hza.getStreet() + " " + hza.getStreetno() + ", "
                    + hza.getZip() + " " + hza.getTown());
        }
    }

}
