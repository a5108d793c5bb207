/*
 * Builds a text summary of a settlement option from policy values read out of a CalcParams map.
 * Each installment is priced from a fixed rate table scaled by the maturity amount, and the app
 * user's name is appended.
 */
package unnamed;

import dc.jme.lib.app.AppMIDlet;

public final class SettlementOption {

    private final long maturityAmount;
    private final String name;
    private final String mode;
    private final int installmentCount;
    private final CalcParams data;
    private final AppMIDlet midlet;

    public SettlementOption(CalcParams policyData, AppMIDlet midlet) {
        this.data = policyData;
        this.midlet = midlet;
        name = (String) data.get("Name");
        // Both numeric entries are read as strings and parsed, so a missing or non-numeric value
        // makes the constructor throw.
        maturityAmount = Long.parseLong((String) data.get("Maturity Amount"));
        installmentCount = Integer.parseInt((String) data.get("No. of Installments"));
        mode = (String) data.get("Mode");
    }

    public final String describe() {
        // Any mode other than "Yearly" selects the 6 row.
        final int n = (mode.equals("Yearly")) ? 12 : 6;
        // Dividing by 1000. keeps the fraction, so 2500 gives 2.5.
        final double multiplier = maturityAmount / 1000.;
        // amount per 1000 of maturity amount, indexed by [12 or 6][number of installments]
        double[][] d = new double[18][18];
        d[12][10] = 123.34;
        d[12][9] = 133.99;
        d[12][8] = 147.35;
        d[12][7] = 164.59;
        d[12][6] = 187.64;
        d[12][5] = 219.98;
        d[12][4] = 268.58;
        d[12][3] = 349.72;
        d[12][2] = 512.2;
        d[6][10] = 62.42;
        d[6][9] = 67.81;
        d[6][8] = 74.58;
        d[6][7] = 83.3;
        d[6][6] = 94.96;
        d[6][5] = 111.33;
        d[6][4] = 135.93;
        d[6][3] = 176.99;
        d[6][2] = 259.22;
        // For 50000, Yearly and 5 installments the amount is 50 × 219.98 = 10999. Counts outside 2
        // to 10 read an unset zero entry, and counts of 18 or more fall outside the array.
        return "Settlement Option For " +
                name +
                "\nMaturity Amount: " +
                maturityAmount + "\nMode: " + mode + "\nNo. Of Installments: " + installmentCount +
                "\nInstallments Amount: " + MedicalReportCalculator.roundHalfUp(multiplier * d[n][installmentCount]) +
                midlet.getUserName();
    }
}
