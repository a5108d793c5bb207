package unnamed;

import java.util.Hashtable;

/**
 * The values of a calculator form, by their labels.
 */
public class CalcParams extends Hashtable {
}
