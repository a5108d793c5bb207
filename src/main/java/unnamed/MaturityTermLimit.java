package unnamed;

import dc.jme.lib.app.AppMIDlet;

/**
 * Term limit and premium summary of the Maturity SA (165) screen.
 */
public final class MaturityTermLimit {

    private final CalcParams policyData;
    private final AppMIDlet appMidlet;

    public MaturityTermLimit(CalcParams policyData, AppMIDlet appMidlet) {
        this.policyData = policyData;
        this.appMidlet = appMidlet;
    }

    /**
     * The highest term for an entry age: 35 at age 35, one less for each later year, 10 at 60.
     */
    public static String maxTermFor(int age) {
        return Integer.toString(70 - age);
    }

    public final String calculate() {
        int age = Integer.parseInt((String) policyData.get("Date Of Birth"));
        int term = Integer.parseInt((String) policyData.get("Term"));
        long monthlyPremium = Long.parseLong((String) policyData.get("Premium Amount"));
        return "Maturity SA (165) for " + policyData.get("Name") + "\n"
                + "Age- " + age + "\n"
                + "Term- " + term + "\n"
                + "Monthly Prem- " + monthlyPremium + "\n"
                + "Total Prem- " + (12 * monthlyPremium * term) + appMidlet.getUserName();
    }
}
